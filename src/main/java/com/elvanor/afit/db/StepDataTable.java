/*
 * Holds one step-activity record as public fields with getters and setters: steps, goal, distance,
 * calorie and sport time, plus a data id, date and date string, bleHexStr, a sync flag and uid.
 */
package com.elvanor.afit.db;

public class StepDataTable {
    /**
     * A Long rather than a long, so null can mark a record that has no id yet.
     */
    public Long id;
    public String bleHexStr;
    public int calorie;

    public String dataId;
    public long date;
    public String dateStr;
    public int distance;
    public boolean isSync;
    public int sportTime;
    public int step;
    public int goalStep;
    public String uid;

    public StepDataTable() {
    }

    /**
     * Arguments follow the field order declared above, with goalStep placed between step and uid.
     */
    public StepDataTable(Long id, String bleHexStr, int calorie, String dataId, long date, String dateStr, int distance, boolean isSync, int sportTime, int step, int goalStep, String uid) {
        this.id = id;
        this.bleHexStr = bleHexStr;
        this.calorie = calorie;
        this.dataId = dataId;
        this.date = date;
        this.dateStr = dateStr;
        this.distance = distance;
        this.isSync = isSync;
        this.sportTime = sportTime;
        this.step = step;
        this.goalStep = goalStep;
        this.uid = uid;
    }

    public int getGoalStep() {
        return goalStep;
    }

    public void setGoalStep(int goalStep) {
        this.goalStep = goalStep;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBleHexStr() {
        return bleHexStr;
    }

    public void setBleHexStr(String bleHexStr) {
        this.bleHexStr = bleHexStr;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * getIsSync/setIsSync and isSync/setSync are two accessor pairs over the same isSync field, so
     * either pair reads and writes the same value.
     */
    public boolean getIsSync() {
        return isSync;
    }

    public boolean isSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public int getSportTime() {
        return sportTime;
    }

    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves out id, so two records that differ only in id print the same.
     */
    @Override
    public String toString() {
        return "StepDataTable{" +
                "bleHexStr='" + bleHexStr + '\'' +
                ", calorie=" + calorie +
                ", dataId='" + dataId + '\'' +
                ", date=" + date +
                ", dateStr='" + dateStr + '\'' +
                ", distance=" + distance +
                ", isSync=" + isSync +
                ", sportTime=" + sportTime +
                ", step=" + step +
                ", goalStep=" + goalStep +
                ", uid='" + uid + '\'' +
                '}';
    }
}
