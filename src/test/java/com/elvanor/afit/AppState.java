package com.elvanor.afit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.db.BandFunctionTable;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.band.BandFunctions;
import app.ble.BandBleManager;
import app.ble.notify.RxBus;
import app.events.EventDispatcher;
import band.BandStandIn;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The app's static state between tests, and the band stand-in's link through BleService. Tests that let the
 * app's io work run by itself run it on one background thread, which reset() lets finish before it closes the
 * database, so no late query reopens a closed one.
 */
public final class AppState {
    /**
     * Set only by runIoInBackground; reset() lets it finish before the database closes.
     */
    private static ExecutorService io;

    public static void runIoInBackground() {
        io = Executors.newSingleThreadExecutor();
        Scheduler scheduler = Schedulers.from(io);
        // Every io scheduler request gets this one thread, so io work runs in the order it was
        // queued.
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
    }

    /** Hands the app's io work to the test's scheduler, binds a band stand-in at mac and lets BleService connect to it. */
    public static BandStandIn connectBand(String mac, TestScheduler io) {
        // Set before BleService is built, so none of its io work runs until run() triggers it.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        BandStandIn band = new BandStandIn(mac, "Band");
        // BleService connects to the device stored here, so it must be saved before the service
        // starts.
        DBHelper.getInstance().saveBleDevice(new BleDevice("Band", mac));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        run(io);
        return band;
    }

    /** Three rounds of the io work that is due, then of the main looper over 2 s. */
    public static void run(TestScheduler io) {
        for (int i = 0; i < 3; i++) {
            io.triggerActions();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    public static void reset() throws InterruptedException {
        if (io != null) {
            // Waits up to 5 s for queued io work; after that the database is closed anyway.
            io.shutdown();
            io.awaitTermination(5, TimeUnit.SECONDS);
            io = null;
        }
        // Plugins and singletons are dropped, then the database closes and its holders are
        // cleared, so the next test opens a fresh one.
        RxJavaPlugins.reset();
        RxBus.instance = null;
        BandBleManager.instance = null;
        BaseApplication.baseBand = null;
        EventDispatcher.INSTANCE.lastValue = -1;
        BandFunctions.table = new BandFunctionTable();
        BaseApplication.Companion.getEncryptedDb().close();
        BaseApplication.Companion.setDaoMaster(null);
        BaseApplication.Companion.setDaoSession(null);
        DBHelper.instance = null;
    }
}
