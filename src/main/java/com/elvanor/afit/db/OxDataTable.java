/*
 * Plain entity for one stored measurement, with public fields plus getters and setters. The DAO
 * fills it either through the seven-argument constructor or through the setters on an existing
 * object, and toString prints every field.
 */
package com.elvanor.afit.db;

/**
 * Row of OX_DATA_TABLE; field order matches the column indexes used by OxDataTableDao.
 */
public class OxDataTable {
    /**
     * Row key; stays null until the DAO inserts the row and writes the new rowid back through
     * setId.
     */
    public Long id;
    public String dataId;
    public Long date;
    public String dateTimeStr;
    /**
     * Primitive, so it can never be null and starts false; the DAO stores it as 1 or 0 in a NOT
     * NULL column.
     */
    public boolean isSync;
    //测量值
    public String number;
    public String uid;

    public OxDataTable() {
    }

    /**
     * Parameter order matches the column order the DAO reads, id first and uid last.
     */
    public OxDataTable(Long id, String dataId, Long date, String dateTimeStr, boolean isSync, String number, String uid) {
        this.id = id;
        this.dataId = dataId;
        this.date = date;
        this.dateTimeStr = dateTimeStr;
        this.isSync = isSync;
        this.number = number;
        this.uid = uid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getDateTimeStr() {
        return dateTimeStr;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    /**
     * Named getIsSync rather than isSync because the DAO calls the accessor by that name.
     */
    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "OxDataTable{" +
                "id=" + id +
                ", dataId='" + dataId + '\'' +
                ", date=" + date +
                ", dateTimeStr='" + dateTimeStr + '\'' +
                ", isSync=" + isSync +
                ", number='" + number + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
