// Stand-in for the hjq Toast library 8.x, which no registry serves: only the members this app calls.
package com.hjq.toast;

/** How the default toast view looks. */
public interface IToastStyle {
    int getGravity();

    int getYOffset();

    int getBackgroundColor();

    int getTextColor();

    /** In sp. */
    float getTextSize();
}
