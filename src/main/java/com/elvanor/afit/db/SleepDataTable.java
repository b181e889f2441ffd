/*
 * Plain entity for one stored sleep record, with public fields plus getters and setters. It is set
 * either through the ten-argument constructor or field by field, and toString prints it in full.
 */
package com.elvanor.afit.db;

/**
 * Row of SLEEP_DATA_TABLE; field order matches the column indexes used by SleepDataTableDao.
 */
public class SleepDataTable {
    /**
     * Key; stays null until a row is inserted and the id is set.
     */
    public Long id;
    public String bleHexStr;
    public String dataId;
    /**
     * Primitive long, so it cannot be null; a new object holds 0 until it is set.
     */
    public long date;
    public String dateStr;
    /**
     * Primitive boolean, so a new object starts with false.
     */
    public boolean isSync;
    /**
     * The three totals are primitive ints that hold 0 when unset. They are stored as given, with
     * no range check and no check that they relate to one another.
     */
    public int totalAwake;
    public int totalDeep;
    public int totalLight;
    public String uid;

    public SleepDataTable() {
    }

    /**
     * Arguments follow field declaration order, id first and uid last. totalAwake, totalDeep and
     * totalLight are adjacent ints, so a swap among them still compiles but stores the wrong
     * figures.
     */
    public SleepDataTable(Long id, String bleHexStr, String dataId, long date, String dateStr, boolean isSync, int totalAwake, int totalDeep, int totalLight, String uid) {
        this.id = id;
        this.bleHexStr = bleHexStr;
        this.dataId = dataId;
        this.date = date;
        this.dateStr = dateStr;
        this.isSync = isSync;
        this.totalAwake = totalAwake;
        this.totalDeep = totalDeep;
        this.totalLight = totalLight;
        this.uid = uid;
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

    /**
     * Named getIsSync so the accessor follows the property name isSync.
     */
    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public int getTotalAwake() {
        return totalAwake;
    }

    public void setTotalAwake(int totalAwake) {
        this.totalAwake = totalAwake;
    }

    public int getTotalDeep() {
        return totalDeep;
    }

    public void setTotalDeep(int totalDeep) {
        this.totalDeep = totalDeep;
    }

    public int getTotalLight() {
        return totalLight;
    }

    public void setTotalLight(int totalLight) {
        this.totalLight = totalLight;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints every field, including bleHexStr in full, so the length of that string sets most
        // of the output's length.
        return "SleepDataTable{" +
                "id=" + id +
                ", bleHexStr='" + bleHexStr + '\'' +
                ", dataId='" + dataId + '\'' +
                ", date=" + date +
                ", dateStr='" + dateStr + '\'' +
                ", isSync=" + isSync +
                ", totalAwake=" + totalAwake +
                ", totalDeep=" + totalDeep +
                ", totalLight=" + totalLight +
                ", uid='" + uid + '\'' +
                '}';
    }
}
