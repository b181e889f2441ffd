/*
 * Starts the app. Only in the main process does it store the instance behind the companion's
 * context accessors, open the encrypted greenDAO database, set up logging, toasts and the SDK,
 * read the system language, and register a receiver that refreshes the language when the locale
 * changes. Locale handling through AppHelper runs in every process, in attachBaseContext, onCreate
 * and onConfigurationChanged. The companion holds process-wide state shared with activities, such
 * as the DAO objects, the band, the weather result and appState.
 */
package com.elvanor.afit.base

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Process
import android.view.LayoutInflater
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.core.os.ConfigurationCompat
import androidx.multidex.MultiDexApplication
import com.elvanor.afit.db.DBDevOpenHelper
import com.elvanor.afit.db.DaoMaster
import com.elvanor.afit.db.DaoSession
import com.elvanor.basic.IBaseBand
import com.elvanor.basic.WeatherBean
import com.elvanor.hkfit.BuildConfig
import com.elvanor.hkfit.R
import com.hjq.toast.ToastUtils
import com.hjq.toast.style.BaseToastStyle
import com.hjq.toast.style.ToastBlackStyle
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import app.util.AppHelper
import app.band.BandSettings
import app.net.weather.Defaults
import app.ble.callbacks.SyncCallback
import app.util3.ListUtils
import app.sdk.core.init.SdkInitializer
import net.sqlcipher.database.SQLiteDatabase
import org.greenrobot.greendao.database.Database

open class BaseApplication : MultiDexApplication(), CameraXConfig.Provider {
    val logTag: String = "aFit"
    var packageInfo: PackageInfo? = null
    val localeReceiver: LocaleReceiver = LocaleReceiver()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resources.configuration.orientation = newConfig.orientation
        AppHelper.saveSystemLanguage(applicationContext)
        AppHelper.applyLocale(applicationContext)
        AppHelper.updateLocale(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()

        val activityManager = applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        // A process whose name differs from the package name, such as the package name plus a
        // colon suffix, is not the main one; an empty process list also counts as not main.
        val mainProcess: Boolean = if (ListUtils.isEmpty(runningProcesses)) {
            false
        } else {
            val mainProcessName = applicationContext.packageName
            val myPid = Process.myPid()
            runningProcesses.any { it.pid == myPid && mainProcessName == it.processName }
        }

        if (mainProcess) {
            // Set only here, so in any other process context and getInstance() throw
            // NullPointerException from the !! operator.
            instance = this
            Defaults.INVALID_ID = 2
            //初始化sqlcipher数据库
            if (daoMaster == null) {
                // Guarded by daoMaster so the database opens only once per process; loadLibs must
                // run before the helper opens the encrypted database.
                SQLiteDatabase.loadLibs(this)
                dbHelper = DBDevOpenHelper(applicationContext, "band.db")
                encryptedDb = dbHelper!!.getEncryptedWritableDb("YOUR_DB_PASSWORD")
                daoMaster = DaoMaster(encryptedDb!!)
            }
            val formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(1)
                    .methodOffset(0)
                    .tag(logTag)
                    .build()
            Logger.addLogAdapter(SyncCallback(formatStrategy, formatStrategy))
            //初始化吐司框架
            val style: BaseToastStyle = ToastBlackStyle(this)
            ToastUtils.init(this, style)
            ToastUtils.getToast().view = LayoutInflater.from(this).inflate(R.layout.common_toast_custom, null)
            // Any Throwable from SDK initialisation is swallowed so the rest of startup still
            // runs.
            try {
                SdkInitializer.instance.init(baseContext, null)
            } catch (e: Throwable) {
            }
            packageInfo = try {
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // Rethrown unchecked, so startup stops instead of leaving packageInfo null.
                throw RuntimeException(e)
            }
            val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            // Stores only the language code of the first system locale, for example en, in place
            // of the default zh.
            language = locale[0]!!.language
            registerReceiver(localeReceiver, IntentFilter().apply {
                this.addAction(Intent.ACTION_LOCALE_CHANGED)
            })
        }
        //修改系统默认语言s
        AppHelper.updateLocale(applicationContext)
    }


    override fun attachBaseContext(base: Context) {
        // Saves the system language from the untouched base context before applyLocale wraps it.
        AppHelper.saveSystemLanguage(base)
        super.attachBaseContext(AppHelper.applyLocale(base))
    }

    class LocaleReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_LOCALE_CHANGED -> {
                    val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                    language = locale[0]!!.language
                    // Re-reads the language the same way onCreate does; the result of getTimeMode
                    // is not used here.
                    BandSettings.INSTANCE.getTimeMode()
                }
            }
        }
    }

    override fun getCameraXConfig(): CameraXConfig {
        // CameraX asks the Application for this configuration when it initialises and receives the
        // default Camera2 setup.
        return Camera2Config.defaultConfig()
    }

    companion object {
        var daoSession: DaoSession? = null
        var daoMaster: DaoMaster? = null
        var dbHelper: DBDevOpenHelper? = null
        private var instance: Application? = null
        var encryptedDb: Database? = null

        @JvmStatic
        val context: Context
            get() {
                // Synchronises on the companion object and throws if onCreate has not stored the
                // instance yet.
                synchronized(this) { return instance!! }
            }

        fun getInstance(): Application = instance!!

        fun getAppContext(): Context = context

        /**
         * Indicates whether the current build is a Debug build.
         *
         * @return true when [BuildConfig.DEBUG] is `true`.
         */
        @JvmStatic
        val isDebugBuild: Boolean
            get() = BuildConfig.DEBUG
        var language = "zh"
        /**
         * BaseActivity sends the user back to WelcomeActivity while this is still -1.
         */
        @JvmField var appState = -1 //-1 初始化
        @JvmField var baseBand: IBaseBand? = null
        var globalFlag = false
        @JvmField var weather: com.elvanor.basic.WeatherBean? = null
        /** Set when a new weather result arrives; HomeFragment shows it once and clears it. */
        @JvmField var enabled = false

        /** The band service is gone, so no band is reachable until BleService starts again. */
        @JvmStatic fun onServiceDestroyed() {
            baseBand = null
        }
    }
}
