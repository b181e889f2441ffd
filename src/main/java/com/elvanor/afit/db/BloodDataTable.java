/*
 * Plain record for one BLOOD_DATA_TABLE row: the two pressure values kept as strings, a data id, a
 * numeric date with a text form of it, a sync flag and the owning uid. BloodDataTableDao fills it
 * through the all-field constructor and the setters.
 */
package com.elvanor.afit.db;

public class BloodDataTable {
    /**
     * 主键
     */
    public Long id;

    /**
     * 高血压
     */
    public String bpH;
    /**
     * 低血压
     */
    public String bpL;

    /**
     * data_id, 唯一标识符
     */
    public String dataId;

    /**
     * 日期
     */
    public Long date;
    /**
     * Text form of the time, stored separately from the numeric date; the two are not kept in step
     * by this class.
     */
    public String dateTimeStr;

    public boolean isSync;
    /**
     *  用于区分不同的数据是属于哪个用户的。
     */
    public String uid;

    /**
     * Parameter order must match the column order that BloodDataTableDao.readEntity passes in,
     * since every argument is positional.
     */
    public BloodDataTable(Long id, String bpH, String bpL, String dataId,
            Long date, String dateTimeStr, boolean isSync, String uid) {
        this.id = id;
        this.bpH = bpH;
        this.bpL = bpL;
        this.dataId = dataId;
        this.date = date;
        this.dateTimeStr = dateTimeStr;
        this. isSync = isSync;
        this.uid = uid;
    }

    /**
     * Leaves every field null, except isSync, which is false.
     */
    public BloodDataTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBpH() {
        return this.bpH;
    }

    public void setBpH(String bpH) {
        this.bpH = bpH;
    }

    public String getBpL() {
        return this.bpL;
    }

    public void setBpL(String bpL) {
        this.bpL = bpL;
    }

    public String getDataId() {
        return this.dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public Long getDate() {
        return this.date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getDateTimeStr() {
        return this.dateTimeStr;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // String fields are printed inside quotes, so a null one appears as 'null', while id and
        // date are printed without quotes.
        return "BloodDataTable{" +
                "id=" + id +
                ", bpH='" + bpH + '\'' +
                ", bpL='" + bpL + '\'' +
                ", dataId='" + dataId + '\'' +
                ", date=" + date +
                ", dateTimeStr='" + dateTimeStr + '\'' +
                ", isSync=" + isSync +
                ", uid='" + uid + '\'' +
                '}';
    }
}
