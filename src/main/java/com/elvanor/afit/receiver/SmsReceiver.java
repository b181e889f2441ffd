/*
 * Handles an incoming SMS broadcast by decoding it, logging the sender and body, and forwarding
 * the body to the band as a reminder when the SMS notification switch is on. The reminder code
 * depends on the band type. The BLE service is started at the end of every broadcast.
 */
package com.elvanor.afit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.basic.IBaseBand;

import app.util.AppHelper;
import app.weather.WeatherCode;
import app.weather.WeatherCodeDefaults;
import app.util3.SpUtils;
import com.orhanobut.logger.Logger;

public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Only the first PDU is decoded, so a multi-part message reaches the band as its first
        // segment only.
        Object[] object = (Object[]) bundle.get("pdus");
        SmsMessage message = SmsMessage.createFromPdu((byte[]) object[0]);
        String from = message.getDisplayOriginatingAddress();
        String text = message.getMessageBody();

        Logger.e("SmsReceiver-onReceive: messagebody" + from);
        Logger.e("SmsReceiver-onReceive: messagebody" + text);

        if (SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_sms")) {
            BandTypeEnum bandType = AppHelper.getBandType();
            // the band type at ordinal 1 uses its own remind codes
            int remindCode = (bandType == null || bandType.ordinal() != 1 ? new WeatherCodeDefaults() : WeatherCode.INSTANCE).smsType();
            IBaseBand mIbandService = BaseApplication.baseBand;
            // With no band instance available, the reminder is dropped without error.
            if (mIbandService != null) {
                mIbandService.setRemind(text, remindCode);
            }
        }
        // Runs whether or not the switch is on or a reminder was sent.
        AppHelper.startBleService(context);
    }
}
