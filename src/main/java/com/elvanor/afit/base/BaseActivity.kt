/*
 * Base for activities that own a ViewBinding. onCreate creates the binding, sets it as content,
 * decides which view fits the system windows, records the system locale, and only then calls
 * initView and initData, so subclasses can use binding in both. The class also keeps one lazily
 * built progress HUD shared by the show and dismiss methods. getResources forces the font scale
 * back to the default, and onDestroy cancels the RxManager subscriptions.
 */
package com.elvanor.afit.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.elvanor.afit.ui.activity.main.WelcomeActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import app.util.AppHelper
import app.ble.notify.RxManager
import app.util3.DeviceUtil
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity() {
    lateinit var binding: VB
    lateinit var locale: Locale
    @JvmField var activityHelper: RxManager? = null
    /**
     * Built on the first show and cleared only by dismissProgress once it was showing; while it
     * exists it is reused unchanged, so its label and cancellable setting come from whichever show
     * method created it.
     */
    private var progressHud: KProgressHUD? = null
    open fun showProgress() {
        if (isFinishing) {
            return
        }
        if (progressHud == null) {
            progressHud = KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f)
                .setCancellable(true)
        }
        if (!isFinishing) {
            if (progressHud != null && !progressHud!!.isShowing) {
                // A dialog cannot be shown on a destroyed activity's window, so the call stops
                // here even though the HUD object already exists.
                if (isDestroyed) {
                    return
                }
                progressHud!!.show()
            }
        }
    }

    open fun showProgressWithMessage(message: String?) {
        if (isFinishing) {
            return
        }
        if (progressHud == null) {
            progressHud = KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDimAmount(0.5f)
                .setCancellable(false)
                .setLabel(message)
        }
        if (!isFinishing) {
            if (progressHud != null && !progressHud!!.isShowing) {
                if (isDestroyed) {
                    return
                }
                progressHud!!.show()
            }
        }
    }

    open fun dismissProgress() {
        if (isFinishing) {
            return
        }
        if (progressHud != null && progressHud!!.isShowing) {
            if (!isDestroyed) progressHud!!.dismiss()
            // Dropping the HUD means the next show call builds a new one with its own settings.
            progressHud = null
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        val configuration2 = resources.configuration
        configuration2.orientation = configuration.orientation
        super.onConfigurationChanged(configuration)
        if (configuration.fontScale != 1f) {
            //getResources() 会把字体缩放恢复为默认
            getResources()
        }
    }

    /**
     * 绑定多语言，需要更新系统语言
     *
     * @param newBase
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppHelper.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val application: BaseApplication = application as BaseApplication
        super.onCreate(savedInstanceState)
        activityHelper = RxManager()
        binding = createBinding()
        setContentView(binding.root)
        // While appState still holds its initial -1, the activity opens WelcomeActivity in a new,
        // cleared task and ends this process.
        if (BaseApplication.Companion.appState == -1) {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            Process.killProcess(Process.myPid())
        }

        //让内容布局适配系统窗口
        val contentFrameLayout = findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        // This reads the first child of the content frame, which is binding.root, so it must stay
        // after setContentView.
        val parentView = contentFrameLayout.getChildAt(0) as ViewGroup
        if (parentView is DrawerLayout) {
            val contentView = parentView.getChildAt(0) as ViewGroup
            // For a drawer, the drawer itself ignores insets and only its first child gets the
            // system-window padding; clipToPadding stops children from drawing into that padding.
            parentView.setFitsSystemWindows(false)
            contentView.setFitsSystemWindows(true)
            contentView.clipToPadding = true
        } else {
            parentView.setFitsSystemWindows(true)
            parentView.clipToPadding = true
        }

        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This takes the system resources' locale, not the locale applied to this activity's
            // context in attachBaseContext.
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        initView()
        initData()
    }

    override fun getResources(): Resources {
        val res: Resources
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            res = BaseApplication.context.resources
        } else {
            res = super.getResources()
        }
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            // setToDefaults sets fontScale to 1, so text stops following the system font size;
            // every other configuration field is reset to its default as well.
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    abstract fun createBinding(): VB

    abstract fun initView()
    abstract fun initData()
    override fun onDestroy() {
        super.onDestroy()
        dismissProgress()
        if (activityHelper != null) {
            activityHelper!!.unsubscribeAll()
        }
        // On one manufacturer's devices, while DeviceUtil.enabled is set, the declared field
        // mLastSrvView of the input method manager's class is looked up once, cached in
        // DeviceUtil.cachedField for all activities, made accessible and set to null on this
        // activity's manager.
        if (Build.MANUFACTURER == "HUAWEI" && DeviceUtil.enabled) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                val viewArray = arrayOf("mLastSrvView")
                for (i in viewArray.indices) {
                    val param = viewArray[i]
                    try {
                        if (DeviceUtil.cachedField == null) {
                            DeviceUtil.cachedField = imm.javaClass.getDeclaredField(param)
                        }
                        if (DeviceUtil.cachedField == null) DeviceUtil.enabled = false
                        if (DeviceUtil.cachedField != null) {
                            DeviceUtil.cachedField!!.isAccessible = true
                            DeviceUtil.cachedField!![imm] = null
                        }
                    } catch (e: Throwable) {
                        // getDeclaredField throws rather than returning null when the field is
                        // missing, so the error is only printed, the cache stays empty and the
                        // lookup is tried again on the next destroy.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun isLightColor(@ColorInt color: Int): Boolean {
        // Relative luminance runs from 0 to 1: white gives 1.0 and counts as light, while mid gray
        // 0x808080 gives about 0.22 and does not.
        return ColorUtils.calculateLuminance(color) >= 0.8
    }
}
