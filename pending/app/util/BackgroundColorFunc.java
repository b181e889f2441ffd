package app.util;

import r.t.b.Function0;
import r.t.c.Lambda;

/**
 * Lazy supplier of the dialog background, resolved from the floating background color attribute.
 */
public final class BackgroundColorFunc extends Lambda implements Function0<Integer> {
    public final MaterialDialog dialog;

    @Override
    public Integer invoke() {
        // The last argument, 5, is the default-argument mask, so the null arguments take their
        // defaults.
        return AppHelper.resolveColor$default(dialog, null, DialogAttrs.colorBackgroundFloating, null, 5);
    }

    public BackgroundColorFunc(MaterialDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
