package app.util3;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Formats doubles in string with a specific format, rounding down. */

public final class DecimalUtils {

    public static final String formatOneDecimal(double d) {
        // Keeps at most one decimal place and drops trailing zeros: 3.0 gives "3".
        return DecimalUtils.formatWithPattern(d, "#.#");    // 这里的格式化使其保留一位小数
    }

    public static final String formatWithPattern(double d, String format) {
        DecimalFormat df = new DecimalFormat(format);
        // FLOOR rounds toward negative infinity: 2.79 becomes "2.7", and -2.71 becomes "-2.8".
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(d);
    }
}
