/*
 * A card item that holds two ints, num and num1, a desc text and a list of chart Segment objects
 * next to the inherited Date. Every field can be changed through its setter.
 */
package com.elvanor.afit.bean.home;

import app.chart.model.Segment;

import java.util.Date;
import java.util.List;

public final class HomeSleepBean extends BaseHomeFuncBean {

    public String desc;

    public int num;

    public int num1;

    public List<Segment> segments;

    /**
     * The parameter order is num, num1, desc and then segments, so desc comes after the two ints
     * even though its field is declared first. The segment list is kept by reference, so the
     * caller's later changes show up here.
     */
    public HomeSleepBean(int itemType, Date date, int num, int num1, String desc, List<Segment> segments) {
        super(itemType,date);
        this.num = num;
        this.num1 = num1;
        this.desc = desc;
        this.segments = segments;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getNum1() {
        return this.num1;
    }

    public final List<Segment> getSegments() {
        return this.segments;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setNum1(int num1) {
        this.num1 = num1;
    }
}
