/*
 * Holds one day's sleep summary: an id, a dataId, a numeric date with its text form, a sync flag,
 * totals for overall, deep, light and awake time, a waking count, a uid and a list of sleep
 * entries. It only stores and returns values, computes none of the totals, and toString prints
 * every field for logging.
 */
package com.elvanor.afit.db;

import java.util.List;

/**
 * 数据库中保存的数据
 */
public class ZhSleepDateTable {
    /**
     * A null id means the object has not been given a key.
     */
    public Long id;
    public String dataId;
    public long date;
    public String dateStr;
    public boolean isSync;
    /**
     * The numeric totals default to 0 when the no-argument constructor is used and nothing is set
     * afterwards.
     */
    public int sleepTotalTime = 0;  // 总睡眠时长
    public int totalDeep = 0;  // 总深睡
    public int totalLight = 0;  // 总浅睡
    public int totalStayUp = 0;  // 总清醒
    public int wakingNumber = 0;  // 清醒次数
    public int totalTime = 0;  // 总时长
    public String uid;
    /**
     * Element type is Object, so callers must cast the entries; it stays null unless set.
     */
    public List<Object> sleepData;

    public ZhSleepDateTable() {
    }

    /**
     * Stores the list reference it is given, so later changes to that list are seen through
     * getSleepData.
     */
    public ZhSleepDateTable(Long id, String dataId, long date, String dateStr, boolean isSync, int sleepTotalTime, int totalDeep, int totalLight, int totalStayUp, int wakingNumber, int totalTime, String uid, List<Object> sleepData) {
        this.id = id;
        this.dataId = dataId;
        this.date = date;
        this.dateStr = dateStr;
        this.isSync = isSync;
        this.sleepTotalTime = sleepTotalTime;
        this.totalDeep = totalDeep;
        this.totalLight = totalLight;
        this.totalStayUp = totalStayUp;
        this.wakingNumber = wakingNumber;
        this.totalTime = totalTime;
        this.uid = uid;
        this.sleepData = sleepData;
    }

    public String getDataId() {
        return this.dataId;
    }

    public long getDate() {
        return this.date;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsSync() {
        return this.isSync;
    }

    /**
     * Returns the stored reference itself, so changes to the returned list change this object's
     * data.
     */
    public List<Object> getSleepData() {
        return this.sleepData;
    }

    public int getSleepTotalTime() {
        return this.sleepTotalTime;
    }

    public int getTotalDeep() {
        return this.totalDeep;
    }

    public int getTotalLight() {
        return this.totalLight;
    }

    public int getTotalStayUp() {
        return this.totalStayUp;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    public String getUid() {
        return this.uid;
    }

    public int getWakingNumber() {
        return this.wakingNumber;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setSleepData(List<Object> sleepData) {
        this.sleepData = sleepData;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public void setTotalDeep(int totalDeep) {
        this.totalDeep = totalDeep;
    }

    public void setTotalLight(int totalLight) {
        this.totalLight = totalLight;
    }

    public void setTotalStayUp(int totalStayUp) {
        this.totalStayUp = totalStayUp;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWakingNumber(int wakingNumber) {
        this.wakingNumber = wakingNumber;
    }

    /**
     * Renders every field, quoting the string fields; a null dataId prints as dataId='null', and
     * sleepData prints via the list's own toString, e.g. sleepData=[] for an empty list.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ZhSleepDateTable{id=");
        builder.append(this.id);
        builder.append(", dataId='");
        builder.append(this.dataId).append('\'').append(", date=");
        builder.append(this.date);
        builder.append(", dateStr='");
        builder.append(this.dateStr).append('\'').append(", isSync=");
        builder.append(this.isSync);
        builder.append(", sleepTotalTime=");
        builder.append(this.sleepTotalTime);
        builder.append(", totalDeep=");
        builder.append(this.totalDeep);
        builder.append(", totalLight=");
        builder.append(this.totalLight);
        builder.append(", totalStayUp=");
        builder.append(this.totalStayUp);
        builder.append(", wakingNumber=");
        builder.append(this.wakingNumber);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(", uid='");
        builder.append(this.uid).append('\'').append(", sleepData=");
        builder.append(this.sleepData);
        builder.append('}');
        return builder.toString();
    }
}
