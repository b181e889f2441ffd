/*
 * Holds one row of HR_DATA_TABLE as a mutable object that HrDataTableDao fills from cursors and
 * reads when binding insert and update statements.
 */
package com.elvanor.afit.db;

public class HrDataTable {
    /**
     * Null until the row is inserted; HrDataTableDao then writes the new row id back here, and a
     * null id is bound as NULL so SQLite chooses the key.
     */
    public Long id;
    public String dataId;
    public Long date;
    public String dateTimeStr;
    /**
     * Primitive booleans are stored as 0 or 1 in NOT NULL columns, so unlike the other fields they
     * can never be null; a new object starts with both false.
     */
    public boolean isSync;


    public boolean isTimingMeasure;
    //测量值
    public String number;
    public String uid;

    /**
     * Leaves every reference field null and both flags false.
     */
    public HrDataTable() {
    }

    /**
     * Argument order matches the column order 0 to 7 that HrDataTableDao.readEntity reads.
     */
    public HrDataTable(Long id, String dataId, Long date, String dateTimeStr, boolean isSync, boolean isTimingMeasure, String number, String uid) {
        this.id = id;
        this.dataId = dataId;
        this.date = date;
        this.dateTimeStr = dateTimeStr;
        this.isSync = isSync;
        this.isTimingMeasure = isTimingMeasure;
        this.number = number;
        this.uid = uid;
    }

    public String getDataId() {
        return dataId;
    }



    public Long getDate() {
        return date;
    }

    public String getDateTimeStr() {
        return dateTimeStr;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsSync() {
        return isSync;
    }

    public boolean getIsTimingMeasure() {
        return isTimingMeasure;
    }

    public String getNumber() {
        return number;
    }

    public String getUid() {
        return uid;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setIsTimingMeasure(boolean isTimingMeasure) {
        this.isTimingMeasure = isTimingMeasure;
    }


    public void setNumber(String number) {
        this.number = number;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * Prints every field; a null reference field appears as null.
     */
    @Override
    public String toString() {
        return "HrDataTable{" +
                "id=" + id +
                ", dataId='" + dataId + '\'' +
                ", date=" + date +
                ", dateTimeStr='" + dateTimeStr + '\'' +
                ", isTimingMeasure='" + isTimingMeasure + '\'' +
                ", isSync=" + isSync +
                ", number='" + number + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
