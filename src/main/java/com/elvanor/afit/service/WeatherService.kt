/*
 * Refreshes weather data as a JobService by working out coordinates, reverse-geocoding them to a
 * country and locality, and passing these to WeatherRepository. The coordinates come from stored
 * preferences, or from the last known network location when no city is stored. fetchWeather is the
 * single data path: onCreate calls it without job parameters and onStartJob calls it with them.
 * Each branch either finishes the job or hands the parameters to the weather consumers.
 * onStartCommand and onStopJob schedule the periodic job that buildJobInfo describes.
 */
package com.elvanor.afit.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import app.band.BandFunctions
import com.orhanobut.logger.Logger
import app.net.weather.WeatherRepository
import app.util3.SpUtils
import app.weather.WeatherErrorConsumer
import app.weather.WeatherFetchConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale

class WeatherService : JobService() {

    @SuppressLint("MissingPermission")
    fun fetchWeather(parameters: JobParameters?) {
        // Stored coordinates are the defaults; they are replaced only when no city is stored and a
        // last known location is found.
        var longitude = SpUtils.getFloat(this, "SP_LAST_LONGITUDE")
        var latitude = SpUtils.getFloat(this, "SP_LAST_LATITUDE")
        val lastCity = SpUtils.getString(this, "SP_LAST_CITY")
        // Without a stored city, fall back to the last known network location
        if (TextUtils.isEmpty(lastCity)) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Stays empty when the network provider is not enabled, because getProviders(true)
            // returns only enabled providers.
            var provider = ""
            val providers = locationManager.getProviders(true)
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER
            }
            val location: Location?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23, location permissions are granted at run time, so the lookup is
                // skipped unless both are held; the stored coordinates then stay in use.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    location = locationManager.getLastKnownLocation(provider)
                    if (location != null) {
                        latitude = location.latitude.toFloat()
                        longitude = location.longitude.toFloat()
                    }
                }
            } else {
                location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    latitude = location.latitude.toFloat()
                    longitude = location.longitude.toFloat()
                }
            }
            // Written back even when unchanged, so the next run starts from these values.
            SpUtils.putFloat(this, "SP_LAST_LONGITUDE", longitude)
            SpUtils.putFloat(this, "SP_LAST_LATITUDE", latitude)
        }
        // Geocoder does blocking work, so the lookup runs on the io scheduler; the subscribe
        // callbacks below also run there, because nothing switches threads back.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .map {
                    val geocoder = Geocoder(this, Locale.getDefault())
                    return@map geocoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                }.subscribe({
                    if (it != null) {
                        Logger.i("WeatherService-getWeather: $it")
                        if (!it.isEmpty()) {
                            val address = it[0]
                            val countryName = address.countryName
                            val locality = address.locality
                            if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(locality)) {
                                // A coordinate of exactly 0 counts as no location, so no request
                                // is made; for example, latitude 0.0 with longitude 12.5 falls
                                // through and finishes the job.
                                if (longitude != 0.0f && latitude != 0.0f) {
                                    WeatherRepository.getInstance().requestWeather(countryName, locality, longitude.toDouble(), latitude.toDouble())
                                        .subscribe(WeatherFetchConsumer<Any>(this, parameters), WeatherErrorConsumer<Any>(this, parameters))
                                    return@subscribe
                                }
                            }
                        }
                    }
                    // The job is finished here unless requestWeather was started; its consumers
                    // finish it in that case.
                    finishJob(this, parameters)
                }, {
                    // Geocoder failures land here, and the job must still be finished so that
                    // JobScheduler stops treating it as running.
                    Logger.e(it, "WeatherService-getWeather: ")
                    finishJob(this, parameters)
                })
    }

    /**
     * Returning false asks the system not to retry this run; instead the periodic job is scheduled
     * again, but only when the band table supports weather.
     */
    override fun onStopJob(parameters: JobParameters?): Boolean {
        Logger.i("WeatherService-onStopJob: $parameters")
        if (BandFunctions.table.isSupportWeather) {
            scheduleJob(buildJobInfo())
        }
        return false
    }


    /**
     * Because the job id is fixed, scheduling again replaces the pending job with that id. The
     * period is 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
     */
    fun buildJobInfo(): JobInfo {
        return JobInfo.Builder(111, ComponentName(packageName, WeatherService::class.java.name))
            .setPersisted(true)
            .setRequiresCharging(false)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setRequiresDeviceIdle(false)
            .setPeriodic(30 * 60 * 1000L)
            .build()
    }

    fun scheduleJob(info: JobInfo?) {
        Logger.i("WeatherService-scheduleJob: $")
        val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // info must not be null, or the !! throws a NullPointerException.
        scheduler.schedule(info!!)
    }

    override fun onCreate() {
        super.onCreate()
        // With null parameters finishJob does nothing, so this fetch runs outside any job.
        fetchWeather(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d("WeatherService-onDestroy: ---> ")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scheduleJob(buildJobInfo())
        // Starting the service only schedules the job, and START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        return START_NOT_STICKY
    }

    override fun onStartJob(parameters: JobParameters?): Boolean {
        Logger.i("WeatherService-onStartJob: $parameters")
        fetchWeather(parameters)
        // Returning true tells JobScheduler the work continues after this returns; the job stays
        // active until jobFinished is called, either through finishJob or by the weather
        // consumers.
        return true
    }

    companion object {

        @JvmStatic
        fun finishJob(service: WeatherService, parameters: JobParameters?) {
            // Only job-started fetches carry parameters. Passing false requests no reschedule of
            // this run.
            if (parameters != null) {
                service.jobFinished(parameters, false)
            }
        }

    }

}
