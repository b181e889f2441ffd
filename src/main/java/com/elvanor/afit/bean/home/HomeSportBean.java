/*
 * Holds one sport summary for the home screen: distance, sport time in whatever unit callers use,
 * calories and a pace string, on top of the function id and date that the base class keeps. Fields
 * are public and also reachable through final getters and setters, so either path changes the same
 * state.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeSportBean extends BaseHomeFuncBean {

    public float distance;
    public int sportTime;
    public float calorie;
    public String pace;

    public HomeSportBean(int funcName, Date date, float distance, int sportTime, float calorie, String pace) {
        super(funcName, date);
        this.distance = distance;
        this.sportTime = sportTime;
        this.calorie = calorie;
        this.pace = pace;
    }

    public final void setPace(String pace) {
        // Throwing null raises a NullPointerException, so this setter rejects a null pace and
        // leaves the field unchanged; the constructor does no such check and will store null.
        if (pace == null) {
            throw null;
        }
        this.pace = pace;
    }
    public final float getCalorie() {
        return this.calorie;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final String getPace() {
        return this.pace;
    }

    public final int getSportTime() {
        return this.sportTime;
    }

    public final void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }
}
