/*
 * Lets the user pick the city whose weather is shown, either by typing into a search box or by
 * switching on automatic location. Typed text is prefix-matched against City.BRAZIL_CITY into the
 * cities list shown by CitySearchAdapter. Tapping a result stores the name, forward-geocodes it
 * off the main thread, stores the coordinates and asks WeatherRepository for weather. The auto
 * switch instead takes the last known network location, falling back to the stored coordinates,
 * and reverse-geocodes them through GeocodeFunction and GeocodeResultConsumer. Shared preferences
 * under SP_LAST_CITY, SP_LAST_LATITUDE and SP_LAST_LONGITUDE carry the choice between these paths
 * and onStart.
 */
package com.elvanor.afit.ui.activity.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.band.BandSettings
import app.common.core.data.City
import app.net.weather.WeatherRepository
import app.ui.setting.listeners.CitySearchTimerConsumer
import app.ui.setting.listeners.GeocodeFunction
import app.ui.setting.listeners.GeocodeResultConsumer
import app.ui.setting.listeners.WeatherErrorLogger
import app.ui.setting.listeners.WeatherResultConsumer
import app.ui.setting.listeners.WeatherUpdateErrorLogger
import app.util3.ListUtils
import app.util3.SpUtils
import com.elvanor.afit.adapter.CitySearchAdapter
import com.elvanor.afit.base.BaseAppBarActivity
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.databinding.ActivityCitySearchBinding
import com.elvanor.hkfit.R
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import pub.devrel.easypermissions.EasyPermissions

class LocalCitySearchActivity : BaseAppBarActivity<ViewBinding>() {
    /**
     * Holds the 20-second timer started by the latest city tap; onDestroy disposes it so it cannot
     * fire after the activity is gone.
     */
    var timerDisposable: Disposable? = null
    lateinit var adapter: CitySearchAdapter
    /**
     * The names currently listed. filterCities clears or replaces it, and the click handler
     * indexes into it by adapter position.
     */
    private var cities: MutableList<String> = ArrayList()

    public override fun createBinding(): ViewBinding = ActivityCitySearchBinding.inflate(layoutInflater)
    override fun initView() {
        applyStatusBarColor(ContextCompat.getColor(this, R.color.black))
        //设置搜索框文字颜色为白色
        (binding as ActivityCitySearchBinding).searchview.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.apply {
            setTextColor(ContextCompat.getColor(this@LocalCitySearchActivity, R.color.white))
        }
        (binding as ActivityCitySearchBinding).rcvCityList.layoutManager = LinearLayoutManager(this)
        // The adapter starts with this list, but filterCities later reassigns cities to the list
        // last passed to adapter.setNewInstance. The click handler relies on the two staying the same list.
        adapter = CitySearchAdapter(cities)
        (binding as ActivityCitySearchBinding).rcvCityList.adapter = adapter
        (binding as ActivityCitySearchBinding).searchview.setOnQueryTextListener(object :SearchView.OnQueryTextListener{
            // Returning false leaves submit to SearchView's default handling; filtering happens on
            // every text change instead.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke refilters the list, and the query is lowercased with the default
                // locale first.
                filterCities(this@LocalCitySearchActivity, newText.lowercase(Locale.getDefault()))
                return false
            }

        })
        adapter.setOnItemClickListener { _, _, position ->
            if (!ListUtils.isEmpty(cities)) {
                val cityName = cities[position]
                SpUtils.putString(this, "SP_LAST_CITY", cityName)
                (binding as ActivityCitySearchBinding).cityName.text = cityName
                (binding as ActivityCitySearchBinding).searchview.clearFocus()
                // Clearing the list after a pick hides the results, so the chosen name now shown
                // in cityName cannot be tapped again.
                cities.clear()
                adapter.notifyDataSetChanged()
                // The progress indicator and the 20-second timer start together. The timer's
                // result goes to CitySearchTimerConsumer on the main thread.
                showProgress()
                //启动20秒定时器
                timerDisposable = Observable.timer(
                    20, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
                ).subscribe(CitySearchTimerConsumer<Any>(this@LocalCitySearchActivity))
                // Observable.just(1) only triggers the chain, and its value is ignored. The
                // geocode runs on the io scheduler because Geocoder lookups block on network I/O.
                // The result then comes back to the main thread for storing and the weather
                // request.
                Observable.just(1)
                    .observeOn(Schedulers.io())
                    .map(object : Function<Int, List<Address>> {
                        @Throws(Exception::class)
                        override fun apply(integer: Int): List<Address> {
                            Logger.i("Geocoder-getFromLocationName: $cityName")
                            // maxResults is 1, so the list handled below holds at most one
                            // address.
                            return Geocoder(this@LocalCitySearchActivity, Locale.getDefault()).getFromLocationName(cityName, 1)!!
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<List<Address?>> {
                        @Throws(Exception::class)
                        override fun accept(addressList: List<Address?>) {
                            for (address in addressList) {
                                val latitude = address?.latitude
                                val longitude = address?.longitude
                                Logger.d("latitude = $latitude")
                                Logger.d("longitude = $longitude")
                                // A coordinate of exactly 0.0 is treated as no result and skipped.
                                // Example: latitude -23.5 and longitude -46.6 give needRequest
                                // true. Latitude 0.0 with any longitude gives false, so nothing is
                                // stored and no weather is requested.
                                val needRequest = ((latitude != null) && (latitude == 0.0)).not() && ((longitude != null) && (longitude == 0.0)).not()
                                if (needRequest) {
                                    SpUtils.putFloat(
                                        this@LocalCitySearchActivity,
                                        "SP_LAST_LATITUDE",
                                        latitude!!.toFloat()
                                    )
                                    SpUtils.putFloat(
                                        this@LocalCitySearchActivity,
                                        "SP_LAST_LONGITUDE",
                                        longitude!!.toFloat()
                                    )
                                    // fetchWeather takes longitude before latitude, the reverse of
                                    // the order used by the SpUtils calls above.
                                    fetchWeather(
                                        this@LocalCitySearchActivity,
                                        "Brazil",
                                        cityName,
                                        longitude.toFloat(),
                                        latitude.toFloat()
                                    )
                                }
                            }
                        }
                    }, WeatherErrorLogger.instance)
            }
        }
        (binding as ActivityCitySearchBinding).tvCancel.setOnClickListener { onBackPressed() }
        (binding as ActivityCitySearchBinding).sbtnAutoConfig.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The flag is persisted before any location work, so onStart restores the switch
                // even if the geocode that follows fails.
                BandSettings.INSTANCE.setAutoLocationCityStatus(BaseApplication.getInstance(), true)
                (binding as ActivityCitySearchBinding).llSearchView.visibility = View.GONE
                cities.clear()
                adapter.notifyDataSetChanged()
                // The stored coordinates are the fallback when no last known location is
                // available.
                var longitude = SpUtils.getFloat(this@LocalCitySearchActivity, "SP_LAST_LONGITUDE")
                var latitude = SpUtils.getFloat(this@LocalCitySearchActivity, "SP_LAST_LATITUDE")
                //确认定位方式
                val locationManager = this@LocalCitySearchActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val providers = locationManager.getProviders(true)
                // Only the network provider is used; when it is not enabled, the provider name is
                // empty.
                val locationProvider: String = if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    LocationManager.NETWORK_PROVIDER
                } else {
                    ""
                }

                //获取最后定位
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this@LocalCitySearchActivity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        val location = locationManager.getLastKnownLocation(locationProvider)
                        location?.let {
                            latitude = location.latitude.toFloat()
                            longitude = location.longitude.toFloat()
                        }
                    }
                } else {
                    val location = locationManager.getLastKnownLocation(locationProvider)
                    location?.let {
                        latitude = location.latitude.toFloat()
                        longitude = location.longitude.toFloat()
                    }
                }
                // Writing back whichever coordinates won keeps the stored pair in step with what
                // is geocoded below.
                SpUtils.putFloat(this@LocalCitySearchActivity, "SP_LAST_LONGITUDE", longitude)
                SpUtils.putFloat(this@LocalCitySearchActivity, "SP_LAST_LATITUDE", latitude)
                // Both GeocodeFunction and GeocodeResultConsumer take latitude then longitude.
                Observable.just(1).observeOn(Schedulers.io())
                    .map(GeocodeFunction<Any, Any>(this@LocalCitySearchActivity, latitude, longitude))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GeocodeResultConsumer<Any>(this@LocalCitySearchActivity, latitude, longitude), WeatherErrorLogger.instance)
                // This runs as soon as subscribe returns, before the io-thread lookup finishes.
                // The main-thread result consumer cannot run until this handler returns, so
                // anything it stores lands after this clear.
                SpUtils.putString(this@LocalCitySearchActivity, "SP_LAST_CITY", "")
            } else {
                (binding as ActivityCitySearchBinding).llSearchView.visibility = View.VISIBLE
                (binding as ActivityCitySearchBinding).searchTitle.text = getString(R.string.search_city_title)
                // Turning auto off only shows the search box again; the stored city and
                // coordinates are left as they are.
                BandSettings.INSTANCE.setAutoLocationCityStatus(BaseApplication.getInstance(), false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is null if no city was tapped, and it may already be disposed once it has
        // fired.
        if (null != timerDisposable && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    override fun onStart() {
        super.onStart()
        // Syncs the switch with the stored setting each time the activity becomes visible. In auto
        // mode the label shows the city last stored.
        val autoLocationCity = BandSettings.INSTANCE.isAutoLocationCity
        (binding as ActivityCitySearchBinding).sbtnAutoConfig.isChecked = autoLocationCity
        if (autoLocationCity) {
            (binding as ActivityCitySearchBinding).cityName.text = SpUtils.getString(this, "SP_LAST_CITY")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun hasRightButton() = false

    override fun onRightButtonClick() {}
    override fun getRightButton(): ImageView = ImageView(this)

    override fun getBackButton(): ImageView = ImageView(this)

    companion object {

        // Coordinates arrive as floats, as stored in preferences, and widen to doubles for
        // requestWeather, which takes longitude before latitude. Success goes to
        // WeatherResultConsumer and errors go to WeatherUpdateErrorLogger.
        fun fetchWeather(activity: LocalCitySearchActivity, country: String, city: String, longitude: Float, latitude: Float) {
            val weatherRepository = WeatherRepository.getInstance()
            weatherRepository.requestWeather(country, city, longitude.toDouble(), latitude.toDouble())
                .subscribe(WeatherResultConsumer<Any>(activity), WeatherUpdateErrorLogger.instance)
        }

        // Stores the geocoded city and its coordinates, then fetches its weather.
        @JvmStatic
        fun saveLocation(activity: LocalCitySearchActivity, country: String, city: String, latitude: Float, longitude: Float) {
            SpUtils.putString(activity, "SP_LAST_CITY", city)
            SpUtils.putFloat(activity, "SP_LAST_LATITUDE", latitude)
            SpUtils.putFloat(activity, "SP_LAST_LONGITUDE", longitude)
            // saveLocation receives latitude first but fetchWeather takes longitude first, so the
            // pair is passed in swapped order here.
            fetchWeather(activity, country, city, longitude, latitude)
        }

        fun filterCities(instance: LocalCitySearchActivity, text: String) {
            // Empty text empties the list instead of showing every city.
            if (!TextUtils.isEmpty(text)) {
                instance.cities.clear()
                instance.adapter.notifyDataSetChanged()
                Logger.d("filter Text = $text")
                // Results go into a fresh list rather than into cities, and both the adapter and
                // the field are pointed at it below.
                val filterCities: MutableList<String> = ArrayList()
                for (cityName in City.BRAZIL_CITY) {
                    // indexOf with ignoreCase true returning 0 means a case-insensitive prefix
                    // match. For example, text "re" would match "Recife" but not "Porto Recife".
                    if (0 == cityName.indexOf(text, 0, true)) {
                        filterCities.add(cityName)
                    }
                }
                // With no matches the list stays cleared, so the view shows nothing.
                if (!ListUtils.isEmpty(filterCities)) {
                    instance.adapter.setNewInstance(filterCities)
                    // Assigning after setNewInstance keeps cities and the adapter's data as one
                    // list for the click handler.
                    instance.cities = filterCities
                }
            } else {
                instance.cities.clear()
                instance.adapter.notifyDataSetChanged()
            }
        }
    }
}
