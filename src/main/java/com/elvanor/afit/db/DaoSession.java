/*
 * Gives one session its own DAO for each of the eleven tables, built on the database and the
 * per-DAO configurations that DaoMaster registered. The constructor copies each registered config,
 * sets its identity scope to the requested type, builds the DAO from that copy with this session
 * as owner, and registers the DAO under its entity class. Generic session operations then find the
 * DAO by entity type, clear empties the per-session entity caches held in the configs, and the
 * getters return the same DAO instances for the whole life of the session.
 */
package com.elvanor.afit.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs; their identity scopes are the caches that
     * clear() empties.
     */
    public final DaoConfig alarmDaoConfig;
    public final DaoConfig bandFunctionTableDaoConfig;
    public final DaoConfig bloodDataTableDaoConfig;
    public final DaoConfig hrDataTableDaoConfig;
    public final DaoConfig oxDataTableDaoConfig;
    public final DaoConfig sleepDataTableDaoConfig;
    public final DaoConfig sportGpsPathDaoConfig;
    public final DaoConfig stepDataTableDaoConfig;
    public final DaoConfig tempDataTableDaoConfig;
    public final DaoConfig userDeviceEntityDaoConfig;
    public final DaoConfig zhSleepDateTableDaoConfig;

    /**
     * Each DAO is created once in the constructor; the fields are public and final, so direct
     * field access and the getters return the same object.
     */
    public final AlarmDao alarmDao;
    public final BandFunctionTableDao bandFunctionTableDao;
    public final BloodDataTableDao bloodDataTableDao;
    public final HrDataTableDao hrDataTableDao;
    public final OxDataTableDao oxDataTableDao;
    public final SleepDataTableDao sleepDataTableDao;
    public final SportGpsPathDao sportGpsPathDao;
    public final StepDataTableDao stepDataTableDao;
    public final TempDataTableDao tempDataTableDao;
    public final UserDeviceEntityDao userDeviceEntityDao;
    public final ZhSleepDateTableDao zhSleepDateTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning lets initIdentityScope below act on this session's copy rather than on the
        // master's shared entry. get returns null for a DAO class that DaoMaster did not register,
        // and clone would then throw NullPointerException, so the map must contain all eleven
        // classes.
        alarmDaoConfig = daoConfigMap.get(AlarmDao.class).clone();
        // With IdentityScopeType.Session entities are cached by key for this session; with None
        // each query builds new objects.
        alarmDaoConfig.initIdentityScope(type);

        bandFunctionTableDaoConfig = daoConfigMap.get(BandFunctionTableDao.class).clone();
        bandFunctionTableDaoConfig.initIdentityScope(type);

        bloodDataTableDaoConfig = daoConfigMap.get(BloodDataTableDao.class).clone();
        bloodDataTableDaoConfig.initIdentityScope(type);

        hrDataTableDaoConfig = daoConfigMap.get(HrDataTableDao.class).clone();
        hrDataTableDaoConfig.initIdentityScope(type);

        oxDataTableDaoConfig = daoConfigMap.get(OxDataTableDao.class).clone();
        oxDataTableDaoConfig.initIdentityScope(type);

        sleepDataTableDaoConfig = daoConfigMap.get(SleepDataTableDao.class).clone();
        sleepDataTableDaoConfig.initIdentityScope(type);

        sportGpsPathDaoConfig = daoConfigMap.get(SportGpsPathDao.class).clone();
        sportGpsPathDaoConfig.initIdentityScope(type);

        stepDataTableDaoConfig = daoConfigMap.get(StepDataTableDao.class).clone();
        stepDataTableDaoConfig.initIdentityScope(type);

        tempDataTableDaoConfig = daoConfigMap.get(TempDataTableDao.class).clone();
        tempDataTableDaoConfig.initIdentityScope(type);

        userDeviceEntityDaoConfig = daoConfigMap.get(UserDeviceEntityDao.class).clone();
        userDeviceEntityDaoConfig.initIdentityScope(type);

        zhSleepDateTableDaoConfig = daoConfigMap.get(ZhSleepDateTableDao.class).clone();
        zhSleepDateTableDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready; each receives its own config and this
        // session as owner.
        alarmDao = new AlarmDao(alarmDaoConfig, this);
        bandFunctionTableDao = new BandFunctionTableDao(bandFunctionTableDaoConfig, this);
        bloodDataTableDao = new BloodDataTableDao(bloodDataTableDaoConfig, this);
        hrDataTableDao = new HrDataTableDao(hrDataTableDaoConfig, this);
        oxDataTableDao = new OxDataTableDao(oxDataTableDaoConfig, this);
        sleepDataTableDao = new SleepDataTableDao(sleepDataTableDaoConfig, this);
        sportGpsPathDao = new SportGpsPathDao(sportGpsPathDaoConfig, this);
        stepDataTableDao = new StepDataTableDao(stepDataTableDaoConfig, this);
        tempDataTableDao = new TempDataTableDao(tempDataTableDaoConfig, this);
        userDeviceEntityDao = new UserDeviceEntityDao(userDeviceEntityDaoConfig, this);
        zhSleepDateTableDao = new ZhSleepDateTableDao(zhSleepDateTableDaoConfig, this);

        // Maps each entity class to its DAO so session calls that take only an entity, such as
        // insert or delete, can pick the DAO from the entity's class; an unregistered entity class
        // cannot be handled that way.
        registerDao(Alarm.class, alarmDao);
        registerDao(BandFunctionTable.class, bandFunctionTableDao);
        registerDao(BloodDataTable.class, bloodDataTableDao);
        registerDao(HrDataTable.class, hrDataTableDao);
        registerDao(OxDataTable.class, oxDataTableDao);
        registerDao(SleepDataTable.class, sleepDataTableDao);
        registerDao(SportGpsPath.class, sportGpsPathDao);
        registerDao(StepDataTable.class, stepDataTableDao);
        registerDao(TempDataTable.class, tempDataTableDao);
        registerDao(UserDeviceEntity.class, userDeviceEntityDao);
        registerDao(ZhSleepDateTable.class, zhSleepDateTableDao);
    }
    
    /**
     * Drops cached entities from every identity scope of this session; rows in the database are
     * untouched, and entities loaded afterwards are new objects read from the cursor.
     */
    public void clear() {
        alarmDaoConfig.clearIdentityScope();
        bandFunctionTableDaoConfig.clearIdentityScope();
        bloodDataTableDaoConfig.clearIdentityScope();
        hrDataTableDaoConfig.clearIdentityScope();
        oxDataTableDaoConfig.clearIdentityScope();
        sleepDataTableDaoConfig.clearIdentityScope();
        sportGpsPathDaoConfig.clearIdentityScope();
        stepDataTableDaoConfig.clearIdentityScope();
        tempDataTableDaoConfig.clearIdentityScope();
        userDeviceEntityDaoConfig.clearIdentityScope();
        zhSleepDateTableDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor; no DAO is created per call.
     */
    public AlarmDao getAlarmDao() {
        return alarmDao;
    }

    public BandFunctionTableDao getBandFunctionTableDao() {
        return bandFunctionTableDao;
    }

    public BloodDataTableDao getBloodDataTableDao() {
        return bloodDataTableDao;
    }

    public HrDataTableDao getHrDataTableDao() {
        return hrDataTableDao;
    }

    public OxDataTableDao getOxDataTableDao() {
        return oxDataTableDao;
    }

    public SleepDataTableDao getSleepDataTableDao() {
        return sleepDataTableDao;
    }

    public SportGpsPathDao getSportGpsPathDao() {
        return sportGpsPathDao;
    }

    public StepDataTableDao getStepDataTableDao() {
        return stepDataTableDao;
    }

    public TempDataTableDao getTempDataTableDao() {
        return tempDataTableDao;
    }

    public UserDeviceEntityDao getUserDeviceEntityDao() {
        return userDeviceEntityDao;
    }

    public ZhSleepDateTableDao getZhSleepDateTableDao() {
        return zhSleepDateTableDao;
    }

}
