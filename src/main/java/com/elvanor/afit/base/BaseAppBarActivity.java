/*
 * Base for activities whose app bar is a Toolbar. It installs the Toolbar as the support action
 * bar and routes the back and right buttons through NavClickListener. Type 0 goes to onBackPressed
 * and type 1 goes to the subclass's onRightButtonClick. Subclasses supply the button views and
 * decide whether the right button shows. applyStatusBarColor paints the status bar and the action
 * bar one colour and picks matching status-bar icons and back arrow. setupToolbar calls
 * getBackButton and getRightButton, so those views must already exist when it runs.
 */
package com.elvanor.afit.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.elvanor.hkfit.R;

public abstract class BaseAppBarActivity<VB extends ViewBinding> extends BaseActivity<VB> {

    public abstract boolean hasRightButton();

    /**
     * When the title is empty or null, the status bar colour is left untouched. Otherwise it is
     * set to white_day_night.
     */
    public final void setupToolbar(Toolbar toolbar,String title){
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        getBackButton().setOnClickListener(new NavClickListener(0,this));
        // When hasRightButton returns false, the right button keeps whatever visibility its layout
        // gives it and gets no listener.
        if (hasRightButton()){
            getRightButton().setVisibility(View.VISIBLE);
            getRightButton().setOnClickListener(new NavClickListener(1,this));
        }
        if (!TextUtils.isEmpty(title)) {
            applyStatusBarColor(ContextCompat.getColor(this, R.color.white_day_night));
        }
    }

    public abstract ImageView getBackButton();
    public abstract ImageView getRightButton();
    public abstract void onRightButtonClick();

    public final void applyStatusBarColor(@ColorInt int color) {
        // Below API 23 this method does nothing at all, because the light status bar flag used
        // below needs that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // and the translucent status flag is off, hence these two steps first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
            // A light colour gets dark status-bar icons and the black back arrow; a dark colour
            // gets the white arrow. setSystemUiVisibility replaces the whole flag set, so other
            // system UI flags are cleared in both branches.
            if (isLightColor(color)) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getBackButton().setImageResource(R.drawable.ic_selector_title_back_black);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                getBackButton().setImageResource(R.drawable.ic_selector_title_back_white);
            }
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }
        }
    }
}
