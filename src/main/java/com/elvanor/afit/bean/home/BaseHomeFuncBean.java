/*
 * Base for home-screen card items. It implements MultiItemEntity, so the adapter chooses a
 * provider from getItemType, which returns the itemType passed to the constructor. The thirteen
 * TYPE_ constants run from 0 to 12. The itemType is final, while the date can be replaced.
 */
package com.elvanor.afit.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

public abstract class BaseHomeFuncBean implements MultiItemEntity {

    public static final Companion Companion = new Companion();

    /**
     * Each value must match what a provider returns from getItemViewType; for example,
     * StepProvider returns TYPE_STEP.
     */
    public static final int TYPE_STEP = 0;

    public static final int TYPE_SLEEP = 1;

    public static final int TYPE_HEART_RATE_24 = 2;

    public static final int TYPE_HEART_RATE = 3;

    public static final int TYPE_BLOOD_PRESSURE = 4;

    public static final int TYPE_BLOOD_OXYGEN = 5;

    public static final int TYPE_GPS_SPORT = 6;

    public static final int TYPE_DATE = 7;

    public static final int TYPE_ADD_BIND = 8;

    public static final int TYPE_MORE = 9;

    public static final int TYPE_EXERCISE = 10;

    public static final int TYPE_BODY_TEMP = 11;

    public static final int TYPE_BODY_TEMP_TIMING = 12;

    public final int itemType;

    public Date date;

    /**
     * Nothing links itemType to the subclass, so a caller can pass any int. An item whose type no
     * provider handles ends up with no matching card.
     */
    public BaseHomeFuncBean(int itemType, Date date) {
        this.itemType = itemType;
        this.date = date;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public static final class Companion {

        public Companion() {
        }
    }

}
