/*
 * Holds the state of a GPS run screen in a ViewModel, which keeps it across configuration changes.
 * Observable LiveData covers the current run, the route, the pause and running flags, pace,
 * stride, calories and distance. Plain counters, the previous coordinates and the point and speed
 * lists sit beside them. It has no methods, so every change comes from code that holds the
 * instance.
 */
package com.elvanor.afit.ui.activity.sport;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.bean.GpsRun;
import com.google.android.gms.maps.model.LatLng;

import app.band.BandSettings;
import app.util3.SpUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GMapViewModel extends ViewModel {
    {
        // Touches the settings singleton so its class is initialized before the fields below.
        BandSettings settings = BandSettings.INSTANCE;
    }

    public final float defaultZoom = 20.0f;
    public final MutableLiveData<GpsRun> currentRun = new MutableLiveData<>();
    public int elapsedSeconds;
    public final MutableLiveData<Boolean> isPaused = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> isRunning = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Read once from shared preferences when the ViewModel is built: a stored value of 1 sets this
     * to true, and any other value or a missing key (default 0) leaves it false.
     */
    public final boolean useImperialUnits = SpUtils.getInt(BaseApplication.Companion.getContext(), "measurement_system", 0) == 1;
    public final MutableLiveData<ArrayList<LatLng>> routePoints = new MutableLiveData<>();
    /**
     * The start time is fixed at the first startTime.getValue() call, not when the ViewModel is
     * created, because CurrentDateSupplier only runs then.
     */
    public final Lazy<Date> startTime = LazyKt.lazy(CurrentDateSupplier.INSTANCE);
    public MutableLiveData<String> paceText = new MutableLiveData<>("00'00''");
    public MutableLiveData<Float> strideLength;
    public MutableLiveData<Integer> calorieCount;
    public MutableLiveData<Integer> distanceMeters;
    /**
     * Stride and step goal are also read from settings on first access and then cached for the
     * life of this ViewModel.
     */
    public final Lazy<Float> strideMeters = LazyKt.lazy(StrideLengthSupplier.INSTANCE);
    public final Lazy<Integer> goalSteps = LazyKt.lazy(GoalStepsSupplier.INSTANCE);
    public int heartRate;
    public int stepCount;
    public int pendingCount;
    public double previousLatitude = -1.0d;
    public double previousLongitude = -1.0d;
    public final ArrayList<LatLng> trackPoints = new ArrayList<>();
    public final ArrayList<Float> speeds = new ArrayList<>();
    {
        // Instance initializers run in source order, so these three LiveData objects are created
        // after the field initializers above and each starts at zero.
        Float valueOf = Float.valueOf(0.0f);
        this.strideLength = new MutableLiveData<>(valueOf);
        this.calorieCount = new MutableLiveData<>(0);
        this.distanceMeters = new MutableLiveData<>(0);
    }
}
