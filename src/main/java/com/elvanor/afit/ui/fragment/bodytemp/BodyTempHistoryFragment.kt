/*
 * Shows a paged list of body temperature history records and hands a tapped record's date back to
 * the activity before leaving this screen. The fragment-scoped view model supplies the list and a
 * load state, and two observers forward them to the adapter. initAdapter reads the lateinit
 * viewModel, so initData must have run before it.
 */
package com.elvanor.afit.ui.fragment.bodytemp

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elvanor.afit.adapter.BodyTempHistoryAdapter
import com.elvanor.afit.bean.BodyTempHistoryBean
import com.elvanor.afit.databinding.FragmentBaseRecyclerBinding
import com.elvanor.afit.ui.activity.bodytemp.BodyTempAtyViewModel
import com.elvanor.afit.ui.fragment.base.BaseRecyclerFragment

class BodyTempHistoryFragment : BaseRecyclerFragment() {
    private val activityViewModel by activityViewModels<BodyTempAtyViewModel>();

    lateinit var viewModel: BodyTempHistoryViewModel

    override fun initView() {
        super.initView()
        // Hides the activity's right button while the history list is shown.
        activityViewModel.rightButtonVisible.value = false
    }

    override fun initAdapter() {
        //创建adapter
        val adapter = BodyTempHistoryAdapter(viewModel.historyData.value!!)
        (binding as FragmentBaseRecyclerBinding).rvHistory.adapter = adapter
        // The observer is registered before the first loadMoreHistory, so the first page reaches
        // the adapter through setList.
        viewModel.historyData.observe(viewLifecycleOwner, HistoryDataObserver(adapter))
        viewModel.loadMoreHistory()
        //设置点击事件
        adapter.setOnItemClickListener { adapter, _, position ->
            activityViewModel.date.value = (adapter.data[position] as BodyTempHistoryBean).date;
            this.findNavController().popBackStack()
        }
        //设置加载更多
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreHistory() }
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load more is not triggered while the rows do not fill the page.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Load state drives the footer: Complete allows another page and End stops paging.
        viewModel.loadState.observe(viewLifecycleOwner, LoadStateObserver(adapter))
    }

    override fun onViewReleased() {}

    override fun initData() {
        viewModel = ViewModelProvider(this).get(BodyTempHistoryViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
