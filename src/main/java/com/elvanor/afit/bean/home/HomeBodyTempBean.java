/*
 * A card item that holds a single float num next to the inherited type and date; num can be
 * changed.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeBodyTempBean extends BaseHomeFuncBean {

    public float num;

    public HomeBodyTempBean(int itemType, Date date, float num) {
        super(itemType,date);
        this.num = num;
    }

    public final float getNum() {
        return this.num;
    }

    public final void setNum(float num) {
        this.num = num;
    }
}
