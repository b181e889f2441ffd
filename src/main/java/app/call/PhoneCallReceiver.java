/*
 * Turns telephony broadcasts into call events and forwards some of them to the connected band. An
 * outgoing-call broadcast only records the dialled number. State broadcasts are mapped to a
 * TelephonyManager state and run through onCallStateChanged, which compares the new state with the
 * previous one to tell incoming, answered, missed and outgoing calls apart. Call state lives in
 * static fields so it carries from one broadcast to the next. Ringing, pickup and end of an
 * incoming call reach BaseApplication.baseBand only when it is non-null.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.basic.IBaseBand;

import app.util.AppHelper;
import app.weather.WeatherCode;
import app.weather.WeatherCodeDefaults;
import app.util3.SpUtils;
import com.orhanobut.logger.Logger;

import java.util.Date;

public abstract class PhoneCallReceiver extends BroadcastReceiver {

    /**
     * Previous state seen by onCallStateChanged; because it starts at idle, a first off-hook
     * broadcast counts as an outgoing call.
     */
    public static int  lastCallState = TelephonyManager.CALL_STATE_IDLE;
    public static Date callStartTime;
    /**
     * True once a call has rung or been picked up after ringing; at idle it decides whether an
     * incoming or an outgoing call ended.
     */
    public static boolean callAnswered = false;
    /**
     * Set by the outgoing-call broadcast or by ringing, then read back for off-hook and idle
     * events instead of the number those broadcasts carry.
     */
    public static String phoneNumber;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            // Only the number is stored; no state change is handled for this action.
            phoneNumber = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");
        } else {
            // Get the current call state
            String stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            // Get the incoming number (if any)
            String number = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

            // Convert the call state string to int
            int state = 0;
            // A state string matching none of the three leaves state at 0, which is
            // CALL_STATE_IDLE, so it is handled as the end of a call.
            if(stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)){
                state = TelephonyManager.CALL_STATE_IDLE;
            }
            else if(stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                state = TelephonyManager.CALL_STATE_OFFHOOK;
            }
            else if(stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)){
                state = TelephonyManager.CALL_STATE_RINGING;
            }

            onCallStateChanged(state, number);
        }
        // Runs for both actions, after any call handling.
        AppHelper.startBleService(context);
    }

    private void onIncomingCallReceived(String number, Date start) {
        Logger.e("CallReceiver-onIncomingCallReceived: number = " + number);
        boolean call = SpUtils.getBoolean(BaseApplication.Companion.getContext(), "notification_switch_call");
        Logger.e("CallReceiver-onIncomingCallReceived: call = " + call);
        // An empty or null number is sent to the band as "unknown".
        if(TextUtils.isEmpty(number)){
            number = "unknown";
        }
        if(call){
            BandTypeEnum bandType = AppHelper.getBandType();
            // The reminder type comes from WeatherCode only when the band type's ordinal is 1; a
            // null or any other band type uses WeatherCodeDefaults.
            int weatherCode = (bandType == null || bandType.ordinal() != 1
                    ? new WeatherCodeDefaults() : WeatherCode.INSTANCE).callType();
            Call(number, weatherCode);
        }
    }

    private void onIncomingCallAnswered(String number, Date start) {
        Logger.e("CallReceiver-onIncomingCallAnswered: number = " + number);

        IBaseBand baseBand = BaseApplication.baseBand;
        if (baseBand != null) {
            baseBand.answerCall(1);
        }
    }

    private void Call(String number, int weatherCode) {
        IBaseBand baseBand = BaseApplication.baseBand;
        if (baseBand != null) {
            baseBand.setRemind(number, weatherCode);
        }
    }

    private void onIncomingCallEnded(String number, Date start, Date end) {
        Logger.e("CallReceiver-onIncomingCallEnded: number = " + number);

        IBaseBand baseBand = BaseApplication.baseBand;
        if (baseBand != null) {
            baseBand.answerCall(2);
        }
    }

    private void onOutgoingCallStarted(String number, Date start) {
        Logger.e("CallReceiver-onOutgoingCallStarted: number = " + number);

    }

    private void onOutgoingCallEnded(String number, Date start, Date end) {
        Logger.e("CallReceiver-onOutgoingCallEnded: number = " + number);

    }

    private void onMissedCall() {
        Logger.e("CallReceiver-onMissedCall: number = " + phoneNumber);

    }

    //Deals with actual events
    private void onCallStateChanged(int state, String number) {
        Logger.e("PhoneCallReceiver-onCallStateChanged: number = " + number);
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                callAnswered = true;
                callStartTime = new Date();
                phoneNumber = number;
                onIncomingCallReceived(number, callStartTime);
                break;
            // Off-hook right after ringing is an answered incoming call; from any other state it
            // is taken as an outgoing call, using the stored phoneNumber.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Transition of ringing->offhook are pickups of incoming calls
                if(lastCallState != TelephonyManager.CALL_STATE_RINGING){
                    // The earlier incoming flag is cleared so the later idle reports an outgoing
                    // end.
                    callAnswered = false;
                    callStartTime = new Date();
                    onOutgoingCallStarted(phoneNumber,callStartTime);
                }
                else
                {
                    callAnswered = true;
                    callStartTime = new Date();
                    onIncomingCallAnswered(phoneNumber, callStartTime);
                }

                break;
            // Example: ringing then idle reports a missed call; ringing, off-hook, idle reports an
            // incoming call end; idle, off-hook, idle reports an outgoing call end.
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if(lastCallState == TelephonyManager.CALL_STATE_RINGING){
                    //Ring but no pickup-  a miss
                    onMissedCall();
                }
                else if(callAnswered){
                    //Ring and pickup-  a answered
                    onIncomingCallEnded(phoneNumber, callStartTime, new Date());
                }
                else{
                    //Offhook,not answered
                    onOutgoingCallEnded(phoneNumber, callStartTime, new Date());
                }

                break;
        }
        // Stored last so every branch above compares against the previous state, not the one just
        // received.
        lastCallState = state;
    }

}
