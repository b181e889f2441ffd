/*
 * Stores the repeat value as one byte: the highest bit, 128, is slot 0 of the array form, and the
 * lower seven bits, from 64 down to 1, select weekday names 0 to 6. toBits and fromBits convert
 * between the byte and an 8-slot array with the most significant bit first; describeRepeat turns
 * the byte into a label.
 */
package app.alarm.ui.setting.repeat;

import android.content.Context;

import com.elvanor.hkfit.R;

import app.util.AppHelper;

import com.orhanobut.logger.Logger;

import java.math.BigInteger;
import java.util.Arrays;

public final class BitmaskRepeatCodec implements RepeatCodec {
    public static final BitmaskRepeatCodec INSTANCE = new BitmaskRepeatCodec();

    @Override
    public String describeRepeat(Context context, int repeat) {
        String string = "";

        // Bit 128 does not change these labels: 0 and 128 mean once, 127 and 255 every day, and
        // 124 and 252 names 0 to 4.
        if (repeat == 0 || repeat == 128) {
            string = context.getString(R.string.fit_clock_circle_onece);
        } else if (repeat == 127 || repeat == 255) {
            string = context.getString(R.string.fit_clock_every_day);
        } else if (repeat == 124 || repeat == 252) {
            string = context.getString(R.string.weekday);
        } else {
            byte[] bytes = new byte[1];
            bytes[0] = (byte) repeat;

            // 将repeat转成8位的二进制字符串
            Object[] arrayOfObject = new Object[1];
            // BigInteger(1, ...) reads the byte as unsigned, and values above 255 keep only their
            // low 8 bits. Padding to 8 digits restores the leading zeros, so 65 gives "1000001"
            // and then "01000001".
            String binStr = new BigInteger(1, bytes).toString(2);

            arrayOfObject[0] = Integer.parseInt(binStr);
            String binStr2 = String.format("%08d", Arrays.copyOf(arrayOfObject, 1));
            String[] weekdayNames = AppHelper.getWeekDays(context);
            int i2 = 0;
            StringBuilder sb3 = new StringBuilder();
            // Dropping the first digit removes the 128 slot; for 65 the remaining "1000001"
            // selects names 0 and 6, and the leading "、" is cut below.
            String substring = binStr2.substring(1, binStr2.length());

            int length = substring.length();
            for (int k = 0; k < length; k++) {
                char charAt = substring.charAt(k);
                int i3 = i2 + 1;
                if (charAt == '1') {
                    sb3.append("、");
                    sb3.append(weekdayNames[i2]);
                }
                i2 = i3;
            }
            Logger.e("AlarmHelper-formatAlarmRepeat: " + sb3);
            String sbText = sb3.toString();
            boolean notEmpty = sbText.length() > 0 ? true : false;
            if (notEmpty) {
                String sbText2 = sb3.toString();
                string = sbText2.substring(1);
            }
        }
        return string;
    }

    @Override
    public boolean[] toBits(int repeat) {
        byte[] bytes;
        char zeroOrOneChar;
        boolean[] binCode = new boolean[8];
        int i = 0;
        bytes = new byte[1];
        bytes[0] = (byte) repeat;

        // 将repeat转成8位的二进制字符串
        Object[] arrayOfObject = new Object[1];
        String binStr = new BigInteger(1, bytes).toString(2);

        arrayOfObject[0] = Integer.parseInt(binStr);
        binStr = String.format("%08d", Arrays.copyOf(arrayOfObject, 1));

        int length = binStr.length();
        for (int j = 0; j < length; j++) {
            zeroOrOneChar = binStr.charAt(j);
            boolean enabled = zeroOrOneChar == '1' ? true : false;

            // Slot 0 gets the 128 bit and slot 7 the 1 bit, so 124 yields false, five true, false,
            // false.
            binCode[i++] = enabled;
        }
        return binCode;
    }

    @Override
    public int fromBits(boolean[] bits) {
        if (bits == null) {
            return 0;
        }

        // Slot k of an n-slot array adds 2^(n-1-k), which reverses toBits for 8 slots: slots 1 to
        // 5 give 64+32+16+8+4 = 124.
        int leftMovements = bits.length;
        int sum = 0;

        int index = 0;
        for (boolean bit : bits) {
            int nextIndex = index + 1;
            if (bit) {
                sum += (int) Math.pow(2.0, leftMovements - 1 - index);
            }
            index = nextIndex;
        }
        return sum;
    }
}
