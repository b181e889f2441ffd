/*
 * Holds the three rows of the user's own settings list as lazy values. Each row is built once, by
 * SettingItemFactory, the first time it is read, and then lives as long as the ViewModel.
 */
package com.elvanor.afit.ui.fragment.mine;

import androidx.lifecycle.ViewModel;

import com.elvanor.afit.bean.SettingFuncItemBean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MineViewModel extends ViewModel {
    public final Lazy infoItem = LazyKt.lazy(SettingItemFactory.INFO_ITEM);
    public final Lazy goalItem = LazyKt.lazy(SettingItemFactory.GOAL_ITEM);
    public final Lazy aboutItem = LazyKt.lazy(SettingItemFactory.ABOUT_ITEM);

    public final SettingFuncItemBean getGoalItem() {
        // Returns the same instance on every call, so edits made through it stay visible to any
        // list that holds it.
        return (SettingFuncItemBean) goalItem.getValue();
    }
}
