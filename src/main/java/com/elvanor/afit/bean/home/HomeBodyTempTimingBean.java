/*
 * A card item that holds a float num and an ArrayList of Float data points next to the inherited
 * Date.
 */
package com.elvanor.afit.bean.home;

import java.util.ArrayList;
import java.util.Date;

public final class HomeBodyTempTimingBean extends BaseHomeFuncBean {

    public float num;

    public ArrayList<Float> data;

    public HomeBodyTempTimingBean(int itemType, Date date, float num, ArrayList<Float> data) {
        super(itemType, date);
        this.num = num;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // item.
        this.data = data;
    }

    public final float getNum() {
        return this.num;
    }

    public final void setNum(float num) {
        this.num = num;
    }

    public final ArrayList<Float> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Float> data) {
        this.data = data;
    }
}
