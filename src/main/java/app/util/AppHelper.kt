/*
 * Helpers used across the app, grouped around a few flows: Material dialog buttons, colors and
 * fonts read from the dialog's theme; the app locale chosen from a saved index and applied to
 * contexts; toasts shown only while the app is in the foreground; date, hex and big-endian byte
 * conversions; and user values read through SpUtils. Band responses enter through parseAlarms and
 * parseDevFunctionTable, which read fixed byte offsets, save the result through DBHelper and then
 * post an RxBus event. The parcel helpers use a field format in which each header int carries a
 * field id in its low 16 bits and a size in its high 16 bits, or all ones there followed by a
 * separate size int. beginObjectHeader must be paired with endObjectHeader, and readHeader returns
 * the end position that validateEnd checks. Shared state is limited to the cache fields for the
 * watch and Google-feature checks and the notification builder that updateRunningNotification
 * refreshes.
 */
package app.util

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.NotificationManager
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.LocaleList
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.annotation.RestrictTo
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.util.TypeUtils
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.hjq.toast.ToastUtils
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.db.Alarm
import com.elvanor.afit.db.BandFunctionTable
import com.elvanor.afit.db.DBHelper
import com.elvanor.afit.db.StepDataTable
import com.elvanor.afit.service.BleService
import com.elvanor.afit.service.NotificationListener
import com.elvanor.basic.BandTypeEnum
import com.elvanor.basic.WeatherBean
import com.elvanor.hkfit.R
import app.alarm.ui.setting.repeat.BitmaskRepeatCodec
import app.alarm.ui.setting.repeat.RepeatCodec
import app.alarm.ui.setting.repeat.WeekdayRepeatCodec
import app.alarm.ui.setting.repeat.UnknownRepeatCodec
import app.weather.WeatherStore
import app.ble.notify.RxBus
import app.util3.DeviceUtil
import app.util3.ListUtils
import app.util3.SpUtils
import ble.exception.BleException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object AppHelper {
    /**
     * Filled by Context.isWatch on its first read and kept for the life of the process; null means
     * the feature has not been checked yet.
     */
    @JvmField var isWatchCache: Boolean? = null
    /**
     * Filled by isGoogleSupported, and only on watches running N or later; null means that check
     * has not run.
     */
    @JvmField var hasGoogleServicesCache: Boolean? = null
    @JvmField var featureCache: Boolean? = null
    /**
     * Must be set elsewhere by whoever builds the running notification; while it is null,
     * updateRunningNotification does nothing.
     */
    @JvmField var notificationBuilder: NotificationCompat.Builder? = null

    @JvmStatic
    fun toApiException(status: Status): ApiException {
        // A status that carries a resolution becomes a ResolvableApiException so the caller can
        // start that resolution; any other status becomes a plain ApiException.
        if (status.hasResolution()) {
            return ResolvableApiException(status)
        }
        return ApiException(status)
    }

    /**
     * Retrieves one of the action buttons associated with this dialog.
     *
     * @param which The action button to retrieve (positive, negative, neutral).
     * @return The DialogActionButton associated with the specified `which` value.
     */
    @JvmStatic fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton {
        // Indexes the layout's button array by which.index; a missing buttons layout or button
        // array falls through the elvis and throws instead of returning null.
        return dialog.view.buttonsLayout?.actionButtons?.get(which.index)
                ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
    }

    @Throws(BleException::class)
    @JvmStatic fun findCharacteristic(
        bluetoothGatt: BluetoothGatt?, uuid_service: UUID,
        uuid_characteristic: UUID
    ): BluetoothGattCharacteristic {
        // Each missing link, whether the gatt, the service or the characteristic, throws
        // BleException, so the returned characteristic is never null.
        if (bluetoothGatt == null) {
            throw BleException(String.format("not find this bluetoothGatt", uuid_service.toString()))
        }
        val service = bluetoothGatt.getService(uuid_service) ?: throw BleException(String.format(
                "not find this uuid %s for BluetoothGattService", uuid_service.toString()))
        val bluetoothGattCharacteristic = service.getCharacteristic(uuid_characteristic)
        if (bluetoothGattCharacteristic == null)
            throw BleException(String.format(
                "not find this uuid %s for BluetoothGattCharacteristic please check service  or charateristic uuid",
                uuid_characteristic.toString()))
        return bluetoothGattCharacteristic
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic fun getItemSelector(dialog: MaterialDialog): Drawable? {
        val context = dialog.context
        // Reads md_item_selector from the dialog's own context theme; the TypedArray is recycled
        // in finally even if getDrawable throws.
        val a = context.theme.obtainStyledAttributes(
            intArrayOf(com.afollestad.materialdialogs.R.attr.md_item_selector))
        val drawable = try {
            a.getDrawable(0)
        } finally {
            a.recycle()
        }
        // Only a RippleDrawable gets retinted; a ripple color that resolves to 0 leaves the ripple
        // color from the theme in place.
        if (drawable is RippleDrawable) {
            val color = resolveColor(dialog, attr = com.afollestad.materialdialogs.R.attr.md_ripple_color)
            if (color != 0) {
                drawable.setColor(ColorStateList.valueOf(color))
            }
        }
        return drawable
    }

    // attr resolution
    @JvmStatic
    fun resolveColor(
        dialog: MaterialDialog,
        @ColorRes res: Int? = null,
        @AttrRes attr: Int? = null,
        fallback: (() -> Int)? = null
    ): Int {
        // Uses windowContext, so attributes come from the dialog window's theme rather than from
        // dialog.context as in getItemSelector.
        val context = dialog.windowContext
        // When attr is given, res is ignored entirely, even if both are passed.
        if (attr != null) {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                val color = a.getColor(0, 0)
                // A resolved value of 0 counts as unresolved, so a theme color of fully
                // transparent black also triggers the fallback when one is given.
                if (color == 0 && fallback != null) {
                    return fallback()
                }
                return color
            } finally {
                a.recycle()
            }
        }
        // With no attr the res argument is looked up; a null res looks up resource id 0.
        return ContextCompat.getColor(context, res ?: 0)
    }

    /**
     * Returns true when the theme's primary text color is dark, i.e. the theme is light.
     */
    @JvmStatic @CheckResult
    fun isLightTheme(context: Context): Boolean {
        // Reads textColorPrimary; an unresolved attribute gives 0, which returns false before the
        // brightness formula runs.
        val a = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val color = try {
            a.getColor(0, 0)
        } finally {
            a.recycle()
        }
        if (color == 0) {
            return false
        }
        // Weighted luminance turned into darkness: black text 0xFF000000 gives darkness 1 and
        // returns true; white gives 0 and returns false; mid grey 128,128,128 gives 1 - 128/255 =
        // 0.498, just under the 0.5 threshold, so false.
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness >= 0.5
    }

    /**
     * Converts the given dp value to pixels.
     */
    @JvmStatic fun  View.dpToPx(value: Int): Float {
        // Scales by the display density of the view's resources, for example 8 dp at density 2.0
        // gives 16f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
    }

    /** Gets the adapter of the dialog's recycler view, if any */
    @JvmStatic @CheckResult fun getRecyclerAdapter(dialog: MaterialDialog): RecyclerView.Adapter<*>? {
        // Null when the content layout has no recycler view or the recycler view has no adapter
        // set.
        return dialog.view.contentLayout.recyclerView?.adapter
    }

    @JvmStatic
    fun resolveColors(
        dialog: MaterialDialog,
        attrs: IntArray,
        fallback: ((Int) -> Int)? = null
    ): IntArray {
        val ta = dialog.windowContext.theme.obtainStyledAttributes(attrs)
        try {
            // One TypedArray serves all attrs, so index i of the result matches attrs[i]; the
            // fallback receives the attribute id, not the index. For attrs [a, b] where a is
            // unresolved, the result is [fallback(a), color of b].
            return attrs.indices
                    .map { ta.getColor(it, 0).let { c -> if (c == 0 && fallback != null) fallback(attrs[it]) else c } }
                    .toIntArray()
        } finally {
            ta.recycle()
        }
    }

    /**
     * 获得系统语言并保存
     */
    @JvmStatic fun saveSystemLanguage(context: Context) {
        // On N and later the first entry of the default LocaleList is used, otherwise
        // Locale.getDefault; the saved value later serves as the auto entry and the fallback in
        // getSelectedLocale.
        val locale = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LocaleList.getDefault()[0]
        } else {
            Locale.getDefault()
        }
        Logger.i("LocalManageUtil-->" + "saveSystemCurrentLanguage-->" + locale.language)
        SpUtils.getInstance(context).locale = locale
    }

    @JvmStatic fun setActionButtonEnabled(
        dialog: MaterialDialog,
        which: WhichButton,
        enabled: Boolean
    ) {
        // Goes through getActionButton, so a dialog without a buttons layout throws
        // IllegalStateException here.
        getActionButton(dialog,which).isEnabled = enabled
    }

    @JvmStatic fun getSelectedLocale(context: Context?): Locale {
        // language_select is an index into the insertion-ordered map built below; it defaults to 0
        // when nothing is saved.
        val select = SpUtils.getInstance(context).preferences.getInt("language_select", 0)
        val languages = LinkedHashMap<String, Locale>()
        // With a context the auto entry (the saved system locale) takes index 0 and every language
        // shifts one place later; with a null context index 0 is the Chinese entry instead.
        if (context != null) {
            languages[context.getString(R.string.user_language_auto)] = SpUtils.getInstance(context).locale
        }
        languages["简体中文"] = Locale.CHINA
        languages["English"] = Locale.ENGLISH
        languages["Deutsch"] = Locale.GERMAN
        languages["Nederlands"] = Locale("NL")
        languages["Español"] = Locale("ES")
        languages["Français"] = Locale.FRANCE
        languages["Italiana"] = Locale.ITALIAN
        languages["日本語"] = Locale.JAPAN
        languages["Português"] = Locale("PT")
        languages["русский"] = Locale("RU")
        languages["ไทย"] = Locale("TH")
        languages["العربية"] = Locale("AR")
        languages["Vietnamese taal"] = Locale("VI")
        // Example with a context: select 2 gives Locale.ENGLISH; any index at or past the map
        // size, such as 20, falls back to the saved system locale.
        return if (select < languages.size) {
            ArrayList(languages.values)[select]
        } else {
            SpUtils.getInstance(context).locale
        }
    }

    @JvmStatic fun applyLocale(context: Context): Context {
        val locale = getSelectedLocale(context)
        Locale.setDefault(locale)
        var res: Resources? = null
        var config: Configuration
        res = context.resources
        if (res != null) {
            // Copies the configuration so the context's own Resources are not changed; the locale
            // takes effect only through the returned context, while Locale.setDefault above
            // changes the process-wide default.
            config = Configuration(res.configuration)
            config.setLocale(locale)
            return context.createConfigurationContext(config)
        }
        return context
    }

    @JvmStatic
    fun updateLocale(context: Context) {
        // Unlike applyLocale, this mutates the application resources' configuration object in
        // place and then pushes it with updateConfiguration.
        val resources = context.applicationContext.resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        val locale = getSelectedLocale(context)
        configuration.locale = locale
        // Only on N and later are the default LocaleList and Locale.setDefault updated; on older
        // versions only configuration.locale changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context.applicationContext.createConfigurationContext(configuration)
            Locale.setDefault(locale)
        }
        resources.updateConfiguration(configuration, metrics)
    }

    @JvmStatic
    fun setDurationText(context: Context, tvDuration: TextView, duration: Int) {
        val builder = StringBuilder()
        val unitRight:String
        var duration = duration
        // duration is in minutes. 45 gives "45" plus minute_unit; 125 gives "2" plus hour, then
        // "5" plus minute, because the hour count is appended first and the remainder last.
        if (duration < 60) {
            unitRight = context.getString(R.string.minute_unit)
        } else {
            val unitTitle = context.getString(R.string.hour)
            unitRight = context.getString(R.string.minute)
            val hour = duration / 60
            duration %= 60
            builder.append(hour).append(unitTitle)
        }
        tvDuration.text = builder.append(duration).append(unitRight).toString()
    }

    /**
     * 解析错误code
     */
    @JvmStatic
    fun parseErrorCode(errorStr: String): Int {
        try {
            // Only strings containing error_code are parsed; malformed JSON or a value that cannot
            // become an int ends in the catch, so -1 means either no code or a parse failure.
            if (errorStr.contains("error_code")) {
                val jsonObject = JSON.parseObject(errorStr)
                return TypeUtils.castToInt(jsonObject.get("error_code"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    @JvmStatic fun addFragment(activity: FragmentActivity, fragment: Fragment, containerViewID: Int) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left)
        // Adds on top of whatever is in the container, unlike replaceFragment which removes it
        // first; commit is asynchronous and throws IllegalStateException if the activity has
        // already saved its state.
        transaction.add(containerViewID, fragment).commit()
    }

    @JvmStatic fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerViewID: Int) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left)
        transaction.replace(containerViewID, fragment).commit()
    }

    @JvmStatic fun showToastResource(msgID: Int) {
        // Returns silently while the app is not in the foreground, and nothing is shown if
        // ToastUtils has no toast object.
        if (!isAppInForeground()) return
        val toast = ToastUtils.getToast()
        if (toast != null){
            // When the toast view is the LinearLayout layout, a toast still on screen is cancelled
            // first so the new text replaces it at once, and the toast_custom_iv icon is hidden so
            // only text appears.
            val view: View? = toast.getView()
            if (view is LinearLayout) {
                if (view.isShown) {
                    toast.cancel()
                }
                val iv: ImageView? = view.findViewById(R.id.toast_custom_iv)
                iv?.visibility=View.GONE
            }
            ToastUtils.show(BaseApplication.context.resources.getText(msgID))
        }
    }

    @JvmStatic fun showToast(msg: CharSequence) {
        if (!isAppInForeground()) return
        // Same flow as showToastResource, but with literal text instead of a string resource.
        val toast = ToastUtils.getToast()
        if (toast != null){
            val view: View? = toast.getView()
            if (view is LinearLayout) {
                if (view.isShown) {
                    toast.cancel()
                }
                val iv: ImageView? = view.findViewById(R.id.toast_custom_iv)
                iv?.visibility=View.GONE
            }
            ToastUtils.show(msg)
        }
    }

    @JvmStatic fun getBirthdayMillis(): Long {
        val context = BaseApplication.context
        // The default is 20 years before now, on January 1; HOUR is the 12-hour field, so it
        // becomes one o'clock in the current AM or PM half, while minutes and seconds stay as they
        // are now.
        val defaultCalender = Calendar.getInstance()
        defaultCalender.add(Calendar.YEAR, -20)
        defaultCalender.set(Calendar.MONTH, Calendar.JANUARY)
        defaultCalender.set(Calendar.DATE, 1)
        defaultCalender.set(Calendar.HOUR, 1)
        val defaultBirthdayMillis = defaultCalender.timeInMillis

        val preferences = context.getSharedPreferences(
            "aFit_spf",
            Context.MODE_PRIVATE
        )
        // The stored value lives under a key produced by SpUtils.getKey and is decoded before
        // toLong, so a decoded value that is not numeric throws NumberFormatException.
        val key = SpUtils.getKey(context, "user_birthday")
        val encoded = preferences.getString(key, null)
        return when {
            encoded != null -> SpUtils.decode(context, encoded).toLong()
            else -> defaultBirthdayMillis
        }
    }

    @JvmStatic fun startBleService(context: Context?) {
        // Does nothing until a band type has been saved, since getBandType returns null before
        // that.
        if (getBandType() != null) {
            WeatherStore.companion.getInstance()
            BleService()
            Logger.e("ServiceUtilty-startForegroundService: ${BleService::class.java.name}")

            // Starts the service only when isServiceRunning does not find it by class name.
            if (context != null && !isServiceRunning(context, BleService::class.java.name)) {
                Logger.e("Service-startMainService: 重新启动前台服务")
                val intent = Intent(context, BleService::class.java)
                // On API levels above N_MR1 the intent is first sent with startForegroundService,
                // which obliges the service to call startForeground soon after; startService
                // follows on every level.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    context.startForegroundService(intent)
                }
                context.startService(intent)
            }
        }
    }

    @JvmStatic fun readHeader(parcel: Parcel): Int {
        // The header is read first, then getSize, which may read one more int, so start is the
        // position after any size int, matching where endObjectHeader measures from.
        val header = parcel.readInt()
        val size = getSize(parcel, header)
        val start = parcel.dataPosition()
        // The low 16 bits must equal 20293, the id that readHeaderInt writes through
        // beginObjectHeader.
        val objectType = header and 0xFFFF
        if (objectType != 20293) {
            val hexHeader = Integer.toHexString(header)
            throw SafeParcelReader.ParseException(
                if (hexHeader.isNotEmpty())
                    "Expected object header. Got 0x$hexHeader"
                else "Expected object header. Got 0x",
                parcel
            )
        } else {
            val end = start + size
            // end below start (a negative size) or past dataSize throws; example: start 8 and size
            // 24 give end 32, which throws when dataSize is 30.
            return if (end >= start && end <= parcel.dataSize()) {
                end
            } else {
                throw SafeParcelReader.ParseException(
                    "Size read is invalid start=" + start + " end=" + end,
                    parcel
                )
            }
        }
    }

    @JvmStatic fun hasActionButtons(dialog: MaterialDialog): Boolean {
        // True only when a buttons layout exists and its visibleButtons list has at least one
        // entry.
        return dialog.view.buttonsLayout?.visibleButtons?.isNotEmpty()==true
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @JvmStatic fun DialogActionButtonLayout?.shouldBeVisible(): Boolean {
        if (this == null) {
            return false
        }
        // The checkbox prompt is a Button subclass, so through isVisible below it counts only when
        // visible with non-blank text.
        return visibleButtons.isNotEmpty() || checkBoxPrompt.isVisible()
    }

    @JvmStatic fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
        // Callbacks run in list order; an exception from one stops the rest.
        for (callback in this) {
            callback.invoke(dialog)
        }
    }

    @JvmStatic fun checkHandlerThread(handler: Handler) {
        // A thread without a Looper gives null, which never matches the handler's looper, so that
        // also throws.
        if (Looper.myLooper() !== handler.looper) {
            throw IllegalStateException("Must be called on the handler thread")
        }
    }

    /**
     * 解析手环返回的闹钟列表并保存
     */
    @JvmStatic fun parseAlarms(bytes: ByteArray, alarmList: List<Alarm>) {
        // An empty list skips everything, including the database save and the event.
        if (!ListUtils.isEmpty(alarmList)) {
            for (i in alarmList.indices) {
                // Each alarm takes 4 bytes starting at offset 2: switch, hour, minute, repeat.
                // Alarm 1 reads bytes 6 to 9, so the array needs at least 4 × count + 2 bytes.
                alarmList[i].switchOn=bytes[i * 4 + 2] == 1.toByte()
                alarmList[i].hour=bytesToInt(bytes[i * 4 + 3])
                alarmList[i].minute=bytesToInt(bytes[i * 4 + 4])
                var repeat = bytesToInt(bytes[i * 4 + 5])
                // Repeat is capped at 127, keeping seven low bits' worth of range; for example
                // 0xFF reads as 255 and is stored as 127.
                if (repeat > 127) {
                    repeat = 127
                }
                alarmList[i].repeat=repeat
                val bandType = getBandType()
                // The codec follows the band type ordinal: no band gives the unknown codec,
                // ordinal 0 the bitmask codec, ordinal 1 the weekday codec; any other ordinal
                // throws.
                val repeatMode: RepeatCodec = when (bandType?.ordinal) {
                    null -> UnknownRepeatCodec.INSTANCE
                    0 -> BitmaskRepeatCodec.INSTANCE
                    1 -> WeekdayRepeatCodec.INSTANCE
                    else -> throw NoWhenBranchMatchedException()
                }
                alarmList[i].repeatMode=repeatMode.describeRepeat(BaseApplication.context,repeat)
            }
            // The list is updated in place, so the caller sees the new values. The 50 ms sleep
            // blocks the calling thread between the save and the post.
            DBHelper.getInstance().saveAlarmList(alarmList)
            Thread.sleep(50)
            RxBus.getInstance().post("BAND_RESP_ALARM_LIST__STRING", "")
        }
    }

    @JvmStatic fun <T : Any> applySchedulers(observable: Observable<T>): ObservableSource<T> {
        // Subscription and disposal run on the io scheduler; observeOn moves only the downstream
        // emissions to the main thread.
        return observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // life-cycle extension
    @JvmStatic fun MaterialDialog.attachLifecycle(lifecycleOwner: LifecycleOwner?): MaterialDialog {
        // The library's own extension; it adds the dismissing observer to the owner, or to the
        // window context when that is a LifecycleOwner, and throws otherwise.
        return this.lifecycleOwner(lifecycleOwner)
    }

    @JvmStatic fun MaterialDialog.getFont(
        @FontRes res: Int? = null,
        @AttrRes attr: Int? = null
    ): Typeface? {
        var font: Typeface? = null
        if (attr == null) {
            // Without attr, res is required; with neither, IllegalArgumentException. Errors
            // loading res propagate, unlike the attr path below.
            if (res != null) return ResourcesCompat.getFont(windowContext, res)
            throw IllegalArgumentException("font: You must specify a resource ID or literal value")
        }
        val a = windowContext.theme.obtainStyledAttributes(intArrayOf(attr))
        try {
            // An attribute that does not resolve to a resource gives id 0 and the result stays
            // null; a font that fails to load is printed and also gives null.
            val resourceId = a.getResourceId(0, 0)
            if (resourceId != 0) {
                try {
                    font = ResourcesCompat.getFont(windowContext, resourceId)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        } finally {
            a.recycle()
        }
        return font
    }

    @JvmStatic fun logReadError(e: Throwable) {
        Logger.e(e, "DevDataResolveUtils-getReadDataBy: ")
    }

    @JvmStatic fun parseWeather(weatherJson: String): WeatherBean? {
        try {
            // The outer document must parse and hold data; data may be a nested object, a JSON
            // string of an object, or another value converted through toJSON.
            val json = JSON.parseObject(weatherJson)
            val data: Any? = json.get("data")
            // A missing data value or one that is not an object ends in the catch, so any failure
            // returns null. The result is written back to text and parsed into WeatherBean.
            val weatherJson: JSON = if (data is JSONObject) {
                data
            } else {
                if (data is String) JSON.parseObject(
                    data
                ) else JSON.toJSON(data) as JSONObject
            }
            return JSON.parseObject(weatherJson.toJSONString(), WeatherBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    @JvmStatic fun minutesOfDay(date: Date): Int {
        val calender = Calendar.getInstance()
        calender.time = date
        var minutes = 0
        // Uses the default time zone: 14:35 gives 14 × 60 + 35 = 875.
        minutes += calender.get(Calendar.HOUR_OF_DAY) * 60
        minutes += calender.get(Calendar.MINUTE)
        return minutes
    }

    @JvmStatic fun minutesToDate(minutes: Int): Date {
        val INSTANCE = Calendar.getInstance()
        // Keeps today's date and the current seconds and millis; Calendar is lenient, so 1500 sets
        // hour 25 and rolls to 01:00 the next day.
        INSTANCE[Calendar.HOUR_OF_DAY] = minutes / 60
        INSTANCE[Calendar.MINUTE] = minutes % 60
        return INSTANCE.time
    }


    @JvmStatic fun formatDateTime(date: Date): String {
        // A new formatter each call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // default locale and time zone apply.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(date)
    }

    @JvmStatic fun parseDateTime(dateTimeStr: String): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            // Returns null on a mismatch; DateFormat.parse may stop before the end of the text, so
            // trailing characters after a valid date still parse.
            return formatter.parse(dateTimeStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    @JvmStatic fun formatDate(format: String, date: Date): String {
        // An invalid pattern throws IllegalArgumentException from the SimpleDateFormat
        // constructor.
        val formatter = SimpleDateFormat(format)
        return formatter.format(date)
    }

    @JvmStatic fun daysBetween(date1: Date, date2: Date): Int {
        // Fixed 24-hour days, truncated toward zero: 36 hours gives 1, minus 36 hours gives -1;
        // date1 earlier than date2 gives a negative value.
        return ((date1.time - date2.time) / DateUtils.DAY_IN_MILLIS.toFloat()).toInt()
    }

    @JvmStatic fun addDays(date: Date, days: Int): Date {
        val calender = Calendar.getInstance()
        calender.time = date
        // Negative days go backward; Calendar carries over month and year ends.
        calender.add(Calendar.DAY_OF_MONTH, days)
        return calender.time
    }

    @JvmStatic fun getAge(dateOfBirth: Date): Int {
        var age = 0
        val now = Calendar.getInstance()

        // A birth date that is now or in the future returns 0.
        if (dateOfBirth.before(now.time)) {

            val currYear = now.get(Calendar.YEAR)
            val currMonth = now.get(Calendar.MONTH)
            val currDay = now.get(Calendar.DAY_OF_MONTH)

            now.time = dateOfBirth
            val birthYear = now.get(Calendar.YEAR)
            val birthMonth = now.get(Calendar.MONTH)
            val birthDay = now.get(Calendar.DAY_OF_MONTH)

            age = currYear - birthYear

            // Subtracts a year when the birthday has not yet come this year; months are 0-based on
            // both sides, so the comparison holds. Born on the 15th of a month and checked on the
            // 14th of the same month gives the year difference minus one.
            if (currMonth < birthMonth || currMonth == birthMonth && currDay < birthDay)
                age--
        }
        return age
    }

    @JvmStatic fun parseDateMillis(dateStr: String?): Long {
        // Null or empty returns 0, as does unparseable text, so 0 stands for both an error and the
        // epoch.
        if (TextUtils.isEmpty(dateStr)) {
            return 0
        }

        // Fixed Locale.US keeps the digits stable; the result is local midnight in the default
        // time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        try {
            val date = formatter.parse(dateStr)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    @JvmStatic fun getStepGoal(): Int {
        // These getters return the stored value or the defaults shown: goal 8000, gender 1, height
        // 175, weight 70, step length 70.
        return SpUtils.getInt(BaseApplication.context, "user_goal", 8000)
    }

    @JvmStatic fun getUserGender(): Int {
        return SpUtils.getInt(BaseApplication.context, "user_gender", 1)
    }

    @JvmStatic fun getUserHeight(): Int {
        return SpUtils.getInt(BaseApplication.context, "user_height", 175)
    }

    @JvmStatic fun getUserWeight(): Int {
        return SpUtils.getInt(BaseApplication.context, "user_weight", 70)
    }

    @JvmStatic fun getStepLength(): Int {
        return SpUtils.getInt(BaseApplication.context, "user_step_length", 70)
    }

    @JvmStatic fun getBandType(): BandTypeEnum? {
        val typeStr = SpUtils.getString(BaseApplication.context, "type_sdk")
        // The stored string must be a constant name; empty or the literal null in any case gives
        // null, and any other unmatched text makes valueOf throw IllegalArgumentException.
        if (!TextUtils.isEmpty(typeStr) && typeStr.toLowerCase(Locale.ROOT) != "null") {
            return BandTypeEnum.valueOf(typeStr)
        }
        return null
    }

    /**
     * mac
     */
    @JvmStatic fun getBandMacAddress(): String {
        return SpUtils.getString(BaseApplication.context, "mac_address")
    }

    @JvmStatic fun getAlarmList2(stationId: Int?): List<Alarm> {
        return DBHelper.getInstance().getAlarmList()
    }

    /**
     * 获取今日运动数据的总步数
     */
    @JvmStatic fun getStepCount(): Int {
        // Today's record for this device id; the non-null type on the variable means a null record
        // from DBHelper throws at this assignment.
        val stepData: StepDataTable = DBHelper.getInstance().getStepDataByDate(DeviceUtil.getDeviceId(), Date())
        return stepData.getStep()
    }

    @JvmStatic fun getWeekDays(context: Context): Array<String> {
        // Monday first: index 0 is Monday and index 6 is Sunday.
        return arrayOf(
            context.getString(R.string.monday),
            context.getString(R.string.tuesday),
            context.getString(R.string.wednesday),
            context.getString(R.string.thursday),
            context.getString(R.string.friday),
            context.getString(R.string.saturday),
            context.getString(R.string.sunday)
        )
    }

    @JvmStatic fun bytesToHex(byteStr: ByteArray?): String {
        // Null or empty input returns a single space, not an empty string.
        if (byteStr == null || byteStr.size < 1)
            return " "
        val sb = StringBuilder()
        for (aBByte in byteStr) {
            // Masking with 0xFF stops sign extension: byte -1 gives FF, not FFFFFFFF. {0x0A, 0xFF}
            // gives 0AFF.
            sb.append(String.format("%02X", aBByte.toInt() and 0xFF))
        }
        return sb.toString()
    }

    /**
     * 16进制String转换为bytes
     */
    @JvmStatic fun hexToBytes(hexString: String): ByteArray {
        val len = hexString.length
        // Reads two characters per byte, so 0AFF gives {10, -1}; an odd length makes the last
        // substring run past the end and throw, and non-hex text throws NumberFormatException.
        val d = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            d[i / 2] = Integer.parseInt(hexString.substring(i, i + 2), 16).toByte()
            i += 2
        }
        return d
    }

    /**
     * 字节转int
     */
    @JvmStatic fun bytesToInt(vararg bytes: Byte): Int {
        val length = bytes.size
        var value = 0
        for (i in 0 until length) {
            // Big-endian: the first byte is most significant and each byte is masked to 0 to 255,
            // so (0x01, 0x02) gives 258 and a single byte -1 gives 255.
            val shift = (length - 1 - i) * 8
            value = value or (bytes[i].toInt() and 0x000000FF shl shift)
        }
        return value
    }

    /**
     *
     * @param data  数据
     * @param width 当时给的字节个数
     */
    @JvmStatic fun intToBytes(data: Int, width: Int): ByteArray {
        val bytes = ByteArray(width)
        for (i in 0 until width) {
            val offset = (width - 1 - i) * 8
            // Big-endian over width bytes: intToBytes(258, 2) gives {0x01, 0x02}; a width too
            // small drops the high bytes, so intToBytes(258, 1) gives {0x02}.
            bytes[i] = (((data and (0xFF shl offset)).toLong() shr offset) and 0xFFL).toByte()
        }
        return bytes
    }

    // 判断App的运行状态，在前台还是在后台
    @JvmStatic fun isAppInForeground(): Boolean {
        val activityManager =
            BaseApplication.context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val runningTaskInfo = activityManager?.getRunningTasks(1)
        // True when the most recent task's top activity belongs to this package; getRunningTasks
        // reports only the caller's own tasks on newer Android versions, and a null topActivity
        // throws.
        return runningTaskInfo != null && !runningTaskInfo.isEmpty() &&
            runningTaskInfo[0].topActivity!!.packageName == BaseApplication.context.packageName
    }

    @JvmStatic fun checkArgument(expression: Boolean) {
        // Preconditions that throw IllegalArgumentException, NullPointerException or
        // IllegalStateException; the null checks return the value so calls can be chained.
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic fun checkArgumentWithMessage(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    @JvmStatic fun checkArgumentWithValue(
        expression: Boolean,
        errorMessageValue: Any?
    ) {
        if (!expression) {
            // A null value gives the message text null, since toString on a nullable Any produces
            // that string.
            throw IllegalArgumentException(errorMessageValue.toString())
        }
    }

    @JvmStatic fun <T> checkNotNull(obj: T?): T {
        return obj ?: throw NullPointerException("null reference")
    }

    @JvmStatic fun <T> checkNotNullWithMessage(obj: T?, message: String): T {
        return obj ?: throw NullPointerException(message)
    }

    @JvmStatic fun <T> checkNotNullWithValue(obj: T?, value: Any?): T {
        return obj ?: throw NullPointerException(value.toString())
    }

    @JvmStatic fun requireNonEmpty(string: String?): String {
        // Null or empty throws; whitespace-only text passes.
        if (TextUtils.isEmpty(string)) {
            throw IllegalArgumentException("Given String is empty or null")
        }

        return string!!
    }

    @JvmStatic fun checkState(expression: Boolean, errorMessage: Any?) {
        if (!expression) {
            throw IllegalStateException(errorMessage.toString())
        }
    }

    @JvmStatic fun toStringHelper(obj: Any): Objects.ToStringHelper {
        return Objects.toStringHelper(obj)
    }

    @JvmStatic fun findX509TrustManager(managers: Array<TrustManager>): X509TrustManager? {
        // Returns the first X509TrustManager in array order, or null when none is present.
        for (manager in managers) {
            if (manager is X509TrustManager) {
                return manager
            }
        }
        return null
    }

    @JvmStatic fun isMediaStoreUri(uri: Uri?): Boolean {
        // True only for content URIs whose authority is media.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    @JvmStatic fun <T : View> T.isRtl(): Boolean {
        // Reads the resources' configuration rather than the view's own resolved layout direction.
        return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    @JvmStatic fun isValidString(string: String?): Boolean {
        // Rejects null, empty, and the text null in any case such as NULL; whitespace passes.
        return !TextUtils.isEmpty(string)
            && string?.toLowerCase(Locale.ROOT)!="null"
    }

    @JvmStatic fun isValidSize(width: Int, height: Int): Boolean {
        // Both sides must differ from Integer.MIN_VALUE and fit within 512 by 384; (600, 300)
        // fails, and small negative values pass.
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
            && width <= 512 && height <= 384
    }

    /**
     * 是否为手表设备
     */
    @get:TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    @JvmStatic val Context.isWatch: Boolean
        get() {
            // The first Context that reads this fills the cache, and later calls return it
            // whatever Context they use.
            if (isWatchCache == null) {
                isWatchCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)
            }
            return isWatchCache!!
        }

    @get:TargetApi(Build.VERSION_CODES.O)
    @JvmStatic val Context.isGoogleSupported: Boolean
        get() {
           // Non-watches give false and watches below N give true; on N or later a watch needs the
           // cn.google feature and must be below O to give true.
           return if (isWatch){
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                   if (hasGoogleServicesCache == null) {
                       hasGoogleServicesCache =
                           packageManager.hasSystemFeature("cn.google")
                   }
                   when {
                       !hasGoogleServicesCache!! -> false
                       isOreoOrLater()           -> false
                       else                      -> true
                   }
               } else {
                   true
               }
           }else {
               false
           }
        }

    @JvmStatic fun <T : View> T.isVisible(): Boolean {
        // Button 需要判断文字不能为空
        if (this is Button) {
            // Buttons, CheckBox included, also need non-blank text, so a visible button with text
            // of only spaces counts as hidden.
            if (visibility==View.VISIBLE && text.toString().trim().isNotEmpty()) return true else return false
        } else if (visibility==View.VISIBLE) return true else return false
    }

    @JvmStatic fun <T> ViewGroup.inflateLayout(@LayoutRes layoutRes: Int, root: ViewGroup?): T {
        // root only supplies layout params since attachToRoot is false; the cast is unchecked, so
        // a wrong T fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return LayoutInflater.from(context).inflate(layoutRes, root, false) as T
    }

    @JvmStatic fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View {
        // The receiver supplies layout params, but the view is not attached to it.
        return LayoutInflater.from(context).inflate(layoutRes, this, false)
    }

    @JvmStatic fun isOreoOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic  fun updateRunningNotification() {
        // Runs the step query on the calling thread; the text comes from fit_running_hint with the
        // step count and goal.
        if (notificationBuilder != null) {
            val step = getStepCount()
            val content = String.format(
                    BaseApplication.context.getString(R.string.fit_running_hint), step, getStepGoal()
            )
            notificationBuilder!!.setContentText(content)
            val manager =
                    BaseApplication.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification id 1 replaces any shown notification with the same id.
            manager.notify(1, notificationBuilder!!.build())
        }
    }

    @Throws(IOException::class)
    @JvmStatic fun getImageOrientation(
        parsers: List<ImageHeaderParser>, imageStream: InputStream?,
        byteArrayPool: ArrayPool
    ): Int {
        if (imageStream == null) {
            return -1
        }
        var imageStream: InputStream = imageStream
        // Parsers need mark and reset, so a stream without mark support is wrapped in a buffered
        // stream from the array pool.
        if (!imageStream.markSupported()) {
            imageStream = RecyclableBufferedInputStream(imageStream, byteArrayPool)
        }
        // Marks a 5 MiB read limit so each parser can rewind; null input returned -1 earlier.
        imageStream.mark(5 * 1024 * 1024)

        return getOrientation(parsers) { parser ->
                try {
                    parser.getOrientation(imageStream, byteArrayPool)
                } finally {
                    // Reset in finally puts the stream back at the mark even when a parser throws,
                    // so the next parser starts at the same position.
                    imageStream.reset()
                }
        }
    }

    @Throws(IOException::class)
    @JvmStatic fun getOrientation(
        parsers: List<ImageHeaderParser>,
        imageHeaderParserReader: (ImageHeaderParser) -> Int
    ): Int {
        val parsersSize = parsers.size
        for (i in 0 until parsersSize) {
            val parser = parsers[i]
            val orientation = imageHeaderParserReader(parser)

            // The first parser that reports something other than -1 wins; an empty list gives -1.
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    @Throws(IOException::class)
    @JvmStatic fun getImageType(
        parsers: List<ImageHeaderParser>, imageStream: InputStream?,
        byteArrayPool: ArrayPool
    ): ImageType {
        if (imageStream == null) {
            return ImageType.UNKNOWN
        }
        var imageStream: InputStream = imageStream
        // Same wrapping and marking as getImageOrientation, so every parser sees the stream from
        // its start.
        if (!imageStream.markSupported()) {
            imageStream = RecyclableBufferedInputStream(imageStream, byteArrayPool)
        }
        imageStream.mark(5 * 1024 * 1024)
        return parseImageType(parsers) { parser ->
                try {
                    parser.getType(imageStream)
                } finally {
                    imageStream.reset()
                }
        }
    }

    @Throws(IOException::class)
    @JvmStatic fun parseImageType(
        parsers: List<ImageHeaderParser>,
        imageHeaderParserReader: (ImageHeaderParser) -> ImageType
    ): ImageType {
        val parsersSize = parsers.size
        for (i in 0 until parsersSize) {
            val parser = parsers[i]
            val type = imageHeaderParserReader(parser)
            // The first type other than UNKNOWN wins; an empty list gives UNKNOWN.
            if (type != ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageType.UNKNOWN
    }

    @JvmStatic public fun toggleNotificationListener(context: Context) {
        val componentName =
                ComponentName(context, NotificationListener::class.java)
        val pm = context.packageManager
        // Disables and then re-enables the NotificationListener component, so it ends enabled
        // whatever state it had; DONT_KILL_APP keeps the process running during each change.
        pm.setComponentEnabledSetting(
            componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    @JvmStatic fun isServiceRunning(context: Context, className: String): Boolean {
        val activityManager: ActivityManager?
        try {
            // Failing to get the service returns false.
            activityManager =
                    context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        val services: List<ActivityManager.RunningServiceInfo>? =
                activityManager?.getRunningServices(500)
        val count = services?.size ?: 0
        for (i in 0 until count) {
            // Up to 500 services are listed; on O and later this covers only the caller's own
            // services. The class name must match exactly.
            if (services!![i].service.className==className) {
                return true
            }
        }
        return false

    }

    @JvmStatic public fun readBoolean(parcel: Parcel, parcelable: Int): Boolean {
        // Each read is passed the field's header int; checkSize requires 4 bytes for booleans,
        // bytes, ints and floats and 8 for longs, and any nonzero int reads as true.
        checkSize(parcel,parcelable,4)
        return parcel.readInt() != 0
    }

    @JvmStatic public fun writeBoolean(parcel: Parcel,parcelable: Int, input: Boolean){
        writeHeader(parcel,parcelable,4)
        parcel.writeInt(if (input) 1 else 0)
    }

    @JvmStatic public fun readByte(parcel: Parcel,parcelable: Int): Byte {
        checkSize(parcel,parcelable,4)
        // Bytes travel as full ints, so toByte keeps only the low 8 bits of what was read.
        return parcel.readInt().toByte()
    }

    @JvmStatic public fun writeByte(parcel: Parcel,parcelable: Int, input: Byte){
        writeHeader(parcel,parcelable,4)
        parcel.writeInt(input.toInt())
    }

    @JvmStatic public fun readInt(parcel: Parcel,parcelable: Int): Int {
        checkSize(parcel,parcelable,4)
        return parcel.readInt()
    }

    @JvmStatic public fun writeInt(parcel: Parcel,parcelable: Int, input: Int){
        writeHeader(parcel,parcelable,4)
        parcel.writeInt(input)
    }

    @JvmStatic public fun readLong(parcel: Parcel,parcelable: Int): Long {
        checkSize(parcel,parcelable,8)
        return parcel.readLong()
    }

    @JvmStatic public fun writeLong(parcel: Parcel,parcelable: Int, input: Long){
        writeHeader(parcel,parcelable,8)
        parcel.writeLong(input)
    }

    @JvmStatic public fun readFloat(parcel: Parcel,parcelable: Int): Float {
        checkSize(parcel,parcelable,4)
        return parcel.readFloat()
    }

    @JvmStatic public fun writeFloat(parcel: Parcel,parcelable: Int, input: Float) {
        writeHeader(parcel,parcelable,4)
        parcel.writeFloat(input)
    }

    @JvmStatic public fun readFloatObject(parcel: Parcel,parcelable: Int): Float? {
        val length = getSize(parcel,parcelable)
        // Size 0, as written by writeFloatObject for null, reads back as null; any other size must
        // be exactly 4.
        if (length==0) {
            return null
        } else {
            checkExactSize(parcel,length,4)
            return parcel.readFloat()
        }
    }

    /**
     * When input is null and writeIfNull is true, a header with size 0 is written,
     * which readFloatObject reads back as null.
     */
    @JvmStatic public fun writeFloatObject(
            parcel: Parcel,
            parcelable: Int,
            input: Float?,
            writeIfNull: Boolean
    ) {
        if (input==null) {
            if (writeIfNull) {
                writeHeader(parcel,parcelable,0)
            }
        } else {
            writeHeader(parcel,parcelable,4)
            parcel.writeFloat(input)
        }

    }

    @JvmStatic public fun readBundle(parcel: Parcel,parcelable: Int): Bundle? {
        val length = getSize(parcel,parcelable)
        val start = parcel.dataPosition()
        if (length==0) return null
        val bundle = parcel.readBundle()
        val end = start + length
        // Jumps to start plus the declared size regardless of how much readBundle consumed, so the
        // next field is read from its recorded place.
        parcel.setDataPosition(end)
        return bundle
    }

    @JvmStatic public fun readString(parcel: Parcel,parcelable: Int): String? {
        val length = getSize(parcel,parcelable)
        val start = parcel.dataPosition()
        if (length==0) return null
        // Same size-driven skip as readBundle; size 0 marks a field written as null.
        val string = parcel.readString()
        val end = start + length
        parcel.setDataPosition(end)
        return string
    }

    @JvmStatic public fun writeString(
            parcel: Parcel,
            parcelable: Int,
            input: String?,
            writeIfNull: Boolean
    ) {
        if (input==null) {
            if (writeIfNull) {
                writeHeader(parcel,parcelable,0)
            }
        } else {
            // Writes an extended header with a placeholder size, the string, then back-fills the
            // size through endObjectHeader.
            val i = beginObjectHeader(parcel,parcelable)
            parcel.writeString(input)
            endObjectHeader(parcel,i)
        }

    }

    @JvmStatic public fun readIBinder(parcel: Parcel,parcelable: Int): IBinder? {
        val length = getSize(parcel,parcelable)
        val start = parcel.dataPosition()
        if (length==0) {
            return null
        } else {
            // Reads the strong binder, then jumps by the declared size as the other object reads
            // do.
            val token = parcel.readStrongBinder()
            parcel.setDataPosition(start + length)
            return token
        }
    }

    @JvmStatic public fun writeIBinder(
            parcel: Parcel,
            parcelable: Int,
            input: IBinder?,
            writeIfNull: Boolean
    ) {
        if (input==null) {
            if (writeIfNull) {
                writeHeader(parcel,parcelable,0)
            }
        } else {
            val i = beginObjectHeader(parcel,parcelable)
            parcel.writeStrongBinder(input)
            endObjectHeader(parcel,i)
        }

    }

    //The parcelable input creator must be for this parcelable class
    @JvmStatic public fun <T : Parcelable> readParcelable(
            parcel: Parcel,
            parcelable: Int,
            creator: Parcelable.Creator<T>
    ): T? {
        val length = getSize(parcel,parcelable)
        val start = parcel.dataPosition()
        if (length==0) {
            return null
        } else {
            // The creator is handed the parcel at the payload start; the jump afterwards makes the
            // declared size, not the creator, decide where reading resumes.
            val newInput = creator.createFromParcel(parcel)
            parcel.setDataPosition(start + length)
            return newInput
        }
    }

    @JvmStatic public fun <T : Parcelable> writeParcelable(
            parcel: Parcel,
            parcelable: Int,
            input: T?,
            flag: Int,
            writeIfNull: Boolean
    ) {
        if (input==null) {
            if (writeIfNull) {
                writeHeader(parcel,parcelable,0)
            }
        } else {
            val i = beginObjectHeader(parcel,parcelable)
            input.writeToParcel(parcel,flag)
            endObjectHeader(parcel,i)
        }

    }

    ///////////////////////////Utility Functions//////////

    // Writes the header of the whole object and returns the position after it
    @JvmStatic public fun readHeaderInt(parcel: Parcel): Int {
        // 20293 goes into the field-id position, and it is what readHeader checks on the read
        // side; the returned position is later passed to endObjectHeader.
        return beginObjectHeader(parcel,20293)
    }

    @JvmStatic public fun <T> readTypedArray(parcel: Parcel,parcelable: Int,
                                              creator: Parcelable.Creator<T>): Array<T>? {
        val length = getSize(parcel,parcelable)
        val pos = parcel.dataPosition()
        if (length==0) {
            return null
        } else {
            // Size 0 gives null; otherwise the array is created and reading resumes at position
            // plus the declared size.
            val array = parcel.createTypedArray(creator)
            parcel.setDataPosition(pos + length)
            return array
        }
    }

    @JvmStatic public fun <T> readTypedList(parcel: Parcel,parcelable: Int,
                                             creator: Parcelable.Creator<T>): ArrayList<T>? {
        val length = getSize(parcel,parcelable)
        val pos = parcel.dataPosition()
        if (length==0) {
            return null
        } else {
            val list = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(pos + length)
            return list
        }
    }

    @JvmStatic public fun skipField(parcel: Parcel,parcelable: Int) {
        val length = getSize(parcel,parcelable)
        val start = parcel.dataPosition()
        // Skips an unread field by its size; getSize reads the extra size int first for an
        // extended header, so start is taken after it.
        parcel.setDataPosition(start + length)
    }

    @JvmStatic public fun <T : Parcelable> writeParcelableArray(
            parcel: Parcel,
            parcelable: Int,
            input: Array<out T?>?,
            flag: Int,
            writeIfNull: Boolean
    ) {
        if (input==null) {
            if (writeIfNull) {
                writeHeader(parcel,parcelable,0)
            }
        } else {
            val i = beginObjectHeader(parcel,parcelable)
            val N = input.size
            // The payload is the element count, then for each element 0 for null or a
            // size-prefixed body from writeNestedParcelable.
            parcel.writeInt(N)

            for (i1 in 0 until N) {
                val thing = input[i1]
                if (thing==null) {
                    // A null element is written as a lone 0; an element that writes no bytes also
                    // gets a size of 0, so the two cannot be told apart.
                    parcel.writeInt(0)
                } else {
                    writeNestedParcelable(parcel,thing,flag)
                }
            }

            endObjectHeader(parcel,i)
        }

    }

    @JvmStatic public fun <T : Parcelable> writeParcelableList(
            out: Parcel,
            parcelable: Int,
            list: List<T?>?,
            writeIfNull: Boolean
    ) {
        if (list==null) {
            if (writeIfNull) {
                writeHeader(out,parcelable,0)
            }
        } else {
            val i = beginObjectHeader(out,parcelable)
            val n = list.size
            out.writeInt(n)
            // Same element layout as writeParcelableArray, with flag 0 for every element.
            for (i1 in 0 until n) {
                val thing = list[i1]
                if (thing==null) {
                    out.writeInt(0)
                } else {
                    writeNestedParcelable(out,thing,0)
                }
            }

            endObjectHeader(out,i)
        }

    }

    @JvmStatic public fun <T : Parcelable> writeNestedParcelable(
            out: Parcel,
            parcelable: T,
            flag: Int
    ) {
        val sizePos = out.dataPosition()
        // Writes a placeholder, remembers where the body starts, writes the body, then goes back
        // and overwrites the placeholder with the body's byte count.
        out.writeInt(1)
        val startPos = out.dataPosition()
        parcelable.writeToParcel(out,flag)
        val endPos = out.dataPosition()
        out.setDataPosition(sizePos)
        // Example: sizePos 40, startPos 44, endPos 60 writes 16 at 40, then returns to 60 so later
        // writes follow the body.
        out.writeInt(endPos - startPos)
        out.setDataPosition(endPos)
    }

    @JvmStatic public fun checkSize(parcel: Parcel,parcelable: Int,expected: Int) {
        val actual = getSize(parcel,parcelable)
        // Reads the size from the header, consuming the extra int for extended headers, and throws
        // unless it equals the expected width.
        if (actual!=expected) {
            throw SafeParcelReader.ParseException(
                    "Expected size $expected got $actual (0x${Integer.toHexString(
                        actual
                    )})", parcel)
        }
    }

    @JvmStatic public fun checkExactSize(parcel: Parcel,size: Int,expected: Int) {
        if (size!=expected) {
            throw SafeParcelReader.ParseException(
                    "Expected size $expected got $size (0x${Integer.toHexString(
                        size
                    )})", parcel)
        }
    }

    @JvmStatic public fun getSize(parcel: Parcel,parcelable: Int): Int {
        // The high 16 bits hold the size unless they are all ones; the header 0x00080005 gives
        // size 8, while 0xFFFF0005 reads the next int as the size.
        return if ((parcelable and -0x10000)!=-0x10000) {
            parcelable shr 16 and '\uffff'.toInt()
        } else {
            // This consumes parcel data, so getSize must run exactly once per field header.
            parcel.readInt()
        }

    }

    @JvmStatic public fun validateEnd(parcel: Parcel,end: Int) {
        val position = parcel.dataPosition()
        // Any mismatch throws, whether reading stopped short of end or went past it.
        if (position!=end) {
            throw SafeParcelReader.ParseException(
                "Overread allowed size end=$end",
                parcel
            )
        }
    }

    @JvmStatic public fun writeHeader(parcel: Parcel,parcelable: Int,length: Int) {
        // 65535 and above go in extended form, because all ones in the high 16 bits is the marker
        // for a separate size int.
        if (length<65535) {
            parcel.writeInt(parcelable or (length shl 16))
        } else {
            // Extended form: the marker and id, then the size as its own int.
            parcel.writeInt(parcelable or -0x10000)
            parcel.writeInt(length)
        }
    }

    @JvmStatic public fun beginObjectHeader(parcel: Parcel,length: Int): Int {
        // Always the extended form, with 0 as a placeholder size; the returned position is the
        // payload start, which endObjectHeader needs.
        parcel.writeInt(length or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic public fun endObjectHeader(parcel: Parcel,size: Int) {
        val location = parcel.dataPosition()
        val length = location - size
        // The size int sits just before the payload start: a start of 100 with the position at 112
        // writes 12 at 96, then restores 112.
        parcel.setDataPosition(size - 4)
        parcel.writeInt(length)
        parcel.setDataPosition(location)
    }

    @JvmStatic public fun equalsSafe(first: Any?,second: Any?): Boolean {
        // Both null is equal through the identity check; one null side is unequal.
        val equal = first===second || first!=null && first==second
        return equal
    }

    @JvmStatic fun tokenName(token: Int): String {
        // Maps token numbers to names; unlisted numbers, such as 0 or 19, give Unknown.
        when (token) {
            1                                                 -> return "error"
            2                                                 -> return "int"
            3                                                 -> return "float"
            4                                                 -> return "string"
            5                                                 -> return "iso8601"
            6                                                 -> return "true"
            7                                                 -> return "false"
            8                                                 -> return "null"
            9                                                 -> return "new"
            10                                                -> return "("
            11                                                -> return ")"
            12                                                -> return "{"
            13                                                -> return "}"
            14                                                -> return "["
            15                                                -> return "]"
            16                                                -> return ","
            17                                                -> return ":"
            18                                                -> return "ident"
            20                                                -> return "EOF"
            21                                                -> return "Set"
            22                                                -> return "TreeSet"
            23                                                -> return "undefined"
            else                                              -> return "Unknown"
        }
    }

    @JvmStatic public fun parseDevFunctionTable(
        bytes: ByteArray,
        bandFunctionTable: BandFunctionTable
    ) {

        val names = ByteArray(8)
        // The name field is bytes 1 to 8; the array needs at least 17 bytes, since index 16 is
        // read unconditionally below.
        System.arraycopy(bytes, 1, names, 0, 8)

        val sb = StringBuilder()
        for (i in names.indices) {
            // The name stops at the first zero byte; the bytes read so far go into a hex string
            // and are turned back into bytes below.
            if (bytesToInt(names[i]) == 0) {
                break
            }
            sb.append(bytesToHex(byteArrayOf(names[i])))
        }
        var name = sb.toString()
        // More than five hex characters means at least three name bytes: A, B, 0 gives 4142, only
        // four characters, so errorName.
        if (name.length > 1 * 5) {
            // Decodes with the default charset, which on Android is UTF-8.
            name = String(hexToBytes(name))
        } else {
            name = "errorName"
        }
        bandFunctionTable.setDeviceName(name)
        // Bytes 9 and 10 are stored as unsigned values from 0 to 255.
        bandFunctionTable.setFirmwarePlatform(bytesToInt(bytes[9]))
        bandFunctionTable.setFirmwareModel(bytesToInt(bytes[10]))
        var hrFlag = bytesToInt(bytes[11])
        // Byte 11 is a bit set: bit 0 sets both heart-rate flags, bit 1 blood, bit 2 oxygen.
        val isSupportHr = hrFlag and 0x01 == 0x01 // heart rate
        bandFunctionTable.setIsSupportHr(isSupportHr)
        bandFunctionTable.setIsSupportHrTiming(isSupportHr)

        val isSupportBlood = hrFlag and 0x02 == 0x02

        val isSupportOx = hrFlag and 0x04 == 0x04
        bandFunctionTable.setIsSupportBlood(isSupportBlood)
        bandFunctionTable.setIsSupportOx(isSupportOx)

        // These flags need the byte to equal exactly 1, so a value of 2 reads as false.
        bandFunctionTable.setIsSupportOTA(bytesToInt(bytes[12]) == 0x01)
        bandFunctionTable.setIsSupportWeather(bytesToInt(bytes[13]) == 0x01)
        bandFunctionTable.setClockCount(bytesToInt(bytes[14]))
        bandFunctionTable.setIsSupportRemind(bytesToInt(bytes[15]) == 0x01)

        // Byte 16 reuses the same variable: bit 0 is step and bit 1 is sleep.
        hrFlag = bytesToInt(bytes[16])
        bandFunctionTable.setIsSupportStep(hrFlag and 0x01 == 0x01)
        bandFunctionTable.setIsSupportSleep(hrFlag and 0x02 == 0x02)

        // Byte 17 is read only when present; on shorter arrays these flags keep whatever the table
        // already held. Bit 3 sets both temperature flags.
        if (17 < bytes.size) {
            hrFlag = bytesToInt(bytes[17])
            val isSyncContacts = hrFlag and 0x01 == 0x01
            val isBleAudio = hrFlag and 0x02 == 0x02
            val isCustomDial = hrFlag and 0x04 == 0x04

            // 温度
            val isTempTiming = hrFlag and 0x08 == 0x08

            bandFunctionTable.setIsSupportSyncContacts(isSyncContacts)
            bandFunctionTable.setIsSupportBleAudio(isBleAudio)
            bandFunctionTable.setIsSupportCustomDial(isCustomDial)
            bandFunctionTable.setIsSupportTemperature(isTempTiming)
            bandFunctionTable.setIsSupportTemperatureTiming(isTempTiming)

        }
        // Saves first and then posts the event, so subscribers that read the database see the new
        // table.
        DBHelper.getInstance().saveBandFunctionTable(bandFunctionTable)
        RxBus.getInstance().post("BAND_NOTIFY_FUNCTION_LIST__STRING", "")
        Logger.e("DevDataResolveUtils-getDevFunctionList1: $bandFunctionTable")
    }
}
