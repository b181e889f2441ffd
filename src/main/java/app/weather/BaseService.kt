/*
 * Base for a long-running band service. On creation it posts an ongoing notification showing
 * today's steps against the goal and enters the foreground. Each start command registers this
 * instance as the application's band, adds its listeners and starts GuardJobService and
 * WeatherService if they are not running. On destruction it removes the listeners, cancels the
 * notification and starts BleService. The notification builder is stored in AppHelper's shared
 * field.
 */
package app.weather

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.util.AppHelper
import com.elvanor.afit.base.BaseApplication
import com.elvanor.afit.service.BleService
import com.elvanor.afit.service.GuardJobService
import com.elvanor.afit.service.WeatherService
import com.elvanor.afit.ui.activity.main.MainActivity
import com.elvanor.basic.IBaseBand
import com.elvanor.hkfit.R
import com.orhanobut.logger.Logger

/**
 * 正在运行前台通知
 */
abstract class BaseService : Service(), IBaseBand {

    override fun onCreate() {
        super.onCreate()
        Logger.e("BleService-onCreate:")
        val todaySteps: Int = AppHelper.getStepCount()
        val step = todaySteps
        // The hint string is formatted with the step count first and the goal second.
        val format = String.format(getString(R.string.fit_running_hint), step, AppHelper.getStepGoal())
        // From Android O a notification must belong to a channel, so one keyed by the package name
        // is created before the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID: String = packageName
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "ForegroundService",
                NotificationManager.IMPORTANCE_NONE
            )
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager =
                (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)!!
            manager.createNotificationChannel(notificationChannel)
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0,
                Intent(this, MainActivity::class.java), 0
            )
            // The builder is stored in the shared AppHelper field before it is built, so it stays
            // reachable after onCreate.
            AppHelper.notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getString(R.string.app_name))
                .setContentText(format).setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE).setContentIntent(pendingIntent)
            // Id 1 is the id onDestroy cancels, so both branches must keep using it.
            startForeground(1, AppHelper.notificationBuilder!!.build())
        } else {
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0,
                Intent(this, MainActivity::class.java), 0
            )
            AppHelper.notificationBuilder = NotificationCompat.Builder(this, packageName).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name)).setContentText(format)
                .setContentIntent(pendingIntent)
            startForeground(1, AppHelper.notificationBuilder!!.build())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.e("BleService-onDestroy: ")
        // Listeners are removed only if onStartCommand registered a band; a null band skips this
        // step.
        BaseApplication.baseBand?.let {
            it.removeConnectorListener()
            it.removeSimplePerformerListenerLis()
        }

        val notificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1)
        BaseApplication.onServiceDestroyed()
        // BleService is started once cleanup is done, so destroying this service leads to another
        // service start.
        startService(Intent(applicationContext, BleService::class.java))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.e("BleService-onStartCommand:")
        // This instance becomes the shared band first, so the let block below acts on it.
        BaseApplication.baseBand = this
        BaseApplication.baseBand?.let {
            it.addConnectorListener()
            it.addSimplePerformerListenerLis()
            Logger.e("BleService-onStartCommand: ")
            val mac = ""
            if (!TextUtils.isEmpty(mac)) {
                it.connectBleDevice(mac)
            }
        }

        AppHelper.toggleNotificationListener(this)

        //开启任务服务
        val guardServiceRunning: Boolean = AppHelper.isServiceRunning(this,
            GuardJobService::class.java.name)
        if (!guardServiceRunning) {
            Logger.e("ForegroundService-startTaskService: 重新启动 GuardJobService")
            val intentService = Intent(applicationContext, GuardJobService::class.java)
            // Neither service calls startForeground, so both are started as plain services; this
            // service's own foreground notification keeps the app in the foreground.
            startService(intentService)
        }

        //启动天气服务
        val weatherServiceRunning = AppHelper.isServiceRunning(this,
            WeatherService::class.java.name)
        if (!weatherServiceRunning) {
            Logger.e("ForegroundService-startTaskService: 重新启动 WeatherService")
            val intentService = Intent(applicationContext, WeatherService::class.java)
            startService(intentService)
        }
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported; clients can only start the service.
        return null
    }
}
