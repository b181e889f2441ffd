package com.elvanor.afit.bean;

/** A sleep duration or clock time as hours and minutes. */
public final class SleepingTime {
    private final int hour;
    private final int minute;

    /**
     * Values are stored as given. Nothing limits hour to 0-23 or minute to 0-59.
     */
    public SleepingTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public String toString() {
        return "SleepingTime(hour=" + hour + ", minute=" + minute + ")";
    }
}
