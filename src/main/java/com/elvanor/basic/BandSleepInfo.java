/*
 * Summarises sleep for one date string. It holds int totals for total, deep, light and stay-up
 * time, a waking count, a list of BandSleepData entries, and a separate totalTime value. Every
 * field is final and exposed both directly and through a getter.
 */
package com.elvanor.basic;

import java.util.List;

public final class BandSleepInfo {
    public final String sleepDate;
    public final int sleepTotalTime;
    public final int sleepDeepTime;
    public final int sleepLightTime;
    public final int sleepStayupTime;
    public final int sleepWakingNumber;
    public final List<BandSleepData> sleepData;
    public final int totalTime;

    public final String getSleepDate() {
        return this.sleepDate;
    }

    public final int getSleepTotalTime() {
        return this.sleepTotalTime;
    }

    public final int getSleepDeepTime() {
        return this.sleepDeepTime;
    }

    public final int getSleepLightTime() {
        return this.sleepLightTime;
    }

    public final int getSleepStayupTime() {
        return this.sleepStayupTime;
    }

    public final int getSleepWakingNumber() {
        return this.sleepWakingNumber;
    }

    public final List<BandSleepData> getSleepData() {
        return this.sleepData;
    }

    public final int getTotalTime() {
        return this.totalTime;
    }

    /**
     * No arithmetic links the values: totalTime and sleepTotalTime are stored independently, and
     * deep plus light is never checked against either. The sleepData list reference is kept
     * uncopied.
     */
    public BandSleepInfo(String sleepDate, int sleepTotalTime, int sleepDeepTime, int sleepLightTime, int sleepStayupTime, int sleepWakingNumber, List<BandSleepData> sleepData, int totalTime) {
        this.sleepDate = sleepDate;
        this.sleepTotalTime = sleepTotalTime;
        this.sleepDeepTime = sleepDeepTime;
        this.sleepLightTime = sleepLightTime;
        this.sleepStayupTime = sleepStayupTime;
        this.sleepWakingNumber = sleepWakingNumber;
        this.sleepData = sleepData;
        this.totalTime = totalTime;
    }
}
