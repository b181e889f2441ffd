/*
 * Shows a paged list of stored blood pressure records and returns the tapped one to the host
 * activity's shared view model. The adapter starts from bpHistoryData and follows its later
 * changes. loadHistory fetches a page at start and whenever the list end is reached, and loadState
 * drives the adapter's load-more footer.
 */
package com.elvanor.afit.ui.fragment.bloodpressure

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvanor.afit.adapter.BpHistoryAdapter
import com.elvanor.afit.db.BloodDataTable
import com.elvanor.afit.ui.activity.bloodpressure.BloodPressureActivityViewModel
import com.elvanor.afit.ui.fragment.base.BaseRecyclerFragment

class BloodPressureHistoryFragment : BaseRecyclerFragment() {
    lateinit var viewModel: BloodPressureHistoryViewModel
    // Shared with the host activity; receives the record picked from the history list
    val activityViewModel by activityViewModels<BloodPressureActivityViewModel>()


    override fun initView() {
        super.initView()
        // Clears the activity's rightButtonVisible flag while this list is set up.
        activityViewModel.rightButtonVisible.value = false
    }

    override fun initAdapter() {
        // Throws unless initData has set viewModel and bpHistoryData already holds a list.
        val data = viewModel.bpHistoryData.value!!
        val adapter = BpHistoryAdapter(data)
        binding.rvHistory.adapter = adapter

        viewModel.bpHistoryData.observe(viewLifecycleOwner, {
            adapter.setList(it)
        })
        // Called after the observer is registered, so the first page reaches the adapter.
        viewModel.loadHistory()
        // Hand the selected record back to the activity and return to the previous screen
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            activityViewModel.bloodData.value = baseAdapter.data[position] as BloodDataTable
            findNavController().popBackStack()
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadHistory()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // Pages load automatically at the list end, but not when the first page leaves the screen
        // unfilled.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        viewModel.loadState.observe(viewLifecycleOwner, {
            when (it) {
                LoadMoreStatus.Complete -> adapter.loadMoreModule.loadMoreComplete()
                LoadMoreStatus.End -> adapter.loadMoreModule.loadMoreEnd()
                else -> {
                }
            }
        })
    }

    override fun onViewReleased() {
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(BloodPressureHistoryViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
