/*
 * Kotlin zero-argument function object: each invoke asks AppHelper.resolveColor for the
 * colorBackgroundFloating theme attribute against the held dialog and returns the resulting
 * Integer.
 */
package app.util;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorFunc extends Lambda<Integer> implements Function0<Integer> {
    public final MaterialDialog dialog;

    @Override
    public Integer invoke() {
        // The null arguments take their defaults.
        return AppHelper.INSTANCE.resolveColor(dialog, null, R.attr.colorBackgroundFloating, null);
    }

    /**
     * Arity 0 is passed to Lambda to match Function0.
     */
    public BackgroundColorFunc(MaterialDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
