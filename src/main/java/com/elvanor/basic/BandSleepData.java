/*
 * One entry of BandSleepInfo's sleepData list, holding type and start time as unparsed strings.
 * Format checks fall to whoever produces or reads them.
 */
package com.elvanor.basic;

public final class BandSleepData {
    public final String sleep_type;
    public final String startTime;

    public final String getSleep_type() {
        return this.sleep_type;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public BandSleepData(String sleep_type, String startTime) {
        this.sleep_type = sleep_type;
        this.startTime = startTime;
    }
}
