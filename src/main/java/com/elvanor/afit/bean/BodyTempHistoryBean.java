/*
 * Holds one body temperature reading as a float, with its Date, in final fields that can also be
 * read through getters.
 */
package com.elvanor.afit.bean;

import java.util.Date;

public final class BodyTempHistoryBean {

    public final float num;

    public final Date date;

    public BodyTempHistoryBean(float num, Date date) {
        this.num = num;
        this.date = date;
    }

    public final float getNum() {
        return this.num;
    }

    public final Date getDate() {
        return this.date;
    }
}
