/*
 * A card item that holds an int num and an ArrayList of Float data points next to the inherited
 * Date.
 */
package com.elvanor.afit.bean.home;

import java.util.ArrayList;
import java.util.Date;

public final class HomeHeartRate24Bean extends BaseHomeFuncBean {

    public int num;

    public ArrayList<Float> data;

    public HomeHeartRate24Bean(int itemType, Date date, int num, ArrayList<Float> data) {
        super(itemType,date);
        this.num = num;
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // item.
        this.data = data;
    }

    public final int getNum() {
        return this.num;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final ArrayList<Float> getData() {
        return this.data;
    }

    public final void setData(ArrayList<Float> data) {
        this.data = data;
    }
}
