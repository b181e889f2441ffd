package com.elvanor.afit.ui.fragment.settings;

import androidx.lifecycle.ViewModel;

import lib.common.core.base.helper.CollectionUtils;

import kotlin.Lazy;

/**
 * Each item is built on first access and then reused for the life of this view model, so the bean
 * and its resolved string are created at most once per screen instance.
 */
public final class SettingsViewModel extends ViewModel {
    public final Lazy watchFaceItem = CollectionUtils.lazy(SettingItemFactory.watchFaceSetting);
    public final Lazy msgItem = CollectionUtils.lazy(SettingItemFactory.msgSetting);
    public final Lazy alarmItem = CollectionUtils.lazy(SettingItemFactory.alarmSetting);
    public final Lazy photoItem = CollectionUtils.lazy(SettingItemFactory.photoSetting);
    public final Lazy otherSettingsItem = CollectionUtils.lazy(SettingItemFactory.otherSetting);
}
