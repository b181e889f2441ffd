package app.util3;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Decimal format that always uses US symbols with '.' as decimal separator. */
public class LocaleDecimalFormat extends DecimalFormat {
    public LocaleDecimalFormat(String pattern) {
        super(pattern);
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        // Fixes '.' as the decimal separator so output does not change with the device locale.
        dfs.setDecimalSeparator('.');
        setDecimalFormatSymbols(dfs);
    }
}
