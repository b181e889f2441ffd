/*
 * Wraps one greenDAO session in a lazily created singleton and exposes reads and writes for heart
 * rate, blood pressure, blood oxygen, temperature, step, two kinds of sleep, GPS track, band
 * function, bound device and alarm tables. getInstance must run before any other method, since it
 * is the only place the static session is filled. Most reads follow one pattern: order by a
 * timestamp newest first, add a where filter, and sometimes a limit. Single-row lookups return
 * null or an unsaved placeholder when nothing matches. List lookups return an empty list or null,
 * depending on the method.
 */
package com.elvanor.afit.db;

import android.text.TextUtils;

import com.elvanor.afit.base.BaseApplication;

import app.util.AppHelper;
import app.band.BandFunctions;
import app.util3.DeviceUtil;
import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class DBHelper {
    /**
     * Assigned only in getInstance and never cleared here, so every caller after the first gets
     * this same object.
     */
    public static DBHelper instance;
    /**
     * Copied from the application only when the singleton is first built; every query and write
     * below goes through it.
     */
    public static DaoSession daoSession;

    public static DBHelper getInstance() {
        if (instance == null) {
            instance = new DBHelper();
            // When the application has no session yet, one is opened from its DaoMaster and stored
            // back, so the application getter and this helper share the same session.
            if (BaseApplication.Companion.getDaoSession() == null) {
                DaoMaster daoMaster = BaseApplication.Companion.getDaoMaster();
                if (daoMaster == null) {
                    // instance is already assigned at this point, so a later getInstance call
                    // returns it without repeating this setup.
                    throw new NullPointerException();
                }
                BaseApplication.Companion.setDaoSession(daoMaster.newSession());
            }
            daoSession = BaseApplication.Companion.getDaoSession();
        }
        return instance;
    }

//=========================================查询=============================================

    /**
     * 查询血压最近一次数据
     */
    public BloodDataTable findBpLast() {
        //build a query
        QueryBuilder<BloodDataTable> qb = daoSession.getBloodDataTableDao().queryBuilder();
        // Sorting newest first and taking element 0 gives the latest reading; with no limit every
        // row is loaded, and an empty table yields null.
        qb.orderDesc(BloodDataTableDao.Properties.Date);
        List<BloodDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询血氧数据最近一条数据
     */
    public OxDataTable findOxDataLast() {
        //build a query
        QueryBuilder<OxDataTable> qb = daoSession.getOxDataTableDao().queryBuilder();
        // Same newest-first pattern for oxygen readings; null when the table is empty.
        qb.orderDesc(OxDataTableDao.Properties.Date);
        List<OxDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询指定时间的血氧数据
     */
    public OxDataTable getBloodOxTableByDate(long currentTime) {
        //build a query
        QueryBuilder<OxDataTable> qb = daoSession.getOxDataTableDao().queryBuilder();
        qb.orderDesc(OxDataTableDao.Properties.Date);
        // An exact match on the stored Date value, so the caller must pass the timestamp exactly
        // as saved; limit 1 keeps just one of any rows that share it.
        qb.where(OxDataTableDao.Properties.Date.eq(currentTime));
        qb.limit(1);
        List<OxDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }


    /**
     * 查询时间戳之前的若干条血氧数据
     */
    public List<OxDataTable> getBloodOx(long date, int count) {
        QueryBuilder<OxDataTable> qb = daoSession.getOxDataTableDao().queryBuilder();
        qb.orderDesc(OxDataTableDao.Properties.Date);
        // le is inclusive, so a row stamped exactly at date is kept; with descending order the
        // limit keeps the count newest rows, e.g. rows at 10, 20 and 30 with date 25 and count 1
        // give the row at 20.
        qb.where(OxDataTableDao.Properties.Date.le(date));
        //限制返回条数
        qb.limit(count);
        List<OxDataTable> list = qb.list();
        return list;
    }

    /**
     * 查询当天血压数据
     */
    public BloodDataTable getBloodPressureTableByDate(long date) {
        QueryBuilder<BloodDataTable> qb = daoSession.getBloodDataTableDao().queryBuilder();
        qb.orderDesc(BloodDataTableDao.Properties.Date);
        // Matches Date exactly rather than a range covering a day, so only a row with this exact
        // timestamp is found.
        qb.where(BloodDataTableDao.Properties.Date.eq(date));
        qb.limit(1);
        List<BloodDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询血压最之前的数据
     */
    public List<BloodDataTable> getBloodPressure(long date, int count) {
        QueryBuilder<BloodDataTable> qb = daoSession.getBloodDataTableDao().queryBuilder();
        qb.orderDesc(BloodDataTableDao.Properties.Date);
        // Same inclusive, newest-first, limited query as getBloodOx, here for blood pressure.
        qb.where(BloodDataTableDao.Properties.Date.le(date));
        //限制返回条数
        qb.limit(count);
        List<BloodDataTable> list = qb.list();
        return list;
    }

    /**
     * 查询血压最近一次数据
     */
    public BloodDataTable findBloodDataLast() {
        //build a query
        QueryBuilder<BloodDataTable> qb = daoSession.getBloodDataTableDao().queryBuilder();
        // Runs the same query as findBpLast and likewise returns null on an empty table.
        qb.orderDesc(BloodDataTableDao.Properties.Date);
        List<BloodDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询心率最近的一次
     */
    public HrDataTable findHrDataLast() {
        //build a query
        QueryBuilder<HrDataTable> qb = daoSession.getHrDataTableDao().queryBuilder();
        // No flag filter here, so timed and non-timed heart rate rows both compete for the latest.
        qb.orderDesc(HrDataTableDao.Properties.Date);
        List<HrDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 根据是否定时测量查询最近的一次心率
     */
    public HrDataTable findHrDataLastByIsTimingData(boolean isTimingMeasure) {
        //build a query
        QueryBuilder<HrDataTable> qb = daoSession.getHrDataTableDao().queryBuilder();
        qb.orderDesc(HrDataTableDao.Properties.Date);
        // Only rows whose IsTimingMeasure equals the argument are considered, so timed and
        // non-timed readings are looked up separately.
        qb.where(HrDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure));
        qb.limit(1);
        List<HrDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }


    /**
     * 查询时间戳之前的若干条心率数据
     */
    public List<HrDataTable> getHeartRateLastSomeCount(long currentTimeMillis, int count, boolean isTimingMeasure) {
        QueryBuilder<HrDataTable> qb = daoSession.getHrDataTableDao().queryBuilder();
        qb.orderDesc(HrDataTableDao.Properties.Date);
        // greenDAO joins the conditions given to one where call with AND, so a row must carry the
        // flag and be stamped at or before currentTimeMillis.
        qb.where(HrDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure), HrDataTableDao.Properties.Date.le(currentTimeMillis));
        //限制返回条数
        qb.limit(count);
        List<HrDataTable> list = qb.list();
        // An empty result is swapped for a new ArrayList, so callers can iterate without a null
        // check.
        if (list.size() > 0) return list;
        else return new ArrayList<>();
    }

    /**
     * 查询当天的心率数据
     */
    public HrDataTable getHeartRateTableByDate(long date, boolean isTimingMeasure) {
        QueryBuilder<HrDataTable> qb = daoSession.getHrDataTableDao().queryBuilder();
        qb.orderDesc(HrDataTableDao.Properties.Date);
        // Both the exact timestamp and the flag must match; limit 1 returns at most one row.
        qb.where(HrDataTableDao.Properties.Date.eq(date), HrDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure));
        qb.limit(1);
        List<HrDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }


    /**
     * 根据时间和是否参与判断返回数据集合
     */
    public List<HrDataTable> getHeartRateTablesByDate(Date date, boolean isTimingMeasure) {
        // A new SimpleDateFormat per call formats the day in the default locale and time zone;
        // SimpleDateFormat is not thread-safe, so an instance is not shared.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
        QueryBuilder<HrDataTable> qb = daoSession.getHrDataTableDao().queryBuilder();
        qb.orderDesc(HrDataTableDao.Properties.Date);
        //DateTimeStr 中包含该日期
        qb.where(new WhereCondition.PropertyCondition(HrDataTableDao.Properties.DateTimeStr, " LIKE ?", "%" + dateStr + "%"), HrDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure));
        List<HrDataTable> list = qb.list();
        if (list.size() > 0) return list;
        else return new ArrayList<>();
    }




    //计步相关

    /**
     * 查询前一次的计步
     */
    public StepDataTable findStepDataLast() {
        //build a query
        QueryBuilder<StepDataTable> qb = daoSession.getStepDataTableDao().queryBuilder();
        // Loads every step row newest first and returns the head, or null when there are none.
        qb.orderDesc(StepDataTableDao.Properties.Date);
        List<StepDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询时间戳之前的若干条计步数据
     */
    public List<StepDataTable> getStepTableLastSomeCount(long currentTimeMillis, int count) {
        QueryBuilder<StepDataTable> qb = daoSession.getStepDataTableDao().queryBuilder();
        qb.orderDesc(StepDataTableDao.Properties.Date);
        // Same inclusive, newest-first window as the heart rate variant but with no flag,
        // returning an empty list instead of nothing.
        qb.where(StepDataTableDao.Properties.Date.le(currentTimeMillis));
        //限制返回条数
        qb.limit(count);
        List<StepDataTable> list = qb.list();
        if (list.size() > 0) {
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    //睡眠相关

    /**
     * 查询前一次的睡眠
     */
    public SleepDataTable getSleepTableLast() {
        //build a query
        QueryBuilder<SleepDataTable> qb = daoSession.getSleepDataTableDao().queryBuilder();
        // Unlike most latest-row lookups here, this one limits to a single row, so only one record
        // is loaded.
        qb.orderDesc(SleepDataTableDao.Properties.Date);
        qb.limit(1);
        List<SleepDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询 时间戳小于 currentTimeMillis的睡眠
     */
    public List<SleepDataTable> getSleepTableLastSomeCount(long currentTimeMillis, int count) {
        QueryBuilder<SleepDataTable> qb = daoSession.getSleepDataTableDao().queryBuilder();
        // Like the other "last some count" queries this one orders descending, so the count rows
        // taken are the newest ones before the timestamp.
        qb.orderDesc(SleepDataTableDao.Properties.Date);
        qb.where(SleepDataTableDao.Properties.Date.le(currentTimeMillis));
        //限制返回条数
        qb.limit(count);
        List<SleepDataTable> list = qb.list();
        if (list.size() > 0) return list;
        else return new ArrayList<>();
    }

    /**
     * 查询时间范围内的睡眠
     */
    public List<SleepDataTable> findSleepDataByRange(long start, long end) {
        QueryBuilder<SleepDataTable> info = daoSession.getSleepDataTableDao().queryBuilder();
        // SQL BETWEEN includes both ends, so rows at exactly start or end are returned; with start
        // greater than end nothing matches. Results are oldest first.
        info.where(new WhereCondition.PropertyCondition(SleepDataTableDao.Properties.Date, " BETWEEN ? AND ?", new Object[]{start, end}));
        info.orderAsc(SleepDataTableDao.Properties.Date);
        List<SleepDataTable> list = info.list();
        // An empty range gives null here, not an empty list, so callers must check before
        // iterating.
        if (list.size() > 0) return list;
        else return null;
    }

    /**
     * 查询对应日期的睡眠数据
     */
    public SleepDataTable findSleepDataByDay(String uid, String dateStr) {
        QueryBuilder<SleepDataTable> info = daoSession.getSleepDataTableDao().queryBuilder();
        // uid and dateStr must both match; ascending order makes the earliest stored row win when
        // several exist for the day.
        info.where(SleepDataTableDao.Properties.Uid.eq(uid), SleepDataTableDao.Properties.DateStr.eq(dateStr));
        info.orderAsc(SleepDataTableDao.Properties.Date);
        List<SleepDataTable> list = info.list();
        if (list.size() > 0) return list.get(0);
        else {
            // The placeholder is not written to the database; its uid comes from
            // DeviceUtil.getDeviceId(), not from the uid argument.
            SleepDataTable sleepData = new SleepDataTable();
            sleepData.setDateStr(dateStr);
            sleepData.setUid(DeviceUtil.getDeviceId());
            // DataId joins the day string and uid with File.separator, a slash on Android, giving
            // day/deviceId.
            sleepData.setDataId(sleepData.getDateStr() + File.separator + sleepData.getUid());
            // Date 0 marks the returned object as a placeholder rather than a stored row.
            sleepData.setDate(0L);
            return sleepData;
        }
    }

    //智合睡眠

    /**
     * 查询时间范围内的睡眠
     */
    public List<ZhSleepDateTable> findZhSleepDataByRange(long start, long end) {
        QueryBuilder<ZhSleepDateTable> info = daoSession.getZhSleepDateTableDao().queryBuilder();
        // Same inclusive, oldest-first range query as findSleepDataByRange, on the other sleep
        // table; null when empty.
        info.where(new WhereCondition.PropertyCondition(ZhSleepDateTableDao.Properties.Date, " BETWEEN ? AND ?", new Object[]{start, end}));
        info.orderAsc(ZhSleepDateTableDao.Properties.Date);
        List<ZhSleepDateTable> list = info.list();
        if (list.size() > 0) return list;
        else return null;
    }

    /**
     * 查询对应日期的睡眠数据
     */
    public ZhSleepDateTable findZhSleepDataByDay(String uid, String dateStr) {
        QueryBuilder<ZhSleepDateTable> info = daoSession.getZhSleepDateTableDao().queryBuilder();
        // Same lookup as the SleepDataTable overload: uid and dateStr must both match and the
        // earliest row wins.
        info.where(ZhSleepDateTableDao.Properties.Uid.eq(uid), ZhSleepDateTableDao.Properties.DateStr.eq(dateStr));
        info.orderAsc(ZhSleepDateTableDao.Properties.Date);
        List<ZhSleepDateTable> list = info.list();
        if (list.size() > 0) return list.get(0);
        else {
            // Unsaved placeholder built the same way as for SleepDataTable, with Date 0 and the
            // local device id as uid.
            ZhSleepDateTable sleepData = new ZhSleepDateTable();
            sleepData.setDateStr(dateStr);
            sleepData.setUid(DeviceUtil.getDeviceId());
            sleepData.setDataId(sleepData.getDateStr() + File.separator + sleepData.getUid());
            sleepData.setDate(0L);
            return sleepData;
        }
    }

    //体温

    /**
     * 查询最近一次的体温
     */
    public TempDataTable findTempDataLast() {
        //build a query
        QueryBuilder<TempDataTable> qb = daoSession.getTempDataTableDao().queryBuilder();
        // Newest temperature of any kind; the whole table is loaded and null returned when empty.
        qb.orderDesc(TempDataTableDao.Properties.Date);
        List<TempDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询当天的最近的一次数据
     */
    public TempDataTable getTempTableByDate(long date, boolean isTimingMeasure) {
        QueryBuilder<TempDataTable> qb = daoSession.getTempDataTableDao().queryBuilder();
        qb.orderDesc(TempDataTableDao.Properties.Date);
        // Requires an exact timestamp and a matching flag, returning at most one row or null.
        qb.where(TempDataTableDao.Properties.Date.eq(date), TempDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure));
        qb.limit(1);
        List<TempDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询最新一次的体温数据
     */
    public TempDataTable getTempTableLast(boolean isTimingMeasure) {
        QueryBuilder<TempDataTable> qb = daoSession.getTempDataTableDao().queryBuilder();
        qb.orderDesc(TempDataTableDao.Properties.Date);
        // Newest temperature row with the given flag; null when none has it.
        qb.where(TempDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure));
        qb.limit(1);
        List<TempDataTable> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /**
     * 查询最近的n条数据
     *
     * @param currentTimeMillis 当前时间戳
     * @param count             需要查询的数目
     */
    public List<TempDataTable> getTempTableLastSomeCount(long currentTimeMillis, int count, boolean isTimingMeasure) {
        QueryBuilder<TempDataTable> qb = daoSession.getTempDataTableDao().queryBuilder();
        qb.orderDesc(TempDataTableDao.Properties.Date);
        // Both conditions are ANDed: flag must match and Date must be at or before
        // currentTimeMillis; the limit keeps the count newest rows.
        qb.where(TempDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure), TempDataTableDao.Properties.Date.le(currentTimeMillis));
        //限制返回条数
        qb.limit(count);
        List<TempDataTable> list = qb.list();
        if (list.size() > 0) {
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 根据时间和是否参与判断返回数据集合
     */
    public List<TempDataTable> getTempTablesByDate(Date date, boolean isTimingMeasure) {
        // Same day-substring match as getHeartRateTablesByDate, applied to temperature rows and
        // filtered by the flag.
        String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
        QueryBuilder<TempDataTable> qb = daoSession.getTempDataTableDao().queryBuilder();
        qb.orderDesc(TempDataTableDao.Properties.Date);
        //DateTimeStr 中包含该日期
        qb.where(new WhereCondition.PropertyCondition(TempDataTableDao.Properties.DateTimeStr, " LIKE ?", "%" + dateStr + "%"), TempDataTableDao.Properties.IsTimingMeasure.eq(isTimingMeasure));
        List<TempDataTable> list = qb.list();
        if (list.size() > 0) return list;
        else return new ArrayList<>();
    }

    //运动轨迹

    /**
     * 查询距离轨迹时间戳 时间戳小于 saveTime的若干条路径
     *
     * @param currentTimeMillis 需要查询的起始时间戳
     * @param count             需要查询的数目
     * @return 若干条路径
     */
    public List<SportGpsPath> getSportGpsPathList(long currentTimeMillis, int count) {
        QueryBuilder<SportGpsPath> qb = daoSession.getSportGpsPathDao().queryBuilder();
        // Tracks are ordered by SaveTime newest first; le includes a track saved exactly at
        // currentTimeMillis, and the limit keeps the count newest.
        qb.orderDesc(SportGpsPathDao.Properties.SaveTime);
        qb.where(SportGpsPathDao.Properties.SaveTime.le(currentTimeMillis));
        //限制返回条数
        qb.limit(count);
        List<SportGpsPath> list = qb.list();
        return list;
    }


    /**
     * 查询最近的路径
     */
    public SportGpsPath getGpsSportLast() {
        QueryBuilder<SportGpsPath> qb = daoSession.getSportGpsPathDao().queryBuilder();
        // Only the newest track by SaveTime is loaded; null when there are no tracks.
        qb.orderDesc(SportGpsPathDao.Properties.SaveTime);
        qb.limit(1);
        List<SportGpsPath> list = qb.list();
        if (list.size() > 0) return list.get(0);
        else return null;
    }

    /*
    数据存储
     */

    //心率相关

    /**
     * 存储当前心率数据
     */
    public void saveHrData(final HrDataTable hrTable) {
        // saveInTx wraps the save in a transaction; greenDAO save inserts an entity without a key
        // and updates one that has a key.
        daoSession.getHrDataTableDao().saveInTx(hrTable);
    }

    //体温相关

    /**
     * 保存当前单次的体温
     */
    public void saveTempData(final TempDataTable tempData) {
        // save picks insert or update by whether the entity already carries a key.
        daoSession.getTempDataTableDao().save(tempData);
    }

    //血压相关

    /**
     * 保存当前单次的血压
     */
    public void saveBpData(final BloodDataTable bloodData) {
        // Same save semantics as saveTempData, on the blood pressure table.
        daoSession.getBloodDataTableDao().save(bloodData);
    }

    //血氧相关

    /**
     * 保存当前单次的血氧
     */
    public void saveOxData(final OxDataTable bloodData) {
        // Same save semantics, on the oxygen table.
        daoSession.getOxDataTableDao().save(bloodData);
    }


    //计步相关

    /**
     * 保存当前单次的计步数据
     */
    public void saveTodayStepData(final StepDataTable stepData) {
        // A placeholder from getStepDataByDate has no key set here, so saving it inserts a new
        // row.
        daoSession.getStepDataTableDao().save(stepData);
    }

    //睡眠相关

    /**
     * 保存睡眠数据
     */
    public void saveSleepData(final SleepDataTable sleepData) {
        // A null object or empty dateStr is skipped silently; insertOrReplace overwrites any row
        // with the same primary key instead of failing.
        if (sleepData != null && TextUtils.isEmpty(sleepData.getDateStr()) == false) {
            Logger.d("debug==保存的睡眠对象是: " + sleepData.toString());
            daoSession.getSleepDataTableDao().insertOrReplace(sleepData);
        }
    }


    /**
     * 智合睡眠数据
     */
    public void saveZhSleepData(final ZhSleepDateTable sleepData) {
        // Same guard and overwrite behaviour as saveSleepData, for the other sleep table.
        if (sleepData != null && TextUtils.isEmpty(sleepData.getDateStr()) == false) {
            Logger.d("debug==保存的睡眠对象是: " + sleepData.toString());
            daoSession.getZhSleepDateTableDao().insertOrReplace(sleepData);
        }
    }


    /**
     * 存储gps数据
     *
     * @param sportGpsPath 一条gps数据
     * @return insert row number
     */
    public long saveSportGpsPath(SportGpsPath sportGpsPath) {
        // -1 signals a null argument; otherwise the row id from insertOrReplace is returned.
        if (sportGpsPath == null) return -1;
        long row = daoSession.getSportGpsPathDao().insertOrReplace(sportGpsPath);
        return row;
    }


    //添加或修改全局的设备状态
    public void saveBandFunctionTable(BandFunctionTable bandFunctionTable) {
        // The database write happens first, then the in-memory copy is refreshed; if save throws,
        // initTable is not reached.
        daoSession.getBandFunctionTableDao().save(bandFunctionTable);
        BandFunctions.INSTANCE.initTable(bandFunctionTable);
    }

    /**
     * 存储当前绑定设备的信息
     */
    public void saveBleDevice(BleDevice device) {
        // A fresh entity is built on each call from the device's mac and name, tagged with the
        // local device id rather than a passed uid.
        UserDeviceEntity deviceEntity = new UserDeviceEntity();
        deviceEntity.setMac(device.getMac());
        deviceEntity.setName(device.getName());
        deviceEntity.setUid(DeviceUtil.getDeviceId());
        daoSession.getUserDeviceEntityDao().save(deviceEntity);
    }

    //添加或修改闹钟
    public void saveAlarmList(List<Alarm> alarms) {
        // All alarms in the list are saved in one transaction.
        daoSession.getAlarmDao().saveInTx(alarms);
    }

//=======================================查询=================================================

    /**
     * 查询每日运动步数
     *
     * @param uid  当前登录用户的uid
     * @param date 具体日期
     * @return 具体日期的计步对象
     */
    public StepDataTable getStepDataByDate(String uid, Date date) {
        // The day string is built with AppHelper.formatDate here, instead of the SimpleDateFormat
        // used by the LIKE queries.
        String dateStr = AppHelper.formatDate("yyyy-MM-dd", date);
        QueryBuilder<StepDataTable> info = daoSession.getStepDataTableDao().queryBuilder();
        info.where(StepDataTableDao.Properties.Uid.eq(uid), StepDataTableDao.Properties.DateStr.eq(dateStr));
        List<StepDataTable> list = info.list();
        if (list.size() > 0) return list.get(0);
        else {
            // Unsaved placeholder for a day without data: Date is in seconds, e.g. 1700000000123
            // ms becomes 1700000000; step is 0 and the goal comes from AppHelper.getStepGoal().
            StepDataTable stepData = new StepDataTable();
            stepData.setDateStr(dateStr);
            stepData.setDate(date.getTime() / 1000);
            stepData.setUid(DeviceUtil.getDeviceId());
            stepData.setDataId(stepData.getDateStr() + File.separator + stepData.getUid());
            stepData.setStep(0);
            stepData.setGoalStep(AppHelper.getStepGoal());
            return stepData;
        }
    }

    /**
     * 查询对应日期的睡眠数据
     */
    public SleepDataTable findSleepDataByDay(String uid, Date date) {
        String dateStr = AppHelper.formatDate("yyyy-MM-dd", date);
        QueryBuilder<SleepDataTable> info = daoSession.getSleepDataTableDao().queryBuilder();
        info.where(SleepDataTableDao.Properties.Uid.eq(uid), SleepDataTableDao.Properties.DateStr.eq(dateStr));
        info.orderAsc(SleepDataTableDao.Properties.Date);
        List<SleepDataTable> list = info.list();
        if (list.size() > 0) return list.get(0);
        else {
            // Unlike the String overload, this placeholder carries the queried day, in seconds, as
            // getStepDataByDate does.
            SleepDataTable sleepData = new SleepDataTable();
            sleepData.setDateStr(dateStr);
            sleepData.setDate(date.getTime() / 1000);
            sleepData.setUid(DeviceUtil.getDeviceId());
            sleepData.setDataId(sleepData.getDateStr() + File.separator + sleepData.getUid());
            return sleepData;
        }
    }

    /**
     * 智合睡眠
     */
    public ZhSleepDateTable findZhSleepDataByDay(String uid, Date date) {
        // Same uid and day lookup as the String overload, with the day formatted from the Date.
        String dateStr = AppHelper.formatDate("yyyy-MM-dd", date);
        QueryBuilder<ZhSleepDateTable> info = daoSession.getZhSleepDateTableDao().queryBuilder();
        info.where(ZhSleepDateTableDao.Properties.Uid.eq(uid), ZhSleepDateTableDao.Properties.DateStr.eq(dateStr));
        info.orderAsc(ZhSleepDateTableDao.Properties.Date);
        List<ZhSleepDateTable> list = info.list();
        if (list.size() > 0) return list.get(0);
        else {
            // The placeholder here leaves Date unset, unlike the SleepDataTable Date overload.
            ZhSleepDateTable sleepData = new ZhSleepDateTable();
            sleepData.setDateStr(dateStr);
            sleepData.setUid(DeviceUtil.getDeviceId());
            sleepData.setDataId(sleepData.getDateStr() + File.separator + sleepData.getUid());
            return sleepData;
        }
    }


    /**
     * 查询当前的设备的配置功能情况
     *
     * @param deviceMac 设备的mac地址
     * @return 功能配置表格
     */
    public BandFunctionTable getBandFunctionTable(String deviceMac) {
        QueryBuilder<BandFunctionTable> qb = daoSession.getBandFunctionTableDao().queryBuilder();
        // The first row for the mac is returned; with none, an unsaved table holding only the mac
        // comes back, which saveBandFunctionTable can later persist.
        qb.where(BandFunctionTableDao.Properties.DeviceMac.eq(deviceMac));
        List<BandFunctionTable> bandFunctionTables = qb.list();
        if (bandFunctionTables.size() > 0) return bandFunctionTables.get(0);
        else {
            BandFunctionTable bandFunctionTable = new BandFunctionTable();
            bandFunctionTable.setDeviceMac(deviceMac);
            return bandFunctionTable;
        }
    }

    /**
     * 获取存储的闹钟
     *
     * @param id 时钟id
     */
    public Alarm getAlarm(long id) {
        QueryBuilder<Alarm> qb = daoSession.getAlarmDao().queryBuilder();
        // Matches the alarm id; null when no alarm has it.
        qb.where(AlarmDao.Properties.Id.eq(id));
        List<Alarm> alarms = qb.list();
        if (alarms.size() > 0) return alarms.get(0);
        else return null;
    }

    /**
     * 获取所有闹钟
     */
    public List<Alarm> getAlarmList() {
        // Every stored alarm, with no ordering applied.
        return daoSession.getAlarmDao().queryBuilder().list();
    }


    //==========================运动轨迹===============================

    /**
     * 查询 saveTime 为时间戳的记录
     *
     * @param saveTime 时间戳
     * @return 路径记录
     */
    public SportGpsPath getSportGpsPath(long saveTime) {
        QueryBuilder<SportGpsPath> info = daoSession.getSportGpsPathDao().queryBuilder();
        // Exact SaveTime match; null when no track was saved at that time.
        info.where(SportGpsPathDao.Properties.SaveTime.eq(saveTime));
        if (info.list().size() > 0) return info.list().get(0);
        else return null;
    }

    /**
     * 读取绑定的设备
     *
     * @param uid 用户的uid
     */
    public BleDevice readBleDevice(String uid) {
        QueryBuilder<UserDeviceEntity> qb = daoSession.getUserDeviceEntityDao().queryBuilder();
        // The first device row for the uid is turned back into a BleDevice from its stored name
        // and mac; null when none is bound.
        qb.where(UserDeviceEntityDao.Properties.Uid.eq(uid));
        List<UserDeviceEntity> list = qb.list();
        if (list.size() > 0) {
            return new BleDevice(list.get(0).getName(), list.get(0).getMac());
        } else return null;
    }

    //更新闹钟
    public void updateAlarm(Alarm alarm) {
        // greenDAO update writes by primary key, so the alarm must already carry the id of a
        // stored row.
        daoSession.getAlarmDao().update(alarm);
    }

    //====================================删除操作===============================================

    /**
     * 删除数据库中绑定的设备
     */
    public void deleteBleDevice() {
        // Clears every bound device row, whatever uid it belongs to.
        daoSession.getUserDeviceEntityDao().deleteAll();
    }

    /**
     * 删除轨迹表中的所有数据
     */
    public synchronized void deleteSportGpsPathAll() {
        // synchronized locks this instance, so it cannot run at the same time as
        // deleteSportGpsPathBySaveTime.
        daoSession.getSportGpsPathDao().deleteAll();
    }

    /**
     * 删除主键为saveTime的记录
     */
    public synchronized void deleteSportGpsPathBySaveTime(long saveTime) {
        // saveTime is passed as the primary key, so only the row whose key equals it is removed.
        daoSession.getSportGpsPathDao().deleteByKey(saveTime);
    }


}
