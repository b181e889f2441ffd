package com.elvanor.afit;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.DBHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.ble.BandBleManager;
import app.ble.notify.RxBus;
import app.events.EventDispatcher;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's static state between tests. Tests that let the app's io work run by itself run it on one background
 * thread, which reset() lets finish before it closes the database, so no late query reopens a closed one.
 */
public final class AppState {
    private static ExecutorService io;

    public static void runIoInBackground() {
        io = Executors.newSingleThreadExecutor();
        Scheduler scheduler = Schedulers.from(io);
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
    }

    public static void reset() throws InterruptedException {
        if (io != null) {
            io.shutdown();
            io.awaitTermination(5, TimeUnit.SECONDS);
            io = null;
        }
        RxJavaPlugins.reset();
        RxBus.instance = null;
        BandBleManager.instance = null;
        BaseApplication.baseBand = null;
        EventDispatcher.INSTANCE.lastValue = -1;
        BaseApplication.Companion.getEncryptedDb().close();
        BaseApplication.Companion.setDaoMaster(null);
        BaseApplication.Companion.setDaoSession(null);
        DBHelper.instance = null;
    }
}
