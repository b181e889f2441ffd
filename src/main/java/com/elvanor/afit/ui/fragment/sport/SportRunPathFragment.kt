/*
 * Shows a finished GPS run as result figures plus the route drawn on a Google map. initView fills
 * the result text from the GpsRun argument, reads the stored route file into pathData, and starts
 * the embedded MapView asynchronously. onMapReady stores the map, turns off its default controls
 * and registers the loaded callback. onMapLoaded then decrypts pathData into LatLng points, draws
 * them as a polyline with start and end markers, and fits the camera to their bounds. The map
 * field is shared with addMarker, and the lifecycle overrides forward each event to the MapView.
 */
package com.elvanor.afit.ui.fragment.sport

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.orhanobut.logger.Logger
import app.util3.DateUtil
import app.util3.DecimalUtils
import app.util3.DeviceUtil
import app.util3.GsonUtil
import app.util3.ListUtils
import app.util3.crypto.CryptoUtil
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.bean.GpsRun
import com.elvanor.afit.databinding.FragmentSportRunPathBinding
import com.elvanor.afit.ui.activity.sport.SportAtyViewModel
import com.elvanor.hkfit.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class SportRunPathFragment : BaseFragment<ViewBinding>(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
    var map: GoogleMap? = null
    /**
     * Encrypted route text read in initView; it is set to the empty string when no file exists,
     * which onMapLoaded treats as a route with no points.
     */
    var pathData: String? = null
    private val viewModel: SportAtyViewModel by activityViewModels()

    override fun onMapLoaded() {
        var list: MutableList<LatLng> = ArrayList()
        if (!TextUtils.isEmpty(pathData)) {
            // The text is decrypted with the application's CryptoUtil instance and the JSON is
            // parsed as a list of LatLng.
            val it = GsonUtil.jsonToList(
                CryptoUtil.get(BaseApplication.getInstance())
                    .decrypt(pathData), LatLng::class.java
            )
            list.addAll(it)
            Logger.d("SportRunPathFragment-onMapLoaded: $list")
        }
        Logger.d("SportRunPathFragment-onMapLoaded: $list")
        // The polyline is drawn 8dp wide and geodesic, so each segment follows the globe's curve
        // rather than a straight screen line.
        map?.let {
            val options = PolylineOptions()
            options.addAll(list)
            options.width(DeviceUtil.dpToPx(requireContext(), 8f).toFloat())
            options.geodesic(true)
            options.color(ContextCompat.getColor(requireContext(), R.color.color_run_path_color))
            it.addPolyline(options)
        }
        // The markers need at least one point, because list[0] would throw on an empty list; a
        // one-point route gets both markers at the same spot.
        if (!ListUtils.isEmpty(list)) {
            addMarker(list[0], R.drawable.ic_map_point_1)
            addMarker(list[list.size - 1], R.drawable.ic_map_point_2)
        }
        // Points with latitude or longitude exactly 0.0 are skipped. NaN longitude means no
        // longitude range has been started yet.
        var minLatitude = Double.POSITIVE_INFINITY
        var maxLatitude = Double.NEGATIVE_INFINITY
        var minLongitude = Double.NaN
        var maxLongitude = Double.NaN
        var foundPoint = false
        for (point in list) {
            val latitude = point.latitude
            val longitude: Double = point.longitude
            if (latitude == 0.0 || longitude == 0.0) {
                continue
            }
            foundPoint = true
            minLatitude = Math.min(minLatitude, latitude)
            maxLatitude = Math.max(maxLatitude, latitude)
            if (minLongitude.isNaN()) {
                minLongitude = longitude
                maxLongitude = longitude
            } else if (!containsCheckingOrder(minLongitude, maxLongitude, longitude)) {
                if ((minLongitude - longitude + 360.0) % 360.0
                    < (longitude - maxLongitude + 360.0) % 360.0
                ) {
                    minLongitude = longitude
                } else {
                    maxLongitude = longitude
                }
            }
        }
        if (foundPoint) {
            map?.let {
                // foundPoint is set only after a point has been taken, and that same point sets
                // minLongitude, so this check holds whenever this branch runs.
                check(!minLongitude.isNaN()) { "no included points" }
                // For a wrapped range, the southwest longitude is greater than the northeast one,
                // which LatLngBounds reads as spanning the antimeridian.
                val bounds = LatLngBounds(
                    LatLng(
                        minLatitude,
                        minLongitude
                    ),
                    LatLng(
                        maxLatitude,
                        maxLongitude
                    )
                )
                // The camera fit is done in onMapLoaded because newLatLngBounds without a size
                // needs the map view to be laid out. It keeps 40dp of padding around the route.
                it.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        DeviceUtil.dpToPx(context, 40f)
                    )
                )
            }
        }
    }

    // Whether the longitude lies in the range, which may wrap across the 180th meridian
    private fun containsCheckingOrder(minLongitude: Double, maxLongitude: Double, longitude: Double): Boolean {
        // If min <= max, this is a plain range. Otherwise the range wraps, so with min 170 and max
        // -178 both 179 and -179 count as inside.
        return if (minLongitude <= maxLongitude) {
            minLongitude <= longitude && longitude <= maxLongitude
        } else {
            minLongitude <= longitude || longitude <= maxLongitude
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        map.setMapType(1)
        // 隐藏默认缩放控件
        map.uiSettings.isZoomControlsEnabled = false
        // 隐藏默认指南针
        map.uiSettings.isCompassEnabled = false
        // 隐藏默认定位按钮
        map.uiSettings.isMyLocationButtonEnabled = false
        // 隐藏定位蓝点
        map.setMyLocationEnabled(false)
        // Drawing is deferred to onMapLoaded so the route and camera fit are applied after the map
        // has finished loading.
        map.setOnMapLoadedCallback(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentSportRunPathBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun onViewReleased() {

    }

    override fun initView() {
        // Clears the visibility flag shared through the activity's view model.
        viewModel.sportPageVisible.value = false
        // The GpsRun argument must be present under this key; the non-null cast throws if it is
        // missing.
        val gps = arguments?.getParcelable<GpsRun>("bundle_key_gps_run") as GpsRun
        // Distances over 1000 are divided by 1000 and shown with the km unit, so 2345 becomes
        // 2.345 before one-decimal formatting. Distances from 1 to 1000 are shown as they are with
        // the meter unit, and zero or less shows the blank placeholder.
        if (gps.distance > 1000) {
            (binding as FragmentSportRunPathBinding).tvRunningResultDistance.setText(DecimalUtils.formatOneDecimal(gps.distance / 1000.0))
            (binding as FragmentSportRunPathBinding).tvRunningResultDistanceUnit.setText(getString(R.string.distance_unit_km))
        } else {
            if (gps.distance > 0) {
                (binding as FragmentSportRunPathBinding).tvRunningResultDistance.setText(gps.distance.toString())
            } else {
                (binding as FragmentSportRunPathBinding).tvRunningResultDistance.setText(getString(R.string.data_blank))
            }
            (binding as FragmentSportRunPathBinding).tvRunningResultDistanceUnit.setText(getString(R.string.fit_meter))
        }
        (binding as FragmentSportRunPathBinding).tvRunningResultTime.setText(DateUtil.formatDuration(gps.sportTime.toLong()))
        (binding as FragmentSportRunPathBinding).tvRunningResultCalorie.setText(gps.calorie.toString())
        (binding as FragmentSportRunPathBinding).tvRunningResultSpeed.setText(gps.pace)
        (binding as FragmentSportRunPathBinding).tvRunningResultStep.setText(gps.step.toString())
        (binding as FragmentSportRunPathBinding).tvRunningResultHeart.setText(gps.heartRate.toString())
        // The route file is named after the start time in whole seconds, so a start of 5999 ms
        // gives "5" because of integer division.
        val loadFileName: String = (gps.startDate.time / 1000).toString()
        val file =
            File("${BaseApplication.getInstance().getFileStreamPath("run")}${File.separator}$loadFileName")
        pathData = ""
        if (file.exists()) {
            val builder = StringBuilder()
            val reader = BufferedReader(FileReader(file))
            var tempString: String?
            // 一次读入一行，直到读入null为文件结束
            while (reader.readLine().also { tempString = it } != null) {
                builder.append(tempString)
            }
            reader.close()
            val jsonString = builder.toString()
            pathData = jsonString
        }
        // Next, the MapView is created with no saved state and the map is requested; the result
        // arrives in onMapReady.
        Logger.d("SportRunPathFragment-initView: $pathData")

        (binding as FragmentSportRunPathBinding).mapRunPath.onCreate(null)
        (binding as FragmentSportRunPathBinding).mapRunPath.getMapAsync(this)
    }

    /**
     * If the map is not ready yet, the null-safe call skips adding the marker.
     */
    fun addMarker(latLng: LatLng, @DrawableRes iconRes: Int) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(
            BitmapDescriptorFactory.fromResource(iconRes)
        )
        // 将标记对象添加到地图上
        map?.addMarker(markerOptions)
    }

    /**
     * The MapView is destroyed before super.onDestroyView so the binding is still available here.
     */
    override fun onDestroyView() {
        (binding as FragmentSportRunPathBinding).mapRunPath.onDestroy()
        super.onDestroyView()
    }

    /**
     * Each lifecycle override forwards the matching event to the MapView, which must receive them
     * to manage its own rendering and resources.
     */
    override fun onPause() {
        super.onPause()
        (binding as FragmentSportRunPathBinding).mapRunPath.onPause()
    }

    override fun onResume() {
        super.onResume()
        (binding as FragmentSportRunPathBinding).mapRunPath.onResume()
    }

    override fun onStart() {
        super.onStart()
        (binding as FragmentSportRunPathBinding).mapRunPath.onStart()
    }

    override fun onStop() {
        super.onStop()
        (binding as FragmentSportRunPathBinding).mapRunPath.onStop()
    }

}
