package app.alarm.ui.setting.repeat;

import android.content.Context;

/**
 * Converts between the stored repeat integer and per-day flags, and builds the text shown for a
 * repeat value.
 */
public interface RepeatCodec {

    /**
     * repeat转成boolean数组
     * <p>
     * 数组长度为8时：
     * boolean[0] 闹钟开关
     * boolean[1] 周一
     * boolean[2] 周二
     * boolean[3] 周三
     * boolean[4] 周四
     * boolean[5] 周五
     * boolean[6] 周六
     * boolean[7] 周日
     */
    public boolean[] toBits(int repeat);

    /**
     * Inverse of toBits for the same codec; arrays from different codecs are not interchangeable.
     */
    public int fromBits(boolean[] bits);

    public String describeRepeat(Context context, int repeat);
}
