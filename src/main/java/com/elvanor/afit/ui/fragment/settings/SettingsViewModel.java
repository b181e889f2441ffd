/*
 * Holds the five settings entries as Lazy values, each built once from its SettingItemFactory
 * instance on the first getValue and then reused for the life of the ViewModel.
 */
package com.elvanor.afit.ui.fragment.settings;

import androidx.lifecycle.ViewModel;


import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsViewModel extends ViewModel {
    public final Lazy watchFaceItem = LazyKt.lazy(SettingItemFactory.watchFaceSetting);
    public final Lazy msgItem = LazyKt.lazy(SettingItemFactory.msgSetting);
    public final Lazy alarmItem = LazyKt.lazy(SettingItemFactory.alarmSetting);
    public final Lazy photoItem = LazyKt.lazy(SettingItemFactory.photoSetting);
    public final Lazy otherSettingsItem = LazyKt.lazy(SettingItemFactory.otherSetting);
}
