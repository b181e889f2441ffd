/*
 * A card item that holds an int weatherType code and a float temperature next to the inherited
 * Date; both can be changed through setters.
 */
package com.elvanor.afit.bean.home;

import java.util.Date;

public final class HomeDateBean extends BaseHomeFuncBean {

    public int weatherType;

    public float temperature;

    /**
     * weatherType comes before temperature in the parameters.
     */
    public HomeDateBean(int itemType, Date date, int weatherType, float temperature) {
        super(itemType,date);
        this.weatherType = weatherType;
        this.temperature = temperature;
    }

    public final float getTemperature() {
        return this.temperature;
    }

    public final int getWeatherType() {
        return this.weatherType;
    }

    public final void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public final void setWeatherType(int weatherType) {
        this.weatherType = weatherType;
    }

}
