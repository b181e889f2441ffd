/*
 * Shows a list of exercise history rows and, when a row is tapped, opens the statistics screen for
 * it. initAdapter builds five ExerciseHistoryBean rows and hands them to ExerciseHistoryAdapter.
 * The click handler stores the tapped row's start time in the activity-scoped ExerciseVM before it
 * swaps in ExerciseStatisticsFragment, so the new fragment can read that date.
 */
package com.elvanor.afit.ui.fragment.exercise

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppHelper
import com.elvanor.afit.adapter.ExerciseHistoryAdapter
import com.elvanor.afit.bean.ExerciseHistoryBean
import com.elvanor.afit.ui.activity.exercise.ExerciseActivity
import com.elvanor.afit.ui.activity.exercise.ExerciseVM
import com.elvanor.afit.ui.fragment.base.BaseRecyclerFragment
import com.elvanor.hkfit.R
import java.util.Date

class ExerciseHistoryFragment : BaseRecyclerFragment() {
    private val viewModel: ExerciseVM by activityViewModels()

    override fun initView() {
        super.initView()
        // Opening the history hides the toolbar's history button through the activity-scoped
        // ExerciseVM.
        viewModel.rightButtonVisible.value = false
    }

    override fun initData() {

    }

    override fun initAdapter() {
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvHistory.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // The third constructor argument of each row is the current time in milliseconds, so all
        // five rows share almost the same start time.
        val list = mutableListOf<ExerciseHistoryBean>().apply {
            add(ExerciseHistoryBean(5, 12L, Date().time))
            add(ExerciseHistoryBean(1, 120L, Date().time))
            add(ExerciseHistoryBean(2, 62L, Date().time))
            add(ExerciseHistoryBean(3, 5L, Date().time))
            add(ExerciseHistoryBean(4, 18L, Date().time))
        }
        val adapter = ExerciseHistoryAdapter(list)
        adapter.setOnItemClickListener { _, _, position ->
            AppHelper.showToast("todo ")
            // The date is written before the fragment is replaced, so ExerciseStatisticsFragment
            // finds lastTrainingDate already set when it reads the shared ExerciseVM.
            viewModel.lastTrainingDate.value = Date(list[position].startTime)
            // The fragment is replaced inside the R.id.fl_exercise container, and the cast needs
            // the host activity to be an ExerciseActivity.
            AppHelper.replaceFragment(requireActivity() as ExerciseActivity, ExerciseStatisticsFragment(), R.id.fl_exercise)
        }
        binding.rvHistory.adapter = adapter
    }

    override fun onViewReleased() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
