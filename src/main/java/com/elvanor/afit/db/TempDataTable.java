/*
 * Plain data holder for one TEMP_DATA_TABLE row: an optional id, a dataId, a numeric date with its
 * text form, sync and timing flags, a number string and a uid.
 */
package com.elvanor.afit.db;

public class TempDataTable
{
    /**
     * Fields are public, so they can change without going through the setters.
     */
    public String dataId;
    public long date;
    public String dateTimeStr;
    public Long id;
    public boolean isSync;
    public boolean isTimingMeasure;
    public String number;
    public String uid;

    public TempDataTable()
    {
    }

    /**
     * Argument order is the column order used by TempDataTableDao.readEntity; a null id marks an
     * object that has no row yet.
     */
    public TempDataTable(Long id, String dataId, long date, String dateTimeStr, boolean isSync, boolean isTimingMeasure, String number, String uid)
    {
        this.id = id;
        this.dataId = dataId;
        this.date = date;
        this.dateTimeStr = dateTimeStr;
        this.isSync = isSync;
        this.isTimingMeasure = isTimingMeasure;
        this.number = number;
        this.uid = uid;
    }

    public String getDataId()
    {
        return this.dataId;
    }

    public long getDate()
    {
        return this.date;
    }

    public String getDateTimeStr()
    {
        return this.dateTimeStr;
    }

    public Long getId()
    {
        return this.id;
    }

    /**
     * Returns the stored flag unchanged, with false as its default before any set.
     */
    public boolean getIsSync()
    {
        return this.isSync;
    }

    public boolean getIsTimingMeasure()
    {
        return this.isTimingMeasure;
    }

    public String getNumber()
    {
        return this.number;
    }

    public String getUid()
    {
        return this.uid;
    }

    public void setDataId(String dataId)
    {
        this.dataId = dataId;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public void setDateTimeStr(String dateTimeStr)
    {
        this.dateTimeStr = dateTimeStr;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsSync(boolean isSync)
    {
        this.isSync = isSync;
    }

    public void setIsTimingMeasure(boolean isTimingMeasure)
    {
        this.isTimingMeasure = isTimingMeasure;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }
}
