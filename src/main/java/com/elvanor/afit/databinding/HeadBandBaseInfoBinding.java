/*
 * Holds the views of the band header block under a RelativeLayout root: a remove button, a
 * BatteryView, a screenshot image and four texts. The constructor is the only place the fields are
 * set, so whoever creates the binding must find every view first.
 */
package com.elvanor.afit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.widget.BatteryView;

/**
 * Binding for the bound band's header on the device tab: name, MAC, connection state, battery and
 * the remove button.
 */
public final class HeadBandBaseInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoveBand;

  @NonNull
  public final BatteryView ivBandBattery;

  @NonNull
  public final ImageView ivBandScreenshot;

  @NonNull
  public final TextView tvBandConnectStatus;

  @NonNull
  public final TextView tvBandElectricity;

  @NonNull
  public final TextView tvBandMacaddr;

  @NonNull
  public final TextView tvBandName;

  /**
   * Stores each argument in the field of the same name, in argument order.
   */
  public HeadBandBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemoveBand,
      @NonNull BatteryView ivBandBattery, @NonNull ImageView ivBandScreenshot,
      @NonNull TextView tvBandConnectStatus, @NonNull TextView tvBandElectricity,
      @NonNull TextView tvBandMacaddr, @NonNull TextView tvBandName) {
    this.rootView = rootView;
    this.btnRemoveBand = btnRemoveBand;
    this.ivBandBattery = ivBandBattery;
    this.ivBandScreenshot = ivBandScreenshot;
    this.tvBandConnectStatus = tvBandConnectStatus;
    this.tvBandElectricity = tvBandElectricity;
    this.tvBandMacaddr = tvBandMacaddr;
    this.tvBandName = tvBandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
