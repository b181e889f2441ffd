/*
 * Gives fragments a view binding and an RxManager that live only as long as the fragment's view.
 * onCreate runs the subclass's initData and reads the system locale. onCreateView then builds the
 * binding through createBinding and calls initView. onDestroyView clears the binding, dismisses
 * any progress HUD, drops the RxManager subscriptions and finally calls onViewReleased.
 */
package com.elvanor.afit.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ble.notify.RxManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.trello.rxlifecycle4.components.support.RxFragment
import android.content.res.Resources
import java.util.Locale

abstract class BaseFragment<VB : ViewBinding> : RxFragment() {


    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    val viewBinding: VB get() = _binding!!
    val binding: VB get() = viewBinding
    @JvmField var viewLifecycleHelper: RxManager? = null
    lateinit var locale: Locale

    @JvmField var progressHud: KProgressHUD? = null
    open fun dismissProgressHud() {
        // The HUD is dismissed only while the host activity is alive; a missing, finishing or
        // destroyed host leaves it.
        if (!isActivityGone()) {
            if (progressHud != null && progressHud!!.isShowing) {
                progressHud!!.dismiss()
                // Clearing the field makes later calls do nothing until a new HUD is assigned.
                progressHud = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewLifecycleHelper = RxManager()
        _binding = createBinding(inflater, container)
        // initView runs only after _binding is set, so it can read viewBinding.
        initView()
        return _binding!!.root
    }
    open fun onViewReleased() {}
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    // Returns true when the host activity is missing, finishing or destroyed.
    open fun isActivityGone(): Boolean {
        return activity == null || requireActivity().isFinishing || requireActivity().isDestroyed
    }

    abstract fun initData()
    abstract fun initView()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs in onCreate, before onCreateView, so the binding does not exist yet.
        initData()

        val app = activity?.application as BaseApplication


        // From API 24 the first entry of the system locale list is used; older versions read the
        // single locale field. Both read the device configuration, not the app's resources.
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales.get(0)
        } else {
            Resources.getSystem().configuration.locale
        }
    }

    override fun onDestroyView() {
        _binding = null
        dismissProgressHud()
        super.onDestroyView()
        // A fresh RxManager is made in each onCreateView, so subscriptions added to it end with
        // the view rather than the fragment.
        viewLifecycleHelper!!.unsubscribeAll()
        // Subclasses get this hook last, after the binding is already null.
        onViewReleased()
    }
}
