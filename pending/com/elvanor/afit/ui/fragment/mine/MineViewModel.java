package com.elvanor.afit.ui.fragment.mine;

import androidx.lifecycle.ViewModel;

import com.elvanor.afit.bean.SettingFuncItemBean;

import d.j.a.a.h.a;

import r.Lazy;

/**
 * Each entry is created once by its SettingItemFactory when first read, then cached by the Lazy
 * holder.
 */
public final class MineViewModel extends ViewModel {
    public final Lazy infoItem = a.d0(SettingItemFactory.INFO_ITEM);
    public final Lazy goalItem = a.d0(SettingItemFactory.GOAL_ITEM);
    public final Lazy aboutItem = a.d0(SettingItemFactory.ABOUT_ITEM);

    /**
     * MineFragment matches this result against its list by equals and edits it in place, so it
     * must be the bean that was put in the list.
     */
    public final SettingFuncItemBean getGoalItem() {
        return (SettingFuncItemBean) goalItem.getValue();
    }
}
