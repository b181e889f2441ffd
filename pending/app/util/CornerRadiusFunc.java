package app.util;

import android.content.Context;

import r.t.b.Function0;
import r.t.c.Intrinsics;
import r.t.c.Lambda;

/**
 * Lazy supplier of the default corner radius, read from the dialog's resources in pixels.
 */
public final class CornerRadiusFunc extends Lambda implements Function0<Float> {
    public final MaterialDialog dialog;

    @Override
    public Float invoke() {
        Context context = dialog.getContext();
        // Fails fast if the dialog has no context, before the resources are read.
        Intrinsics.b(context, "context");
        return context.getResources().getDimension(DialogDimens.md_dialog_default_corner_radius);
    }

    public CornerRadiusFunc(MaterialDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
