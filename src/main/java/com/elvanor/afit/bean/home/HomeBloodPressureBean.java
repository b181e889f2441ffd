/*
 * A card item that holds int dbp and sbp values and a dateStr text next to the inherited Date. All
 * three can be changed through setters, independently of the date.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeBloodPressureBean extends BaseHomeFuncBean {

    public String dateStr;

    public int dbp;

    public int sbp;

    /**
     * dbp comes before sbp in the parameters, so swapping the two ints compiles but stores each
     * value in the wrong field.
     */
    public HomeBloodPressureBean(int itemType, Date date, String dateStr, int dbp, int sbp) {
        super(itemType, date);
        this.dateStr = dateStr;
        this.dbp = dbp;
        this.sbp = sbp;
    }

    public final void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public final String getDateStr() {
        return this.dateStr;
    }

    public final int getDbp() {
        return this.dbp;
    }

    public final int getSbp() {
        return this.sbp;
    }

    public final void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public final void setSbp(int sbp) {
        this.sbp = sbp;
    }

}
