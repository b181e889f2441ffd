/*
 * Describes one message switch entry. It holds a drawable resource for the icon, a string resource
 * for the name and the spKey string. All three are final and set only through the constructor.
 */
package com.elvanor.afit.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class MessageSwitchBean {

    @DrawableRes
    public final int iconId;

    @StringRes
    public final int nameId;

    public final String spKey;

    public MessageSwitchBean(@DrawableRes int iconId, int nameId, String spKey) {
        this.iconId = iconId;
        this.nameId = nameId;
        this.spKey = spKey;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getNameId() {
        return this.nameId;
    }

    public final String getSpKey() {
        return this.spKey;
    }
}
