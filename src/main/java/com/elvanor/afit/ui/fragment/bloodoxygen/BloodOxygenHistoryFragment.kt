/*
 * Shows a paged list of stored blood oxygen records and returns the tapped one to the host
 * activity. The adapter is seeded from historyData and mirrors its later changes. loadHistory
 * fetches a page at start and at each scroll to the end, and loadState drives the adapter's
 * load-more footer.
 */
package com.elvanor.afit.ui.fragment.bloodoxygen

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elvanor.afit.adapter.BoHistoryAdapter
import com.elvanor.afit.db.OxDataTable
import com.elvanor.afit.ui.activity.bloodoxygen.BloodOxygenStatisticsViewModel
import com.elvanor.afit.ui.fragment.base.BaseRecyclerFragment
import java.util.Date

class BloodOxygenHistoryFragment : BaseRecyclerFragment() {
    lateinit var viewModel: BloodOxygenHistoryViewModel
    // Shared with the host activity; receives the record picked from the history list
    val statisticsViewModel by activityViewModels<BloodOxygenStatisticsViewModel>()


    override fun initView() {
        super.initView()
        statisticsViewModel.rightButtonVisible.value = false
    }

    override fun initAdapter() {
        // Needs initData to have set viewModel and historyData to already hold a list, or this
        // throws.
        val data = viewModel.historyData.value!!
        val adapter = BoHistoryAdapter(data, Date())
        binding.rvHistory.adapter = adapter

        viewModel.historyData.observe(viewLifecycleOwner, {
            adapter.setList(it)
        })

        // Runs after the observer is attached, so the first page reaches the adapter.
        viewModel.loadHistory()

        // Hand the selected record back to the activity and return to the previous screen
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            statisticsViewModel.oxData.value = baseAdapter.data[position] as OxDataTable
            findNavController().popBackStack()

        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadHistory()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        // A first page too short to fill the screen won't trigger further loading.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        viewModel.loadState.observe(viewLifecycleOwner, {
            // Complete readies the footer for the next page, End marks that no more data exists,
            // and other statuses are ignored.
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
        viewModel = ViewModelProvider(this).get(BloodOxygenHistoryViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
