/*
 * Serves when no band type is known: it describes any value as "unknown", decodes to eight false
 * slots and encodes any array, null included, to 0.
 */
package app.alarm.ui.setting.repeat;

import android.content.Context;

public final class UnknownRepeatCodec implements RepeatCodec {
    public static final UnknownRepeatCodec INSTANCE = new UnknownRepeatCodec();

    @Override
    public String describeRepeat(Context context, int repeat) {
        return "unknown";
    }

    @Override
    public boolean[] toBits(int repeat) {
        boolean[] bits = new boolean[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = false;
        }
        return bits;
    }

    @Override
    public int fromBits(boolean[] bits) {
        return 0;
    }

}
