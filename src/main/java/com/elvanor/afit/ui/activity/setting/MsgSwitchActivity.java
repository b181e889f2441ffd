/*
 * Shows the message notification settings screen: one switch per call, SMS or app type that the
 * current band supports. Each switch is saved to shared preferences, and the band is asked to
 * apply the push settings again. initView builds the rows and sets up the hint links. It also
 * subscribes to a band event that redraws the list. Call and SMS switches need runtime
 * permissions, requested through EasyPermissions with codes 102 and 103.
 * onRequestPermissionsResult handles those results and shows a rationale dialog that leads to the
 * app's settings page. initData checks notification listener access, and onStart requests any
 * missing call permissions again on every start.
 */
package com.elvanor.afit.ui.activity.setting;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvanor.afit.adapter.MsgSwitchFuncAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.MessageSwitchBean;
import com.elvanor.afit.databinding.ActivityMsgSwitchBinding;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import app.ble.notify.RxManager;
import app.weather.WeatherCodeSource;
import app.weather.WeatherCodeDefaults;
import app.weather.WeatherCode;
import app.util3.DeviceUtil;
import app.util3.SpUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Implements the EasyPermissions callbacks, but both callbacks only log the request code; the real
 * result handling happens in onRequestPermissionsResult.
 */
public final class MsgSwitchActivity extends BaseAppBarActivity implements EasyPermissions.PermissionCallbacks {
    @AfterPermissionGranted(102)
    public final void checkPermissionCall() {
        if (!hasCallPhonePermission() || !hasCallLogPermission() || !EasyPermissions.hasPermissions(this, "android.permission.READ_CONTACTS")) {
            String hintCall = getString(R.string.permission_call_need);
            EasyPermissions.requestPermissions(this, hintCall, 102, "android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS");
        }
    }

    public final boolean hasCallPhonePermission() {
        return EasyPermissions.hasPermissions(this, "android.permission.CALL_PHONE");
    }

    public final boolean hasCallLogPermission() {
        return EasyPermissions.hasPermissions(this, "android.permission.READ_CALL_LOG");
    }

    public final boolean hasReadSmsPermission() {
        return EasyPermissions.hasPermissions(this, "android.permission.READ_SMS");
    }

    @AfterPermissionGranted(103)
    public final void checkPermissionSms() {
        if (!hasReadSmsPermission()) {
            String hintSms = getString(R.string.permission_sms_need);
            EasyPermissions.requestPermissions(this, hintSms, 103, "android.permission.READ_SMS");
        }
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityMsgSwitchBinding) getBinding()).includeTitle.toolbarRight;
        return imageView;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityMsgSwitchBinding) getBinding()).includeTitle.toolbarBack;
        return imageView;
    }

    @Override
    public ViewBinding createBinding() {
        ActivityMsgSwitchBinding inflate = ActivityMsgSwitchBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityMsgSwitchBinding) getBinding()).includeTitle.toolbar;
        String string = getString(R.string.notifications);
        setupToolbar(toolbar, string);
        String accessibility = getString(R.string.message_accessibility);
        // The link text is found by searching the joined string, and the span covers exactly that
        // part. For example, with "Open " before and "Access" as the link, start is 5 and the span
        // ends at 11. If the "before" text already contains the link word, its first occurrence is
        // the one made clickable.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.message_accessibility_before) + accessibility + getString(R.string.message_accessibility_after));
        int start = StringsKt.indexOf(spannableString, accessibility, 0, false);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MsgSwitchActivity.openNotificationListenerSettings(MsgSwitchActivity.this);
            }
        }, start, accessibility.length() + start, 18);
        TextView textView = ((ActivityMsgSwitchBinding) getBinding()).tvAccessibilityHint;
        textView.setText(spannableString);
        TextView textView2 = ((ActivityMsgSwitchBinding) getBinding()).tvAccessibilityHint;
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, so
        // the link would not respond.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ((ActivityMsgSwitchBinding) getBinding()).tvMessageHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens this app's details page in system settings, so the user can change its
                // permissions there.
                MsgSwitchActivity.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", MsgSwitchActivity.this.getPackageName(), null)));
            }
        });
        TextView textView3 = ((ActivityMsgSwitchBinding) getBinding()).tvMessageHint;
        // Shown only on MIUI systems: 0 is View.VISIBLE and 8 is View.GONE.
        textView3.setVisibility(DeviceUtil.isMiuiSystem() ? 0 : 8);
        ViewModel viewModel = new ViewModelProvider(this).get(MsgSwitchViewModel.class);
        ArrayList<MessageSwitchBean> items = new ArrayList<>();
        BandTypeEnum bandType = AppHelper.getBandType();
        // The band type with ordinal 1 uses its own code table
        WeatherCodeSource codeDefaults = (bandType != null && bandType.ordinal() == 1) ? WeatherCode.INSTANCE : new WeatherCodeDefaults();
        // A type code of -1 means the band has no such message type, so that row is left out and
        // later rows move up. For example, if smsType() returns -1, the Facebook row takes
        // position 1. The list order follows the order of these checks.
        if (codeDefaults.callType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_call, R.string.fit_phone, "notification_switch_call"));
        }
        if (codeDefaults.smsType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_sms, R.string.fit_sms, "notification_switch_sms"));
        }
        if (codeDefaults.facebookType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_facebook, R.string.facebook, "notification_switch_facebook"));
        }
        if (codeDefaults.twitterType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_twitter, R.string.twitter, "notification_switch_twitter"));
        }
        if (codeDefaults.whatsAppType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_whatsapp, R.string.whatsapp, "notification_switch_whatsapp"));
        }
        if (codeDefaults.skypeType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_skype, R.string.skype, "notification_switch_skype"));
        }
        if (codeDefaults.instagramType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_instagram, R.string.instagram, "notification_switch_instagram"));
        }
        if (codeDefaults.lineType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_line, R.string.line, "notification_switch_line"));
        }
        if (codeDefaults.linkedInType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_linkedin, R.string.linkedin, "notification_switch_linkedin"));
        }
        if (codeDefaults.viberType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_viber, R.string.viber, "notification_switch_viber"));
        }
        if (codeDefaults.kakaoTalkType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_kakaotalk, R.string.kakaotalk, "notification_switch_kakaotalk"));
        }
        if (codeDefaults.otherType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_other, R.string.fit_more_push_message, "notification_switch_others"));
        }
        if (codeDefaults.weChatType() != -1) {
            items.add(new MessageSwitchBean(R.drawable.ic_app_wechat, R.string.fit_wechat, "notification_switch_wechat"));
        }
        MsgSwitchFuncAdapter adapter2 = new MsgSwitchFuncAdapter(items);
        // Registering the switch id is what lets BaseQuickAdapter deliver its clicks to
        // onItemChildClick below.
        adapter2.addChildClickViewIds(R.id.switch_message_push);
        RecyclerView recyclerView = ((ActivityMsgSwitchBinding) getBinding()).rvMessageSwitch;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = ((ActivityMsgSwitchBinding) getBinding()).rvMessageSwitch;
        recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Logger.e("MsgSwitchActivity-initView: " + i);
                if (view.getId() == R.id.switch_message_push) {
                    String spKey = items.get(i).getSpKey();
                    SwitchCompat switchCompat = (SwitchCompat) view;
                    if (Intrinsics.areEqual(spKey, "notification_switch_call")) {
                        // The call switch is saved only if both call phone and call log
                        // permissions are held. Contacts permission is not checked here, even
                        // though checkPermissionCall also asks for it.
                        if (MsgSwitchActivity.isCallPermissionGranted(MsgSwitchActivity.this) && MsgSwitchActivity.this.hasCallLogPermission()) {
                            MsgSwitchActivity.this.setPushMessage("notification_switch_call", Boolean.valueOf(switchCompat.isChecked()));
                            return;
                        }
                        // Without permission the flip is undone, so the switch goes back to its
                        // stored state, and then the permissions are requested.
                        switchCompat.setChecked(!switchCompat.isChecked());
                        MsgSwitchActivity.this.checkPermissionCall();
                    } else if (Intrinsics.areEqual(spKey, "notification_switch_sms")) {
                        if (MsgSwitchActivity.isSmsPermissionGranted(MsgSwitchActivity.this)) {
                            MsgSwitchActivity.this.setPushMessage("notification_switch_sms", Boolean.valueOf(switchCompat.isChecked()));
                            return;
                        }
                        switchCompat.setChecked(!switchCompat.isChecked());
                        MsgSwitchActivity.this.checkPermissionSms();
                    } else {
                        // All other app types need no runtime permission, so their new state is
                        // written at once and the band is asked to reapply its switches.
                        SpUtils.putBoolean(BaseApplication.Companion.getContext(), items.get(i).getSpKey(), switchCompat.isChecked());
                        IBaseBand iBaseBand = BaseApplication.baseBand;
                        if (iBaseBand != null) {
                            iBaseBand.setPushMessageSwitch();
                        }
                    }
                }
            }
        });
        // When the band posts this event, NotifyAdapterConsumer redraws every row. If
        // activityHelper is null, no subscription is made and the list does not refresh on band
        // events.
        RxManager rxManager = this.activityHelper;
        if (rxManager != null) {
            rxManager.subscribe2("BAND_RESP_NOTIFICATION_SCREEN_HR__INT", new NotifyAdapterConsumer(adapter2));
        }
    }

    /**
     * Writes the preference first, then asks the band, if one is set, to apply its push switches.
     * With no band, only the preference changes.
     */
    private final void setPushMessage(String key, boolean enabled) {
        SpUtils.putBoolean(BaseApplication.Companion.getContext(), key, enabled);
        IBaseBand iBaseBand = BaseApplication.baseBand;
        if (iBaseBand != null) {
            iBaseBand.setPushMessageSwitch();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.e("MsgSwitchActivity-onRequestPermissionsResult: " + requestCode + " -- " + Arrays.toString(permissions) + " -- " + Arrays.toString(grantResults));
        String hintSms = "";
        if (requestCode == 103) {
            if (hasReadSmsPermission()) {
                if (DeviceUtil.isMiuiSystem()) {
                    // Touch the unread SMS inbox once after the permission is granted
                    Cursor cs = getContentResolver().query(Uri.parse("content://sms/inbox"), new String[]{"_id", "body"}, "read = ?", new String[]{"0"}, "");
                    if (cs != null) {
                        cs.moveToFirst();
                        cs.close();
                    }
                }
                // After SMS permission is granted, the SMS switch is stored as off and the band is
                // told.
                setPushMessage("notification_switch_sms", false);
            } else {
                String string = getString(R.string.permission_sms_need);
                hintSms = string;
                showPermissionRationale(hintSms);
            }
        } else if (requestCode == 102) {
            // Call results count as granted when call phone and call log are held, whatever
            // happened with contacts. The call switch is then stored as off and pushed to the
            // band.
            if (hasCallPhonePermission() && hasCallLogPermission()) {
                setPushMessage("notification_switch_call", false);
            } else {
                String string2 = getString(R.string.permission_call_need);
                hintSms = string2;
                showPermissionRationale(hintSms);
            }
        }
    }

    public final void showPermissionRationale(String hint) {
        // The dialog cannot be cancelled with back or an outside touch, so the user has to pick
        // deny or allow.
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.cancelable(false);
        dialog.cancelOnTouchOutside(false);
        dialog.message(null, hint, null);
        dialog.negativeButton(R.string.deny, null, null);
        dialog.positiveButton(R.string.allow, null, null);
        // The first positiveButton call sets the label. This second call, with no text, adds
        // SettingsDialogAction as the click handler, which opens the app's settings page.
        dialog.positiveButton(null, null, new SettingsDialogAction(dialog, this, hint));
        dialog.show();
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning from system settings without granting call permissions
        // brings the request back.
        super.onStart();
        if (!hasCallPhonePermission() || !hasCallLogPermission() || !EasyPermissions.hasPermissions(this, "android.permission.READ_CONTACTS")) {
            checkPermissionCall();
        }
    }

    @Override
    public void initData() {
        boolean enabled;
        String enableListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (enableListeners != null) {
            enabled = StringsKt.contains(enableListeners, getPackageName(), false);
        } else {
            enabled = true;
        }
        if (!enabled) {
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.negativeButton(R.string.fit_cancel, null, null);
            dialog.positiveButton(R.string.ok, null, null);
            dialog.message(R.string.message_push_hint, null, null);
            // Confirming opens the notification listener settings through
            // NotificationAccessDialogAction; cancelling just closes the dialog.
            dialog.positiveButton(null, null, new NotificationAccessDialogAction());
            dialog.show();
        }
    }

    private final class NotificationAccessDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
        NotificationAccessDialogAction() {
            super(1);
        }

        @Override
        public Unit invoke(MaterialDialog it) {
            MsgSwitchActivity.openNotificationListenerSettings(MsgSwitchActivity.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * First tries the standard notification listener settings action. If starting it throws, it
     * falls back to an explicit settings component that opens the notification access fragment. A
     * second failure is only printed, so the caller never sees an exception.
     */
    public static final void openNotificationListenerSettings(MsgSwitchActivity activity) {
        try {
            activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent();
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(268435456);
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                activity.startActivity(intent);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        Logger.e("MsgSwitchActivity-onPermissionsGranted: " + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Logger.e("MsgSwitchActivity-onPermissionsDenied: " + requestCode);
    }

    /**
     * Static wrappers used by the click listener. They check only CALL_PHONE and READ_SMS
     * respectively.
     */
    public static final boolean isCallPermissionGranted(MsgSwitchActivity activity) {
        return activity.hasCallPhonePermission();
    }

    public static final boolean isSmsPermissionGranted(MsgSwitchActivity activity) {
        return activity.hasReadSmsPermission();
    }
}
