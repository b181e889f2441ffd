/*
 * Holds three reminder schedules for the device: sedentary (long-sit) alerts, a do-not-disturb
 * window and drink-water alerts. Each schedule has an enable flag and a start and end time split
 * into hour and minute ints, and the two alert schedules also carry an interval in minutes. A
 * fresh instance has all three switched off, with both alert windows set to 09:00–22:00 every 30
 * minutes and do-not-disturb set to 22:00–08:00. The setters store values as given, with no check
 * on hour or minute ranges or on the start coming before the end.
 */
package com.elvanor.sdk.lib_hk.blemodule.bean;

import java.io.Serializable;

/**
 * 久坐、勿扰时间段、喝水
 */
public class LongSitNotRemindDrinkEntity implements Serializable {
    /**
     * 喝水是否开启
     */
    public boolean boolEnableDrink = false;
    /**
     * 久坐是否开启
     */
    public boolean boolEnableLongSit = false;
    /**
     * 勿扰时间段是否开启
     */
    public boolean boolEnableNotRemind = false;
    /**
     * 喝水间隔分钟
     */
    public int intDrinkDuration = 30;
    /**
     * 喝水结束时间小时
     */
    public int intDrinkEndHour = 22;
    /**
     * 喝水结束时间分钟
     */
    public int intDrinkEndMinute = 0;
    /**
     * 喝水开始时间小时
     */
    public int intDrinkStartHour = 9;
    /**
     * 喝水开始时间分钟
     */
    public int intDrinkStartMinute = 0;
    /**
     * 久坐间隔分钟
     */
    public int intLongSitDuration = 30;
    /**
     * 久坐时间结束时间小时
     */
    public int intLongSitEndHour = 22;
    /**
     * 久坐时间结束时间分钟
     */
    public int intLongSitEndMinute = 0;
    /**
     * 久坐时间开始时间小时
     */
    public int intLongSitStartHour = 9;
    /**
     * 久坐时间开始时间分钟
     */
    public int intLongSitStartMinute = 0;
    /**
     * 勿扰时间结束小时
     */
    public int intNotRemindEndHour = 8;
    /**
     * 勿扰时间结束时间分钟
     */
    public int intNotRemindEndMinute = 0;
    /**
     * 勿扰时间开始小时
     */
    public int intNotRemindStartHour = 22;
    /**
     * 勿扰时间开始时间分钟
     */
    public int intNotRemindStartMinute = 0;

    /**
     * Interval in minutes; with the default 30 and the default 09:00–22:00 window, the 780-minute
     * span divides into 26 intervals.
     */
    public int getIntDrinkDuration() {
        return intDrinkDuration;
    }

    public int getIntDrinkEndHour() {
        return intDrinkEndHour;
    }

    public int getIntDrinkEndMinute() {
        return intDrinkEndMinute;
    }

    public int getIntDrinkStartHour() {
        return intDrinkStartHour;
    }

    public int getIntDrinkStartMinute() {
        return intDrinkStartMinute;
    }

    /**
     * Minute interval for the sedentary alert; its default value and its default window match the
     * drink defaults.
     */
    public int getIntLongSitDuration() {
        return intLongSitDuration;
    }

    public int getIntLongSitEndHour() {
        return intLongSitEndHour;
    }

    public int getIntLongSitEndMinute() {
        return intLongSitEndMinute;
    }

    public int getIntLongSitStartHour() {
        return intLongSitStartHour;
    }

    public int getIntLongSitStartMinute() {
        return intLongSitStartMinute;
    }

    /**
     * The default do-not-disturb end, 08:00, is earlier than its start, 22:00, so the window runs
     * across midnight: 120 minutes from 22:00 to 24:00 plus 480 minutes from 00:00 to 08:00 gives
     * 600 minutes in all. Code that compares start and end must allow for that wrap.
     */
    public int getIntNotRemindEndHour() {
        return intNotRemindEndHour;
    }

    public int getIntNotRemindEndMinute() {
        return intNotRemindEndMinute;
    }

    public int getIntNotRemindStartHour() {
        return intNotRemindStartHour;
    }

    public int getIntNotRemindStartMinute() {
        return intNotRemindStartMinute;
    }

    /**
     * The enable flags all start false and are separate from the time fields, so a schedule can be
     * switched off without losing its hours and minutes.
     */
    public boolean isBoolEnableDrink() {
        return boolEnableDrink;
    }

    public boolean isBoolEnableLongSit() {
        return boolEnableLongSit;
    }

    public boolean isBoolEnableNotRemind() {
        return boolEnableNotRemind;
    }

    public void setBoolEnableDrink(boolean boolEnableDrink) {
        this.boolEnableDrink = boolEnableDrink;
    }

    public void setBoolEnableLongSit(boolean boolEnableLongSit) {
        this.boolEnableLongSit = boolEnableLongSit;
    }

    public void setBoolEnableNotRemind(boolean boolEnableNotRemind) {
        this.boolEnableNotRemind = boolEnableNotRemind;
    }

    public void setIntDrinkDuration(int intDrinkDuration) {
        this.intDrinkDuration = intDrinkDuration;
    }

    /**
     * No setter here clamps or wraps its value, so an hour of 25 or a minute of 75 is stored
     * unchanged.
     */
    public void setIntDrinkEndHour(int intDrinkEndHour) {
        this.intDrinkEndHour = intDrinkEndHour;
    }

    public void setIntDrinkEndMinute(int intDrinkEndMinute) {
        this.intDrinkEndMinute = intDrinkEndMinute;
    }

    public void setIntDrinkStartHour(int intDrinkStartHour) {
        this.intDrinkStartHour = intDrinkStartHour;
    }

    public void setIntDrinkStartMinute(int intDrinkStartMinute) {
        this.intDrinkStartMinute = intDrinkStartMinute;
    }

    /**
     * An interval of 0 or a negative interval is also stored without complaint.
     */
    public void setIntLongSitDuration(int intLongSitDuration) {
        this.intLongSitDuration = intLongSitDuration;
    }

    public void setIntLongSitEndHour(int intLongSitEndHour) {
        this.intLongSitEndHour = intLongSitEndHour;
    }

    public void setIntLongSitEndMinute(int intLongSitEndMinute) {
        this.intLongSitEndMinute = intLongSitEndMinute;
    }

    public void setIntLongSitStartHour(int intLongSitStartHour) {
        this.intLongSitStartHour = intLongSitStartHour;
    }

    public void setIntLongSitStartMinute(int intLongSitStartMinute) {
        this.intLongSitStartMinute = intLongSitStartMinute;
    }

    public void setIntNotRemindEndHour(int intNotRemindEndHour) {
        this.intNotRemindEndHour = intNotRemindEndHour;
    }

    public void setIntNotRemindEndMinute(int intNotRemindEndMinute) {
        this.intNotRemindEndMinute = intNotRemindEndMinute;
    }

    /**
     * The hour and the minute of a time are separate fields, so moving a start from 22:00 to 21:30
     * takes two setter calls.
     */
    public void setIntNotRemindStartHour(int intNotRemindStartHour) {
        this.intNotRemindStartHour = intNotRemindStartHour;
    }

    public void setIntNotRemindStartMinute(int intNotRemindStartMinute) {
        this.intNotRemindStartMinute = intNotRemindStartMinute;
    }

    /**
     * Prints all seventeen fields in a fixed order, the three flags first and then the int fields
     * sorted by name, so the output lines from two instances line up field by field.
     */
    @Override
    public String toString() {
        return "LongSitNotRemindDrinkEntity{" +
                "boolEnableDrink=" + boolEnableDrink +
                ", boolEnableLongSit=" + boolEnableLongSit +
                ", boolEnableNotRemind=" + boolEnableNotRemind +
                ", intDrinkDuration=" + intDrinkDuration +
                ", intDrinkEndHour=" + intDrinkEndHour +
                ", intDrinkEndMinute=" + intDrinkEndMinute +
                ", intDrinkStartHour=" + intDrinkStartHour +
                ", intDrinkStartMinute=" + intDrinkStartMinute +
                ", intLongSitDuration=" + intLongSitDuration +
                ", intLongSitEndHour=" + intLongSitEndHour +
                ", intLongSitEndMinute=" + intLongSitEndMinute +
                ", intLongSitStartHour=" + intLongSitStartHour +
                ", intLongSitStartMinute=" + intLongSitStartMinute +
                ", intNotRemindEndHour=" + intNotRemindEndHour +
                ", intNotRemindEndMinute=" + intNotRemindEndMinute +
                ", intNotRemindStartHour=" + intNotRemindStartHour +
                ", intNotRemindStartMinute=" + intNotRemindStartMinute +
                '}';
    }
}
