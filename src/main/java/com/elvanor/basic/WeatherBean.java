/*
 * Mutable weather record for one location. It holds a string id, city and country, and three day
 * slots, each with an int weather type and float current, max and min temperatures. Expiry, add
 * and update times are kept as strings. IBaseBand.setWeather accepts this type. Fields are public
 * and also reachable through getter/setter pairs, so either path can change them, and no setter
 * validates or converts its input. toString renders every field.
 */
package com.elvanor.basic;

/**
 * 天气实体类
 */
public class WeatherBean {

    /**
     * 设备id
     */
    public String id;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 当前显示天气
     */
    public int first_type;

    /**
     * 当前显示温度
     */
    public float first_temp;

    /**
     * 当前显示最大温度
     */
    public float first_max_temp;

    /**
     * 当前显示最小温度
     */
    public float first_min_temp;

    /**
     * 第2天天气
     */
    public int two_type;

    /**
     * 第2天显示温度
     */
    public float two_temp;

    /**
     * 第2天显示最大温度
     */
    public float two_max_temp;

    /**
     * 第2天显示最小温度
     */
    public float two_min_temp;

    /**
     * 第3天天气
     */
    public int three_type;

    /**
     * 第3天显示温度
     */
    public float three_temp;

    /**
     * 第3天显示最大温度
     */
    public float three_max_temp;

    /**
     * 第3天显示最小温度
     */
    public float three_min_temp;

    /**
     * 国家
     */
    public String country;

    /**
     * 过期时间
     */
    public String expired_time;

    /**
     * 添加时间
     */
    public String add_time;

    /**
     * 更新时间
     */
    public String up_time;

    /**
     * Leaves every field at its Java default: null for the six strings and 0 or 0.0 for the
     * numbers. A bean built this way must be filled through setters or fields before use.
     */
    public WeatherBean() {
    }

    /**
     * The eighteen arguments follow the field declaration order. Many neighbouring parameters
     * share the type float, so swapping two, say first_max_temp and first_min_temp, still compiles
     * and silently stores the wrong value.
     */
    public WeatherBean(String id, String cityName, int first_type, float first_temp, float first_max_temp, float first_min_temp, int two_type, float two_temp, float two_max_temp, float two_min_temp, int three_type, float three_temp, float three_max_temp, float three_min_temp, String country, String expired_time, String add_time, String up_time) {
        this.id = id;
        this.cityName = cityName;
        this.first_type = first_type;
        this.first_temp = first_temp;
        this.first_max_temp = first_max_temp;
        // Nothing checks that min is at most the current temperature or that the current one is at
        // most max; for example, min 30 with max 20 is stored as given.
        this.first_min_temp = first_min_temp;
        this.two_type = two_type;
        this.two_temp = two_temp;
        this.two_max_temp = two_max_temp;
        this.two_min_temp = two_min_temp;
        this.three_type = three_type;
        this.three_temp = three_temp;
        this.three_max_temp = three_max_temp;
        this.three_min_temp = three_min_temp;
        // The remaining strings are stored by reference with no parsing, so their format is
        // whatever the caller supplies.
        this.country = country;
        this.expired_time = expired_time;
        this.add_time = add_time;
        this.up_time = up_time;
    }

    /**
     * Each getter returns its field directly and each setter assigns it unchecked; the pairs
     * mirror the public fields one to one.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Day slots use the prefixes first, two and three, and accessor names keep the field
     * underscores, as in getFirst_type.
     */
    public int getFirst_type() {
        return first_type;
    }

    public void setFirst_type(int first_type) {
        this.first_type = first_type;
    }

    public float getFirst_temp() {
        return first_temp;
    }

    public void setFirst_temp(float first_temp) {
        this.first_temp = first_temp;
    }

    public float getFirst_max_temp() {
        return first_max_temp;
    }

    public void setFirst_max_temp(float first_max_temp) {
        this.first_max_temp = first_max_temp;
    }

    public float getFirst_min_temp() {
        return first_min_temp;
    }

    public void setFirst_min_temp(float first_min_temp) {
        this.first_min_temp = first_min_temp;
    }

    public int getTwo_type() {
        return two_type;
    }

    public void setTwo_type(int two_type) {
        this.two_type = two_type;
    }

    public float getTwo_temp() {
        return two_temp;
    }

    public void setTwo_temp(float two_temp) {
        this.two_temp = two_temp;
    }

    public float getTwo_max_temp() {
        return two_max_temp;
    }

    public void setTwo_max_temp(float two_max_temp) {
        this.two_max_temp = two_max_temp;
    }

    public float getTwo_min_temp() {
        return two_min_temp;
    }

    public void setTwo_min_temp(float two_min_temp) {
        this.two_min_temp = two_min_temp;
    }

    public int getThree_type() {
        return three_type;
    }

    public void setThree_type(int three_type) {
        this.three_type = three_type;
    }

    public float getThree_temp() {
        return three_temp;
    }

    public void setThree_temp(float three_temp) {
        this.three_temp = three_temp;
    }

    public float getThree_max_temp() {
        return three_max_temp;
    }

    public void setThree_max_temp(float three_max_temp) {
        this.three_max_temp = three_max_temp;
    }

    public float getThree_min_temp() {
        return three_min_temp;
    }

    public void setThree_min_temp(float three_min_temp) {
        this.three_min_temp = three_min_temp;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * expired_time is only stored; this class never compares it with add_time, up_time or the
     * clock.
     */
    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null string prints as
        // 'null' inside the quotes, and a float such as 25 prints as 25.0, so an empty bean yields
        // id='null' and first_temp=0.0.
        return "WeatherBean{" +
                "id='" + id + '\'' +
                ", cityName='" + cityName + '\'' +
                ", first_type=" + first_type +
                ", first_temp=" + first_temp +
                ", first_max_temp=" + first_max_temp +
                ", first_min_temp=" + first_min_temp +
                ", two_type=" + two_type +
                ", two_temp=" + two_temp +
                ", two_max_temp=" + two_max_temp +
                ", two_min_temp=" + two_min_temp +
                ", three_type=" + three_type +
                ", three_temp=" + three_temp +
                ", three_max_temp=" + three_max_temp +
                ", three_min_temp=" + three_min_temp +
                ", country='" + country + '\'' +
                ", expired_time='" + expired_time + '\'' +
                ", add_time='" + add_time + '\'' +
                ", up_time='" + up_time + '\'' +
                '}';
    }
}
