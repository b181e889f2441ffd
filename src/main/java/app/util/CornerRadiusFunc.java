/*
 * Kotlin zero-argument function object that, on each invoke, reads the library's default dialog
 * corner radius dimension from the held dialog's resources and returns it as a Float in pixels.
 */
package app.util;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusFunc extends Lambda<Float> implements Function0<Float> {
    public final MaterialDialog dialog;

    @Override
    public Float invoke() {
        Context context = dialog.getContext();
        // Throws if the dialog returns a null context.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context.getResources().getDimension(R.dimen.md_dialog_default_corner_radius);
    }

    public CornerRadiusFunc(MaterialDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
