// Stand-in for Android-PickerView 4.1.x, which no registry serves: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Shows the picker at the bottom of the options' decorView over a dimmed background: a bar with
 * cancel, title and confirm, and below it a row of wheels.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    private FrameLayout rootView;

    public BasePickerView(PickerOptions options) {
        mPickerOptions = options;
    }

    /**
     * Adds the picker to the parent at once with no slide-in; the library plays an enter animation
     * on the content when it shows.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        final PickerOptions o = mPickerOptions;
        Context context = o.context;
        ViewGroup parent = o.decorView != null ? o.decorView
                : (ViewGroup) ((Activity) context).getWindow().getDecorView();
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (o.cancelable) {
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(o.bgColorTitle);
        TextView cancel = addText(bar, o.textContentCancel, o.textColorCancel, 0f);
        addText(bar, o.textContentTitle, o.textColorTitle, 1f);
        TextView confirm = addText(bar, o.textContentConfirm, o.textColorConfirm, 0f);
        cancel.setOnClickListener(v -> {
            if (o.cancelListener != null) {
                o.cancelListener.onClick(v);
            }
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            onConfirm(v);
            dismiss();
        });
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setBackgroundColor(o.bgColorWheel);
        addWheels(wheelRow);
        content.addView(bar);
        content.addView(wheelRow);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    /**
     * Removes the view straight away, so isShowing turns false at once; the library's dismiss
     * first plays an exit animation and removes the view only when it ends.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private TextView addText(LinearLayout bar, String text, int color, float weight) {
        TextView view = new TextView(bar.getContext());
        int pad = (int) (12 * bar.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(17f);
        view.setText(text);
        view.setTextColor(color);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0f ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected WheelView addWheel(LinearLayout row) {
        WheelView wheel = new WheelView(row.getContext());
        wheel.setCyclic(false);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void addWheels(LinearLayout row);

    /** Reports the picked values; the picker is dismissed afterwards. */
    protected abstract void onConfirm(View confirmView);
}
