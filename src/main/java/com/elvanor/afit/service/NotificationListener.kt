/*
 * Watches notifications posted on the phone and relays selected ones to the band as reminders.
 * Group summaries are dropped, and so is everything posted while audio is in communication mode.
 * The posting package must also have its own switch, or the shared others switch, enabled in
 * SpUtils. The message type code comes from a WeatherCodeSource picked by band type. The text then
 * goes to BaseApplication.baseBand.setRemind, so nothing is sent until BleService has started and
 * set baseBand.
 */
package com.elvanor.afit.service

import android.app.Notification
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.elvanor.afit.base.BaseApplication
import app.util.AppHelper
import app.util3.SpUtils
import app.weather.WeatherCode
import app.weather.WeatherCodeDefaults
import app.weather.WeatherCodeSource
import com.orhanobut.logger.Logger

class NotificationListener : NotificationListenerService() {

    override fun onCreate() {
        super.onCreate()
        Logger.e("NotificationListener-onCreate: onCreate")
    }

    override fun onNotificationPosted(mStatusBarNotification: StatusBarNotification?) {
        super.onNotificationPosted(mStatusBarNotification)
        Logger.e("NotificationListener-onNotificationPosted: onNotificationPosted")

        // Group summaries are skipped so that only the individual notifications of a group are
        // relayed. A null notification or flags value fails the !! with a NullPointerException.
        if (mStatusBarNotification?.notification?.flags!! and Notification.FLAG_GROUP_SUMMARY != 0) {
            return
        }
        val manager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // MODE_IN_COMMUNICATION is the audio mode used by VoIP and video calls; nothing is relayed
        // while it is set.
        if(manager.mode == AudioManager.MODE_IN_COMMUNICATION){
            return
        }

        val mNotification: Notification? = mStatusBarNotification.notification
        val mAppPackageName = mStatusBarNotification.packageName
        Logger.e("NotificationListener-onNotificationPosted: packageName:$mAppPackageName")
        Logger.e("NotificationListener-onNotificationPosted: notification:$mNotification")
        var messageType = -1
        // A band type with ordinal 1 selects the WeatherCode singleton. Any other ordinal, or a
        // null band type, gets a new WeatherCodeDefaults.
        var bandFeature: WeatherCodeSource = when(AppHelper.getBandType()?.ordinal){
            1->{
                WeatherCode.INSTANCE
            }
            else->{
                WeatherCodeDefaults()
            }
        }
        // Each listed package reads its own switch key, and unlisted packages share
        // notification_switch_others. A switched-off app yields -1. Example: a com.whatsapp
        // notification with notification_switch_whatsapp true takes bandFeature.whatsAppType().
        when(mAppPackageName){
            "com.kakao.tal"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_kakaotalk")) bandFeature.kakaoTalkType() else -1
            "com.facebook.katana"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_facebook")) bandFeature.facebookType() else -1
            "jp.naver.line.android"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_line")) bandFeature.lineType() else -1
            "com.linkedin.android"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_linkedin")) bandFeature.linkedInType() else -1
            "com.whatsapp"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_whatsapp")) bandFeature.whatsAppType() else -1
            "com.twitter.android"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_twitter")) bandFeature.twitterType() else -1
            "com.skype.raider"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_skype")) bandFeature.skypeType() else -1
            "com.tencent.mobileqq"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_qq")) bandFeature.qqType() else -1
            "com.tencent.mm"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_wechat")) bandFeature.weChatType() else -1
            "com.viber.voip"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_viber")) bandFeature.viberType() else -1
            "com.instagram.android"->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_instagram")) bandFeature.instagramType() else -1

            else->messageType = if(SpUtils.getBoolean(BaseApplication.context,"notification_switch_others")) bandFeature.otherType() else -1
        }
        // -1 is the marker for an app whose switch is off.
        if(messageType == -1){
            return
        }
        //获取接收消息的内容
        val tickerText = "" + mNotification?.tickerText
        //获取接收消息的抬头
        val extras: Bundle? = mNotification?.extras
        // The title is only written to the log below; it is never sent to the band.
        val title = extras?.getString(Notification.EXTRA_TITLE)
        //获取收到消息的具体信息
        val text = extras?.getCharSequence(Notification.EXTRA_TEXT).toString()
        Logger.e("NotificationListener-onNotificationPosted: messageType:$messageType")
        Logger.e("NotificationListener-onNotificationPosted: tickerText:$tickerText")
        Logger.e("NotificationListener-onNotificationPosted: title:$title")
        Logger.e("NotificationListener-onNotificationPosted: text:$text")
        // Both texts go through string conversion, so a missing value arrives as the string
        // "null". A missing ticker falls back to EXTRA_TEXT. Example: ticker null and text "Hi"
        // send "Hi".
        val show = if(tickerText == "null") text else tickerText
        // The safe call drops the notification if BleService has not set baseBand yet, and
        // setRemind may still refuse it when the band is unavailable.
        BaseApplication.baseBand?.setRemind( show, messageType )
    }

    /**
     * Removals are only logged; the band is not told about them.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        Logger.e("NotificationListener-onNotificationRemoved: ")
    }


}
