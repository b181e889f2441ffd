package app.util3.crypto;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the stored run path text and decodes it back. The format is Base64 (no line breaks) of
 * the UTF-8 text; it holds no key.
 */
public final class CryptoUtil {
    private static final CryptoUtil INSTANCE = new CryptoUtil();

    public static CryptoUtil get(Context context) {
        return INSTANCE;
    }

    public String encrypt(String text) {
        // NO_WRAP keeps the result on one line, and decrypt must use the same flag. For example,
        // "ab" encodes to "YWI=".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decrypt(String text) {
        // Invalid Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
