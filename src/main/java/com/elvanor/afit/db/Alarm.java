/*
 * Holds one alarm record as public fields with getter and setter pairs, so AlarmDao can build it
 * from a database row and read it back when binding statement values. A null id marks a record
 * that has not been inserted yet, and AlarmDao fills id in after the insert.
 */
package com.elvanor.afit.db;

/**
 * 闹钟数据
 */
public class Alarm {

    /** 数据表的ID */
    public Long id;
    /**
     * 闹钟的ID
     */
    public int alarmId;
    /**
     * 时
     */
    public int hour;
    /**
     * 分
     */
    public int minute;
    /**
     * Stored in a NOT NULL integer column. Neither this class nor AlarmDao checks its range.
     */
    public int repeat;
    /**
     * The only nullable field besides id. AlarmDao stores it in a TEXT column that allows NULL.
     */
    public String repeatMode;
    /**
     * 是否开启
     */
    public boolean switchOn;

    public Alarm() {
    }

    /**
     * Parameter order matches columns 0 to 6 as AlarmDao.readEntity passes them. Because hour,
     * minute and repeat are all ints, reordering here would still compile but would put values
     * into the wrong fields.
     */
    public Alarm(Long id, int alarmId, int hour, int minute, int repeat, String repeatMode, boolean switchOn) {
        this.id = id;
        this.alarmId = alarmId;
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
        this.repeatMode = repeatMode;
        this.switchOn = switchOn;
    }

    public int getAlarmId() {
        return this.alarmId;
    }

    public int getHour() {
        return this.hour;
    }

    public Long getId() {
        return this.id;
    }

    public int getMinute() {
        return this.minute;
    }
    
    public int getRepeat() {
        return this.repeat;
    }
    
    /**
     * getSwitchOn and isSwitchOn both return the same field. AlarmDao binds through getSwitchOn.
     */
    public boolean getSwitchOn() {
        return this.switchOn;
    }
    

    public void setAlarmId(int newAlarmId) {
        this.alarmId = newAlarmId;
    }

    public void setHour(int newHour) {
        this.hour = newHour;
    }

    public void setId(Long newId) {
        this.id = newId;
    }

    public void setMinute(int newMinute) {
        this.minute = newMinute;
    }

    public void setRepeat(int newRepeat) {
        this.repeat = newRepeat;
    }
    
    public void setSwitchOn(boolean newSwitchOn) {
        this.switchOn = newSwitchOn;
    }
    public boolean isSwitchOn() {
        return switchOn;
    }

    public String getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(String repeatMode) {
        this.repeatMode = repeatMode;
    }
}
