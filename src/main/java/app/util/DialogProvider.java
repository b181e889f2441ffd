/*
 * Hook contract for building and running a MaterialDialog: an implementation picks the theme,
 * inflates the root view, finds the DialogLayout inside it, sizes the window, reacts to show and
 * dismiss, and paints the layout background with a color and corner radius.
 */
package app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface DialogProvider {

    void onCreate(MaterialDialog dialog);

    @StyleRes int getThemeRes(boolean windowNoTitle);

    ViewGroup createRootView(Context context, Window window, LayoutInflater inflater,
                             MaterialDialog dialog);

    DialogLayout createDialogLayout(ViewGroup rootView);

    /**
     * maxWidth is a boxed Integer, so it can carry null.
     */
    void setupWindow(Context context, Window window, DialogLayout layout, @Px Integer maxWidth);

    void onShow(MaterialDialog dialog);

    boolean onDismiss();

    /**
     * Apply the background color to the DialogLayout
     */
    void applyBackground(DialogLayout layout, @ColorInt int color, float cornerRadius);

}
