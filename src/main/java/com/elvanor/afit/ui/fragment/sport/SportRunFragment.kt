/*
 * Shows the run-start screen and only starts the countdown once GPS is enabled and, if the signal
 * is weak, the user confirms. initView wires the start button, fetches the last known location and
 * registers for periodic high-accuracy updates. The last-location result sets accuracy and the GPS
 * label, and the start click reads accuracy to decide whether to warn first. Starting hides the
 * controls and runs a SportRunTimer that is given this fragment. animateCountdown is public and
 * not called within this file, and onDestroyView unregisters the updates.
 */
package com.elvanor.afit.ui.fragment.sport

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.fragment.app.activityViewModels
import app.ui.sportrun.SportRunTimer
import com.orhanobut.logger.Logger
import com.afollestad.materialdialogs.MaterialDialog
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.databinding.FragmentSportRunBinding
import com.elvanor.afit.ui.activity.sport.SportAtyViewModel
import com.elvanor.hkfit.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SportRunFragment : BaseFragment<FragmentSportRunBinding>() {

    private val viewModel by activityViewModels<SportAtyViewModel>()

    /**
     * Starts at 21, just above the 20-metre limit, so until a last location arrives the start
     * button treats the signal as weak and shows the warning dialog.
     */
    private var accuracy = 21

    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates, so the
     * removal in onDestroyView matches the registration.
     */
    private val locationCallback = LocationCallback()

    /**
     * Kept only so onDestroyView can unregister; it is null before initView and after the view is
     * destroyed.
     */
    private var locationClient: FusedLocationProviderClient? = null

    inner class LocationResultListener : OnCompleteListener<Location> {
        override fun onComplete(task: Task<Location>) {
            val location = task.result
            // A null result (no cached fix) leaves both accuracy and the label unchanged.
            if (location != null) {
                // Runs before the assignment, so it logs the previous accuracy, not the new one.
                Logger.e("SportRunFragment-onLocationResult: $accuracy")
                // toInt truncates, so a reading of 20.9 m becomes 20 and counts as a normal
                // signal.
                accuracy = location.accuracy.toInt()

                binding.tvGpsState.text = getString(if (accuracy <= 20)
                    R.string.fit_gps_signal_normal else R.string.fit_gps_signal_weak)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSportRunBinding =
        FragmentSportRunBinding.inflate(inflater, container, false)

    override fun initData() {}

    @SuppressLint("MissingPermission")
    override fun initView() {
        viewModel.sportPageVisible.value = true

        binding.tvRunStart.setOnClickListener {
            val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val lpdOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

            Logger.e("SportRunFragment-checkPermission: $lpdOpen")
            if(!lpdOpen) {
                binding.tvGpsState.text = getString(R.string.fit_gps_signal_none)
                // Location service is off, ask the user to enable it in the system settings
                MaterialDialog(requireContext()).apply {
                    message(R.string.enable_gps_hint)
                    negativeButton(R.string.fit_cancel)
                    positiveButton(R.string.enable) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }.show()
            } else {
                // For example, accuracy 35 needs the user to confirm in a dialog, while 12 starts
                // the countdown at once.
                if (accuracy > 20) {
                    MaterialDialog(requireContext()).apply {
                        message(R.string.fit_gps_may_not_record_tracks)
                        // With both of these off, the dialog closes only through its buttons, and
                        // Cancel starts nothing.
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        negativeButton(R.string.fit_cancel)
                        positiveButton(R.string.fit_confirm) {
                            startCountdownTimer()
                        }
                    }.show()
                } else {
                    startCountdownTimer()
                }
            }
        }

        // Asks for high-accuracy fixes every 2000 ms.
        val locationRequest = LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(2000)
        }
        val fusedLocationProviderClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        // The answer arrives asynchronously, so a tap on start before it completes still sees the
        // initial 21.
        fusedLocationProviderClient.lastLocation
            .addOnCompleteListener(LocationResultListener())
        locationClient = fusedLocationProviderClient
        fusedLocationProviderClient
            .requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun startCountdownTimer() {
        // Hiding the button stops a second tap from starting another timer.
        binding.tvRunStart.visibility = View.GONE
        binding.tvGpsState.visibility = View.GONE
        SportRunTimer(this, 4000, 1000).start()
    }

    fun animateCountdown() {
        binding.tvRunCountdown.visibility = View.VISIBLE
        // Both animations run for 1000 ms together; passing false lets each keep its own
        // interpolator. The scale grows from half size to 1.5x about the view's centre.
        val animationSet = AnimationSet(false)
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 1000
        }
        animationSet.addAnimation(alphaAnimation)
        val scaleAnimation = ScaleAnimation(
            0.5f, 1.5f, 0.5f, 1.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
        }
        animationSet.addAnimation(scaleAnimation)
        binding.tvRunCountdown.startAnimation(animationSet)
    }

    override fun onViewReleased() {}

    override fun onDestroyView() {
        // Must run before super so that no updates stay registered once the view is gone.
        locationClient?.removeLocationUpdates(locationCallback)
        locationClient = null
        super.onDestroyView()
    }
}
