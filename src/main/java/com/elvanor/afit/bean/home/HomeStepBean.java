/*
 * Holds one step summary for the home screen: a step count, a description, distance, calories and
 * a duration, on top of the function id and date that the base class keeps. Each field is public
 * and also has a final getter and setter that read or write it directly, with no validation except
 * on the description.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeStepBean extends BaseHomeFuncBean {

    public int num;
    public String desc;
    public float distance;
    public float calorie;
    public int duriation;
    public HomeStepBean(int funcName, Date date, int num, String desc, float distance, float calorie, int duriation) {
        super(funcName, date);
        this.num = num;
        this.desc = desc;
        this.distance = distance;
        this.calorie = calorie;
        this.duriation = duriation;
    }

    public final void setDesc(String desc) {
        // Throwing null raises a NullPointerException, so a null description is refused here,
        // while the constructor stores whatever it receives, null included.
        if (desc == null) {
            throw null;
        }
        this.desc = desc;
    }
    public final float getCalorie() {
        return this.calorie;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final int getDuriation() {
        return this.duriation;
    }

    public final int getNum() {
        return this.num;
    }

    public final void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setDuriation(int duriation) {
        this.duriation = duriation;
    }

    public final void setNum(int num) {
        this.num = num;
    }
}
