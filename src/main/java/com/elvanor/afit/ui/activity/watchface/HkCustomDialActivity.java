/*
 * Lets the user choose a dial style, switch the date display and upload a cropped picture to the
 * band as a custom dial. initView reads the stored style and date flag from SpUtils and wires the
 * clicks to DialClickListener. It also installs a non-cancelable progress dialog and a progress
 * listener on the shared ImageTransfer instance. initData registers this activity with
 * DialInfoHolder, whose onDialInfo callback sets dialWidth and dialHeight. It then writes a status
 * request. A picked image returns to onActivityResult, which fills the shared imageInfo with those
 * sizes and starts sending unless a transfer is already flagged; onDestroy resets that shared
 * state.
 */
package com.elvanor.afit.ui.activity.watchface;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.ble.BandBleManager;
import app.ble.ViewIds;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import app.ble.command.PacketBuilder;
import app.ble.remind.ImageInfo;
import app.ble.remind.ImageTransfer;
import app.ble.notify.RxManager;
import com.elvanor.afit.databinding.ActivityDeviceCustomDialBinding;
import com.elvanor.afit.util.PictureImageEngine;
import app.util3.SpUtils;
import com.elvanor.afit.widget.TransportImageDialog;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.DevDialInfoBean;
import ble.dial.DialInfoHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.watchface.dialog.DialCancelDialog;
import app.watchface.dialog.DialProgressListener;
import app.watchface.dialog.DialSettingsSaver;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import unnamed.HkCustomDialFunction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HkCustomDialActivity extends BaseAppBarActivity implements DialInfoHolder.DialInfoListener {
    /**
     * Assigned in initView to a DialCancelDialog. Before that, both getTransportImageDialog and
     * onActivityResult throw Kotlin's uninitialized-property exception instead of returning null.
     */
    public TransportImageDialog transportImageDialog;
    /**
     * 0 means the digital dial and 1 the hour dial. initView loads -1 when no style has been
     * stored, which leaves both images unselected. In that case a date switch toggle made before
     * any style is picked sends -1 to the band.
     */
    public int dialStyle;
    public boolean showDate;
    /**
     * Both sizes start at 240, so a picture picked before onDialInfo runs is sized 240 by 240.
     */
    public int dialWidth = 240;
    public int dialHeight = 240;

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public void onRightButtonClick() {
    }

    /** Sends the selected dial style and the date switch state to the band. */
    public static final void saveDialSettings(HkCustomDialActivity activity) {
        // Runs after every style click and every date switch change, so the band always receives
        // both values in one packet. This method itself stores nothing in SpUtils.
        BandBleManager.getInstance().writeCommand(PacketBuilder.setWristPacket(activity.dialStyle, activity.showDate));
    }

    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityDeviceCustomDialBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.includeTitle.toolbarBack");
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityDeviceCustomDialBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.includeTitle.toolbarRight");
        return imageView;
    }

    @Override
    public ViewBinding createBinding() {
        ActivityDeviceCustomDialBinding inflate = ActivityDeviceCustomDialBinding.inflate(getLayoutInflater());
        Intrinsics.checkExpressionValueIsNotNull(inflate, "ActivityDeviceCustomDial\u2026g.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        Toolbar toolbar = ((ActivityDeviceCustomDialBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "binding.includeTitle.toolbar");
        String string = getString(R.string.fit_custom_dial);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.fit_custom_dial)");
        setupToolbar(toolbar, string);
        ((ActivityDeviceCustomDialBinding) getBinding()).imgDialDigital.setOnClickListener(new DialClickListener(0, this));
        ((ActivityDeviceCustomDialBinding) getBinding()).imgDialHour.setOnClickListener(new DialClickListener(1, this));
        // A single dialog instance serves every upload on this screen, and this activity is passed
        // for both constructor arguments. Making it non-cancelable keeps the back key and outside
        // taps from closing it during a transfer.
        DialCancelDialog dialCancelDialog = new DialCancelDialog(this, this);
        this.transportImageDialog = dialCancelDialog;
        dialCancelDialog.setCancelable(false);
        dialCancelDialog.setCanceledOnTouchOutside(false);
        // This replaces any listener already on the shared ImageTransfer instance, so upload
        // progress is reported to this screen from now on.
        ImageTransfer.instance.listener = new DialProgressListener(this);
        // The fallback is -1, matching neither 0 nor 1, so with no stored style both setSelected
        // calls below receive false.
        this.dialStyle = SpUtils.getInt(BaseApplication.Companion.getContext(), "SP_DIAL_STYLE", -1);
        ImageView imageView = ((ActivityDeviceCustomDialBinding) getBinding()).imgDialDigital;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.imgDialDigital");
        imageView.setSelected(this.dialStyle == 0);
        ImageView imageView2 = ((ActivityDeviceCustomDialBinding) getBinding()).imgDialHour;
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.imgDialHour");
        imageView2.setSelected(this.dialStyle == 1);
        // The switch is set before its listener is attached. Restoring the stored value therefore
        // does not trigger a save to the band.
        this.showDate = SpUtils.getBoolean(BaseApplication.Companion.getContext(), "SP_DIAL_SHOW_DATE");
        SwitchButton switchButton = ((ActivityDeviceCustomDialBinding) getBinding()).showDateSwitchBtnView;
        Intrinsics.checkExpressionValueIsNotNull(switchButton, "binding.showDateSwitchBtnView");
        switchButton.setChecked(this.showDate);
        ((ActivityDeviceCustomDialBinding) getBinding()).showDateSwitchBtnView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                HkCustomDialActivity activity = HkCustomDialActivity.this;
                // showDate is updated before saving so the packet carries the new switch state
                // together with the current dialStyle.
                activity.showDate = isChecked;
                HkCustomDialActivity.saveDialSettings(activity);
            }
        });
        ((ActivityDeviceCustomDialBinding) getBinding()).choiceImageItem.setOnClickListener(new DialClickListener(2, this));
    }

    @Override
    public void initData() {
        // The listener is registered before the status request is written, so onDialInfo is in
        // place when dial info arrives.
        DialInfoHolder.instance.listener = this;
        BandBleManager.getInstance().writeCommand(PacketBuilder.requestStatusPacket());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK
        if (resultCode == -1) {
            // Only the first result is used, and its cut path is taken because both launchers
            // enable cropping.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            Intrinsics.checkExpressionValueIsNotNull(list, "PictureSelector.obtainMultipleResult(data)");
            if (!list.isEmpty() && list.size() >= 1) {
                String cutPath = list.get(0).getCutPath();
                Logger.d("onImageSelect path = " + cutPath);
                ImageInfo imageInfo = new ImageInfo();
                // The transfer uses the dial size, not the 300 by 300 crop size. For example, it
                // is 240 by 240 until onDialInfo reports the band's own values. RGB_565 packs each
                // pixel into 16 bits, matching bitDepth.
                imageInfo.width = dialWidth;
                imageInfo.height = dialHeight;
                imageInfo.config = Bitmap.Config.RGB_565;
                imageInfo.bitDepth = 16;
                imageInfo.path = cutPath;
                // The transfer info is set and the dialog is shown even while an upload is
                // running. In that case only the shared imageInfo changes and no new transfer starts.
                ImageTransfer.instance.imageInfo = imageInfo;
                TransportImageDialog transportImageDialog = this.transportImageDialog;
                if (transportImageDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transportImageDialog");
                }
                transportImageDialog.show();
                // Progress restarts at 0 on every pick. The preview is loaded only when a path
                // exists, center-cropped into the dialog's preview image.
                transportImageDialog.progressView.setProgress(0.0F);
                if (!TextUtils.isEmpty(cutPath)) {
                    Glide.with(transportImageDialog.getContext()).load(cutPath).apply(RequestOptions.centerCropTransform()).into(transportImageDialog.previewImage);
                }
                Logger.d("### start to transport image ###");
                ImageTransfer imageTransfer = ImageTransfer.instance;
                Logger.d("isTransportIng = " + imageTransfer.sending);
                // sending is set to true just before startLoading is called. This screen clears it
                // again only in onDestroy, so while it is true a new pick never starts a second
                // transfer.
                if (imageTransfer.sending) {
                    Logger.d("\u5f53\u524d\u6b63\u5728\u4f20\u8f93\u56fe\u7247\u7684\u561b");
                } else {
                    imageTransfer.sending = true;
                    imageTransfer.startLoading();
                }
            }
        }
    }

    public final TransportImageDialog getTransportImageDialog() {
        TransportImageDialog transportImageDialog = this.transportImageDialog;
        if (transportImageDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transportImageDialog");
        }
        return transportImageDialog;
    }

    /**
     * Builds a new bottom sheet on each call. Each option dismisses the sheet before opening its
     * picker, and both pickers return to onActivityResult.
     */
    public static final void showImageSourceSheet(HkCustomDialActivity hkCustomDialActivity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(hkCustomDialActivity);
        View customSheetView = hkCustomDialActivity.getLayoutInflater().inflate(R.layout.custom_dial_action_sheet, null);
        ((TextView) customSheetView.findViewById(ViewIds.select_from_album)).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            launchGallery(hkCustomDialActivity);
        });
        ((TextView) customSheetView.findViewById(ViewIds.select_from_camera)).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            launchCamera(hkCustomDialActivity);
        });
        bottomSheetDialog.setContentView(customSheetView);
        bottomSheetDialog.show();
    }

    public static final void launchCamera(HkCustomDialActivity hkCustomDialActivity) {
        // Opens the camera for an image and then crops it, with a 1:1 aspect ratio and a 300 by
        // 300 crop size. The result comes back with request code 188.
        PictureSelector.create(hkCustomDialActivity).openCamera(PictureMimeType.ofImage()).imageEngine(PictureImageEngine.getInstance()).isEnableCrop(true).cropImageWideHigh(300, 300).scaleEnabled(true).freeStyleCropEnabled(true).withAspectRatio(1, 1).forResult(188);
    }

    public static final void launchGallery(HkCustomDialActivity hkCustomDialActivity) {
        // Uses the same crop settings and request code as launchCamera, adds crop rotation, and
        // hides the camera entry in the gallery.
        PictureSelector.create(hkCustomDialActivity).openGallery(PictureMimeType.ofImage()).imageEngine(PictureImageEngine.getInstance()).isCamera(false).isEnableCrop(true).rotateEnabled(true).cropImageWideHigh(300, 300).scaleEnabled(true).selectionMode(1).freeStyleCropEnabled(true).withAspectRatio(1, 1).forResult(188);
    }

    /** Asks whether the running image upload should be given up. */
    public static final void showGiveUpDialog(HkCustomDialActivity hkCustomDialActivity) {
        // The prompt cannot be cancelled by back or by an outside touch, so the user has to
        // choose. "Give up" closes both dialogs and stops the transfer; "continue" shows the
        // upload dialog again.
        MaterialDialog dialog = new MaterialDialog(hkCustomDialActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.fit_prompt, null);
        dialog.message(R.string.give_up_upload_image, null, null);
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        dialog.positiveButton(R.string.give_up, null, new HkCustomDialFunction(0, dialog, hkCustomDialActivity));
        dialog.negativeButton(R.string.continue_upload, null, new HkCustomDialFunction(1, dialog, hkCustomDialActivity));
        // Tying the dialog to the activity's lifecycle lets material-dialogs dismiss it when the
        // activity is destroyed, instead of leaving it behind.
        LifecycleExtKt.lifecycleOwner(dialog, hkCustomDialActivity);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageTransfer imageTransfer = ImageTransfer.instance;
        // The shared transfer state is cleared so that a later screen can start a new upload.
        imageTransfer.sending = false;
        imageTransfer.imageInfo = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When activityHelper is null, no subscription is made. Otherwise every onStart subscribes
        // a DialSettingsSaver to the dial style event.
        RxManager rxManager = this.activityHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_SET_DIAL_STYLE_INTEGER", new DialSettingsSaver<>(this));
        }
    }

    /** Keeps the dial size reported by the band for the next image upload. */
    @Override
    public void onDialInfo(DevDialInfoBean p0) {
        // A null bean raises a NullPointerException rather than keeping the previous sizes.
        if (p0 == null) {
            Intrinsics.throwNpe();
        }
        // The new sizes only affect the next picked image, because onActivityResult copies them
        // into a fresh ImageInfo at pick time.
        this.dialWidth = p0.getWidth();
        this.dialHeight = p0.getHeight();
    }
}
