/*
 * Provides one shared formatter for "yyyy-MM-dd HH:mm:ss" text in the default locale;
 * SimpleDateFormat keeps mutable state that every caller shares.
 */
package app.util2;

import java.text.SimpleDateFormat;

public final class DateFormats {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final DateFormats companion = null;
}
