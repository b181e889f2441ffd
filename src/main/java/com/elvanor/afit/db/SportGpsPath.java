/*
 * Holds one recorded workout's summary together with the path of its GPS track file, as public
 * fields with matching getters and setters. The twelve-argument constructor takes values in the
 * column order of SPORT_GPS_PATH, which is the order SportGpsPathDao.readEntity passes them in.
 */
package com.elvanor.afit.db;

public class SportGpsPath {
    /**
     * Also the row's primary key in SportGpsPathDao. Two paths with the same saveTime cannot both
     * be stored, and after an insert the field is overwritten with the row id, which equals this
     * value.
     */
    public long saveTime;
    public int bandType;
    public String bandMac;
    public long startDate;
    public int sportTime;
    public String filePath;
    public int map;

    public int step;
    public int distance;
    public String pace;
    public float calorie;
    public int heartRate;

    /**
     * Leaves every number at zero and every String null, so saveTime stays 0 until it is set.
     */
    public SportGpsPath() {
    }

    public SportGpsPath(long saveTime, int bandType, String bandMac, long startDate, int sportTime, String filePath, int map, int step, int distance, String pace, float calorie, int heartRate) {
        this.saveTime = saveTime;
        this.bandType = bandType;
        this.bandMac = bandMac;
        this.startDate = startDate;
        this.sportTime = sportTime;
        this.filePath = filePath;
        this.map = map;
        this.step = step;
        this.distance = distance;
        this.pace = pace;
        this.calorie = calorie;
        this.heartRate = heartRate;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public int getBandType() {
        return bandType;
    }

    public void setBandType(int bandType) {
        this.bandType = bandType;
    }

    public String getBandMac() {
        return bandMac;
    }

    public void setBandMac(String bandMac) {
        this.bandMac = bandMac;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getSportTime() {
        return sportTime;
    }

    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getMap() {
        return map;
    }

    public void setMap(int map) {
        this.map = map;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPace() {
        return pace;
    }

    public void setPace(String pace) {
        this.pace = pace;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Ends with a newline, so several records printed one after another appear on separate lines.
     */
    @Override
    public String toString() {
        return "SportGpsPath{" +
                "saveTime=" + saveTime +
                ", bandType=" + bandType +
                ", bandMac='" + bandMac + '\'' +
                ", startDate=" + startDate +
                ", sportTime=" + sportTime +
                ", filePath='" + filePath + '\'' +
                ", map=" + map +
                ", step=" + step +
                ", distance=" + distance +
                ", pace='" + pace + '\'' +
                ", calorie=" + calorie +
                ", heartRate=" + heartRate +
                '}' + "\n";
    }
}
