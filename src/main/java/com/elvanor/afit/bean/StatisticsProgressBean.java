/*
 * Holds progress for one statistic on one calendar day. The type is one of the four constants, and
 * the day is given as year, month and day of month. The type and date are final, while maxProgress
 * and currProgress can be changed through setters. The nested Companion has no members.
 */
package com.elvanor.afit.bean;

public final class StatisticsProgressBean {

    /**
     * These codes are separate from the ones in BaseHomeFuncBean. TYPE_BODY_TEMP_TIMING is 3 here
     * but 12 there, so one set cannot stand in for the other.
     */
    public static final int TYPE_STEP = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_HEART_RATE24 = 2;
    public static final int TYPE_BODY_TEMP_TIMING = 3;
    public static final Companion Companion = new Companion();
    public final int type;
    public final int year;
    public final int month;
    public final int dayOfMonth;
    /**
     * Nothing here keeps currProgress between 0 and maxProgress; callers own that range.
     */
    public int maxProgress;
    public int currProgress;

    public StatisticsProgressBean(int type, int year, int month, int dayOfMonth, int maxProgress, int currProgress) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.maxProgress = maxProgress;
        this.currProgress = currProgress;
    }

    public final int getCurrProgress() {
        return currProgress;
    }

    public final int getDayOfMonth() {
        return dayOfMonth;
    }

    public final int getMaxProgress() {
        return maxProgress;
    }

    public final int getMonth() {
        return month;
    }

    public final int getType() {
        return type;
    }

    public final int getYear() {
        return year;
    }

    public final void setCurrProgress(int currProgress) {
        this.currProgress = currProgress;
    }

    public final void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
