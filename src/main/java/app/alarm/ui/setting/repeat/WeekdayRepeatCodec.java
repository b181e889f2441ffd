/*
 * Encodes weekday name index i as bit 1 << i of the repeat value, so names 0 to 6 use bits 1
 * through 64, and there is no switch slot. toBits gives a 7-slot array, fromBits rebuilds the
 * value from slots 0 to 6, and describeRepeat labels it.
 */
package app.alarm.ui.setting.repeat;

import android.content.Context;

import com.elvanor.hkfit.R;

import app.util.AppHelper;

import com.orhanobut.logger.Logger;

/**
 * 以 一二三四五六日 的顺序，一个一个进行编码
 */
public final class WeekdayRepeatCodec implements RepeatCodec {
    public static final WeekdayRepeatCodec INSTANCE = new WeekdayRepeatCodec();

    @Override
    public String describeRepeat(Context context, int repeat) {
        String string = "";

        // Fixed labels: 0 means once, 127 all seven days and 31 names 0 to 4; bits above 64 are
        // never read.
        if (repeat == 0) {
            string = context.getString(R.string.fit_clock_circle_onece);
        } else if (repeat == 127) {
            string = context.getString(R.string.fit_clock_every_day);
        } else if (repeat == 31) {
            string = context.getString(R.string.weekday);
        } else {
            boolean[] booleanArray = {(repeat & 1) == 1,
                    (repeat & 2) == 2,
                    (repeat & 4) == 4,
                    (repeat & 8) == 8,
                    (repeat & 16) == 16,
                    (repeat & 32) == 32,
                    (repeat & 64) == 64
            };

            String[] weekdayNames = AppHelper.getWeekDays(context);
            int i = 0;
            StringBuffer sb = new StringBuffer();
            int n = booleanArray.length;
            // For example, 65 = 1 + 64 sets slots 0 and 6, giving names 0 and 6 joined by "、"; the
            // leading separator is dropped below.
            for (int j = 0; j < n; j++) {
                boolean bit = booleanArray[j];
                int i2 = i + 1;
                if (bit) {
                    sb.append("、");
                    sb.append(weekdayNames[i]);
                }
                i = i2;
            }
            Logger.e("AlarmCalculatorHK-formatAlarmRepeat: " + sb);
            String sb2 = sb.toString();
            boolean bit2 = sb2.length() > 0;
            if (bit2) {
                String sb3 = sb.toString();
                string = sb3.substring(1);
            }
        }
        return string;
    }

    @Override
    public boolean[] toBits(int repeat) {
        return new boolean[]{(repeat & 1) == 1,
                (repeat & 2) == 2,
                (repeat & 4) == 4,
                (repeat & 8) == 8,
                (repeat & 16) == 16,
                (repeat & 32) == 32,
                (repeat & 64) == 64
        };
    }

    @Override
    public int fromBits(boolean[] bits) {
        int repeat = 0;
        if (bits != null) {
            // Only slots 0 to 6 are read, so the array needs at least 7 elements; an eighth slot
            // is ignored, and null gives 0.
            for (int i = 0; i <= 6; i++) {
                if (bits[i]) {
                    repeat |= 1 << i;
                }
            }
        }
        return repeat;
    }
}
