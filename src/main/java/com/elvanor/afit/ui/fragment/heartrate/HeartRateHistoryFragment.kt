/*
 * Shows heart-rate history a page at a time and sends the chosen record back to the previous
 * screen. A fragment-scoped HeartRateHistoryViewModel owns the list and the load state. The
 * adapter follows both through LiveData observers. Load-more requests go back to
 * viewModel.loadMore. A tap writes the record into the activity-scoped HeartRateAtyViewModel and
 * pops the navigation back stack.
 */
package com.elvanor.afit.ui.fragment.heartrate

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.elvanor.afit.adapter.HrHistoryAdapter
import com.elvanor.afit.db.HrDataTable
import com.elvanor.afit.ui.activity.heartrate.HeartRateAtyViewModel
import com.elvanor.afit.ui.fragment.base.BaseRecyclerFragment
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class HeartRateHistoryFragment : BaseRecyclerFragment() {
    private val activityViewModel: HeartRateAtyViewModel by activityViewModels()
    private lateinit var viewModel: HeartRateHistoryViewModel

    override fun initView() {
        super.initView()

        // Clears the activity's loading flag once this screen's view is set up.
        activityViewModel.loadingState.value = false
    }

    override fun initData() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the history list is
        // not shared with the activity or other fragments.
        viewModel = ViewModelProvider(this).get(HeartRateHistoryViewModel::class.java)
    }

    override fun initAdapter() {
        // initAdapter relies on initData having already assigned viewModel. The non-null assertion
        // also needs historyData to hold a list before any load has run.
        val historyList = viewModel.historyData.value!!
        val adapter = HrHistoryAdapter(historyList)
        binding.rvHistory.adapter = adapter

        // 监听历史记录变化
        viewModel.historyData.observe(viewLifecycleOwner) { adapter.setList(it) }
        // 加载历史数据
        viewModel.loadMore()

        // The lambda's adapter parameter hides the outer one, and its rows are cast to
        // HrDataTable, so HrHistoryAdapter must hold that type.
        adapter.setOnItemClickListener { adapter, _, position ->
            // 选中一条历史记录，回传后返回上一页
            activityViewModel.selectHrHistoryBean.value = adapter.data[position] as HrDataTable
            // selectHrHistoryBean is written before the pop so the previous screen already sees the
            // choice when it resumes.
            NavHostFragment.findNavController(this).popBackStack()
        }
        // 加载更多时继续请求数据
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        // 加载更多配置
        adapter.loadMoreModule.isEnableLoadMore = true
        // With auto load on, reaching the end of the list calls the load-more listener, which
        // calls viewModel.loadMore again.
        adapter.loadMoreModule.isAutoLoadMore = true
        // No load-more is triggered while the loaded rows do not yet fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // 加载状态变化监听
        viewModel.loadState.observe(viewLifecycleOwner) {
            // Only Complete and End are passed to the adapter; any other status is ignored.
            when (it) {
                LoadMoreStatus.Complete -> {
                    // 加载完成
                    adapter.loadMoreModule.loadMoreComplete()
                }
                LoadMoreStatus.End -> {
                    // 全部加载完成
                    adapter.loadMoreModule.loadMoreEnd()
                }
                else -> {}
            }
        }
    }

    override fun onViewReleased() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
