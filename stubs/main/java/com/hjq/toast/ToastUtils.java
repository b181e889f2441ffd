// Stand-in for the hjq Toast library 8.x, which no registry serves: only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One android.widget.Toast for the whole app. Its view may be replaced; show() writes the text
 * into the view's android:id/message TextView, or else its first TextView.
 */
public final class ToastUtils {
    private static Toast sToast;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle style) {
        float density = application.getResources().getDisplayMetrics().density;
        TextView view = new TextView(application);
        view.setId(android.R.id.message);
        view.setTextColor(style.getTextColor());
        view.setTextSize(style.getTextSize());
        int pad = (int) (12 * density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.getBackgroundColor());
        background.setCornerRadius(pad);
        view.setBackground(background);
        sToast = new Toast(application);
        sToast.setView(view);
        sToast.setGravity(style.getGravity(), 0, style.getYOffset());
        sToast.setDuration(Toast.LENGTH_SHORT);
    }

    public static Toast getToast() {
        return sToast;
    }

    /**
     * If init has not run, sToast is null and both show methods fail with a NullPointerException.
     * The library checks this and throws IllegalStateException instead.
     */
    public static void show(int id) {
        show(sToast.getView().getContext().getResources().getText(id));
    }

    /** Callable from any thread. */
    public static void show(final CharSequence text) {
        // Null or empty text still shows the toast in this stub. The library returns without
        // showing anything.
        sHandler.post(() -> {
            TextView message = findMessage(sToast.getView());
            if (message != null) {
                message.setText(text);
            }
            sToast.show();
        });
    }

    private static TextView findMessage(View view) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
