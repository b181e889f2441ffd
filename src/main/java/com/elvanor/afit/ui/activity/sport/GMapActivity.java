/*
 * Tracks a run on a Google map from GPS fixes, keeping its numbers in GMapViewModel and saving
 * them as the run grows. initData marks the run as running, starts a one-second timer, polls the
 * band each second, subscribes to its heart-rate notices and asks for GPS fixes. Each fix that
 * arrives while not paused adds the distance from the previous fix, derives steps, calories and
 * pace, updates both layouts and the map, and calls saveRun. The right button pauses or resumes
 * the timer; back marks the run stopped and saves once more.
 */
package com.elvanor.afit.ui.activity.sport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityGmapBinding;
import com.elvanor.afit.db.SportGpsPath;
import com.elvanor.basic.BandTypeEnum;
import com.elvanor.hkfit.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.sport.rx.GpsPathSaver;
import app.sport.rx.HeartRateConsumer;
import app.sport.rx.RunTimerConsumer;
import app.sport.rx.ShowDataConsumer;
import app.util.AppHelper;
import app.util3.DecimalUtils;
import app.util3.GsonUtil;
import app.util3.crypto.CryptoUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The live run: counts the running time, turns GPS fixes into distance, pace, steps and calories,
 * shows the band's heart rate and saves the run (its row and its path file) as it grows. The right
 * button pauses and resumes; back stops the run.
 */
public final class GMapActivity extends BaseAppBarActivity<ActivityGmapBinding> implements OnMapReadyCallback, LocationListener {
    public final AtomicInteger runningSeconds = new AtomicInteger();
    /**
     * Resolved on the first getValue(), which getViewModel casts; later calls return the same
     * model.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GMapViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
    public GoogleMap map;
    private Disposable timer;
    /**
     * Fraction of a meter carried between fixes, because distanceMeters holds whole meters. For
     * example, legs of 3.7 m and 2.6 m add 3 and then 3, carrying 0.7 and then 0.3.
     */
    private float pendingMeters;

    public static GMapViewModel getViewModel(GMapActivity activity) {
        return (GMapViewModel) activity.viewModel.getValue();
    }

    @Override
    public ActivityGmapBinding createBinding() {
        return ActivityGmapBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setupToolbar(getBinding().toolbar.toolbar, "");
        getBinding().toolbar.toolbarTitle.setText(getString(R.string.fit_run_statistics));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_gps_run));
        // MapView needs the host's lifecycle calls forwarded; onResume, onPause and onDestroy
        // below do the rest. Until onMapReady sets map, fixes update only the text.
        getBinding().mapView.onCreate(null);
        getBinding().mapView.getMapAsync(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initData() {
        getViewModel(this).isRunning.setValue(true);
        startTimer();
        // The band is asked for its live data every second; its heart rate comes back on the bus.
        activityHelper.disposables.add(Observable.interval(1, TimeUnit.SECONDS).subscribe(ShowDataConsumer.INSTANCE));
        activityHelper.subscribe2("BAND_NOTIFY_DATA__HR_DATA_TABLE", new HeartRateConsumer<>(this));
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Asks for fixes about every 2000 ms with a zero minimum distance, so fixes keep coming
        // even when standing still.
        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 0f, this);
    }

    private void startTimer() {
        // Ticks reach RunTimerConsumer on the main thread. The handle is kept so that pausing can
        // dispose this timer alone, and it is also added to the helper's disposables.
        timer = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RunTimerConsumer<>(this));
        activityHelper.disposables.add(timer);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    @Override
    public void onLocationChanged(Location location) {
        GMapViewModel model = getViewModel(this);
        // Fixes that arrive while paused are dropped entirely: no distance, no track point and no
        // save.
        if (Boolean.TRUE.equals(model.isPaused.getValue())) {
            return;
        }
        // -1 marks no previous fix, as set on resume, so such a fix adds no distance and only
        // records its position.
        if (model.previousLatitude != -1.0d) {
            float[] meters = new float[1];
            Location.distanceBetween(model.previousLatitude, model.previousLongitude, location.getLatitude(), location.getLongitude(), meters);
            float total = pendingMeters + meters[0];
            int whole = (int) total;
            pendingMeters = total - whole;
            model.distanceMeters.setValue(model.distanceMeters.getValue() + whole);
        }
        model.previousLatitude = location.getLatitude();
        model.previousLongitude = location.getLongitude();
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        model.trackPoints.add(point);
        // The same list is set again, so observers of routePoints are notified.
        model.routePoints.setValue(model.trackPoints);
        // Distance already includes this fix's whole meters. For 70 kg and 5000 m, the calorie
        // line gives 70 × 5 × 1.036 = 362.6, stored as 362.
        int distance = model.distanceMeters.getValue();
        // Steps are estimated from distance and stride: 1000 m at a 0.75 m stride gives 1333.
        model.stepCount = (int) (distance / model.strideMeters.getValue());
        // Running estimate: about 1.036 kcal per kg of body weight per km.
        model.calorieCount.setValue((int) (AppHelper.getUserWeight() * distance / 1000.0 * 1.036));
        // Pace is the time per km, or per mile in the imperial system.
        double unit = model.useImperialUnits ? 1609.344 : 1000.0;
        // Pace is seconds per unit: 1500 s over 5000 m gives 300 s per km, shown as 05'00''. With
        // no distance yet, the pace is 0 and shows as 00'00''.
        int pace = distance > 0 ? (int) (model.elapsedSeconds * unit / distance) : 0;
        model.paceText.setValue(String.format(Locale.US, "%02d'%02d''", pace / 60, pace % 60));
        // Distance in the chosen unit with two decimals: 5000 m gives 5.00 km, or 3.11 miles.
        String distanceText = DecimalUtils.formatWithPattern(distance / unit, "0.00")
                + getString(model.useImperialUnits ? R.string.distance_unit_mile : R.string.distance_unit_km);
        // The plain layout and the map overlay both show the same distance and pace.
        getBinding().includeNormal.tvRunningDistance.setText(distanceText);
        getBinding().includeMap.distanceText.setText(distanceText);
        getBinding().includeNormal.tvRunningPace.setText(model.paceText.getValue());
        getBinding().includeMap.paceText.setText(model.paceText.getValue());
        if (map != null) {
            // On each fix, a polyline of the whole track so far is added and the camera jumps to
            // the newest point at defaultZoom.
            map.addPolyline(new PolylineOptions().addAll(model.trackPoints).color(ContextCompat.getColor(this, R.color.color_run_path_color)));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, model.defaultZoom));
        }
        // Saved on every accepted fix, so the stored row and the path file follow the run as it
        // goes.
        saveRun();
    }

    /**
     * Writes the path file (named after the start time in seconds, under the "run" files
     * directory) and saves the run's row; the row is keyed by the start time, so later saves of
     * the same run replace it.
     */
    private void saveRun() {
        GMapViewModel model = getViewModel(this);
        // Nothing is written before the first fix.
        if (model.trackPoints.isEmpty()) {
            return;
        }
        Date start = (Date) model.startTime.getValue();
        File dir = getFileStreamPath("run");
        dir.mkdirs();
        // The file is named by the start time in whole seconds; for example, a start of 1000500 ms
        // gives 1000.
        File file = new File(dir, String.valueOf(start.getTime() / 1000));
        try (FileWriter writer = new FileWriter(file)) {
            // Track points are written as JSON encrypted by CryptoUtil, and FileWriter replaces
            // the file's earlier contents.
            writer.write(CryptoUtil.get(this).encrypt(GsonUtil.toJson(model.trackPoints)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        BandTypeEnum bandType = AppHelper.getBandType();
        // When there is no band type, 0 is saved; the start time is stored in both milliseconds
        // and seconds, next to the model's current totals.
        SportGpsPath path = new SportGpsPath(start.getTime(), bandType == null ? 0 : bandType.ordinal(), AppHelper.getBandMacAddress(),
                start.getTime() / 1000, model.elapsedSeconds, file.getAbsolutePath(), 1, model.stepCount,
                model.distanceMeters.getValue(), model.paceText.getValue(), model.calorieCount.getValue(), model.heartRate);
        // The database write runs on an IO thread through GpsPathSaver.
        Observable.just(path).observeOn(Schedulers.io()).subscribe(GpsPathSaver.INSTANCE);
    }

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    public void onRightButtonClick() {
        GMapViewModel model = getViewModel(this);
        // A null isPaused counts as running, so the first press pauses.
        boolean pause = !Boolean.TRUE.equals(model.isPaused.getValue());
        model.isPaused.setValue(pause);
        if (pause) {
            // Stopping the timer freezes the running time while paused; resuming starts a fresh
            // interval.
            timer.dispose();
        } else {
            // A resumed run starts a new line segment from its next fix.
            model.previousLatitude = -1.0d;
            model.previousLongitude = -1.0d;
            startTimer();
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the run finished and saves the latest state before the screen closes.
        getViewModel(this).isRunning.setValue(false);
        saveRun();
        super.onBackPressed();
    }

    @Override
    public ImageView getBackButton() {
        return getBinding().toolbar.toolbarBack;
    }

    @Override
    public ImageView getRightButton() {
        return getBinding().toolbar.toolbarRight;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().mapView.onResume();
    }

    @Override
    public void onPause() {
        getBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        // Stops further fixes reaching this activity before the map view is torn down.
        getBinding().mapView.onDestroy();
        super.onDestroy();
    }
}
