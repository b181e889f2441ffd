package com.elvanor.afit.ui.fragment.exercise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.util3.DateUtil
import com.elvanor.afit.base.BaseFragment
import com.elvanor.afit.databinding.FragmentExerciseBinding
import com.elvanor.afit.ui.activity.exercise.ExerciseVM
import com.elvanor.hkfit.R

/**
 * Statistics of one exercise type: its name and last training date, and the heart-rate zone block
 * that fits the type (run, walk and hike share the running one; swimming has its own).
 */
class ExerciseStatisticsFragment : BaseFragment<FragmentExerciseBinding>() {
    /**
     * Shared with the host activity, so the type and the training date are whatever the activity
     * and its other fragments last set.
     */
    private val viewModel: ExerciseVM by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExerciseBinding =
        FragmentExerciseBinding.inflate(inflater, container, false)

    override fun initData() {}

    override fun initView() {
        // The toolbar's history button shows again when the statistics come back.
        viewModel.rightButtonVisible.value = true
        // A null type falls back to 0. That shows the running title and hides every zone block.
        val type = viewModel.measureDataType.value ?: 0
        binding.ieb.titleText.text = getString(when (type) {
            2 -> R.string.swim
            3 -> R.string.yoga
            4 -> R.string.mountaineering
            5 -> R.string.walk
            else -> R.string.fit_run
        })
        binding.ieb.valueText.text = DateUtil.formatDateUs(viewModel.lastTrainingDate.value, getString(R.string.month_day_unit_format))
        // Types 1, 4 and 5 share the running zones. Yoga (3), 0 and unknown types show none, and
        // the basket block is always hidden.
        binding.run.root.visibility = if (type == 1 || type == 4 || type == 5) View.VISIBLE else View.GONE
        binding.swim.root.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.basketBinding.root.visibility = View.GONE
    }
}
