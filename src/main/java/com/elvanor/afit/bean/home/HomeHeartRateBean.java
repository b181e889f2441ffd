/*
 * A card item that holds an int num reading and a dateStr text next to the inherited Date. Both
 * can be changed, and neither is kept in step with the Date.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeHeartRateBean extends BaseHomeFuncBean {

    public String dateStr;
    public int num;

    public HomeHeartRateBean(int itemType, Date date, String dateStr, int num) {
        super(itemType,date);
        this.dateStr = dateStr;
        this.num = num;
    }

    public final void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public final String getDateStr() {
        return this.dateStr;
    }

    public final int getNum() {
        return this.num;
    }

    public final void setNum(int num) {
        this.num = num;
    }
}
