/*
 * Shows the paged history of recorded GPS runs in a list and opens a run's path screen when an
 * item is tapped. initData creates the fragment-scoped history view model. initAdapter reads that
 * view model, so initData must run before it. initAdapter builds the adapter from the view model's
 * list, observes the list and load state, and starts the first page load. initView also writes to
 * the activity-shared SportAtyViewModel.
 */
package com.elvanor.afit.ui.fragment.sport;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.adapter.SportRunHistoryAdapter;
import com.elvanor.afit.bean.GpsRun;
import com.elvanor.afit.databinding.FragmentBaseRecyclerBinding;
import com.elvanor.afit.ui.activity.sport.SportAtyViewModel;
import com.elvanor.afit.ui.fragment.base.BaseRecyclerFragment;
import com.elvanor.hkfit.R;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SportRunHistoryFragment extends BaseRecyclerFragment {

    /**
     * Fragment-scoped source of the run list and load state; assigned in initData and null until
     * then.
     */
    public SportRunHistoryViewModel viewModel;
    //在多个页面间共享同一个ViewModel
    public final Lazy sportViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SportAtyViewModel.class), new SportRunHistoryFragment$ActivityStoreSupplier(this), new SportRunHistoryFragment$ActivityFactorySupplier(this));

    @Override
    public void initView() {
        super.initView();
        SportAtyViewModel sportViewModel = (SportAtyViewModel) sportViewModelLazy.getValue();
        // Writes false each time the view is set up, so anything observing this shared
        // activity-level view model sees the change.
        sportViewModel.sportPageVisible.setValue(false);
    }

    @Override
    public void onViewReleased() {

    }

    @Override
    public void initData() {
        // ViewModelProvider(this) scopes this view model to the fragment, so loaded pages and the
        // query cursor survive configuration changes but stay separate from the activity-shared
        // one.
        viewModel = new ViewModelProvider(this).get(SportRunHistoryViewModel.class);
    }

    @Override
    public void initAdapter() {
        // Never null in practice because the view model seeds historyData with an empty list. The
        // adapter starts with that same list object.
        List<GpsRun> gpsRuns = viewModel.historyData.getValue();
        if (gpsRuns == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SportRunHistoryAdapter adapter = new SportRunHistoryAdapter(gpsRuns);
        RecyclerView rvHistory = ((FragmentBaseRecyclerBinding) getBinding()).rvHistory;
        rvHistory.setAdapter(adapter);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // first page is requested only after the observer is in place.
        viewModel.historyData.observe(getViewLifecycleOwner(), new SportRunHistoryFragment$HistoryObserver<>(adapter));
        viewModel.loadHistory();

        //历史详情
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = BundleKt.bundleOf();
            // The index comes from the current list, which is the list the adapter shows, so it
            // matches the tapped row. The run travels to the path screen as a Parcelable under
            // bundle_key_gps_run.
            List<GpsRun> runs = viewModel.historyData.getValue();
            if (runs == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            bundle.putParcelable("bundle_key_gps_run", (Parcelable) runs.get(position));
            NavController navController = NavHostFragment.findNavController(SportRunHistoryFragment.this);
            navController.navigate(R.id.action_sportRunHistoryFragment_to_sportRunPathFragment, bundle);
        });

        //加载更多
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // Each request asks the view model for the next page, starting from its stored cursor.
        loadMoreModule.setOnLoadMoreListener(() -> viewModel.loadHistory());
        loadMoreModule.setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // When a page does not fill the screen, load-more is disabled, so a short first page does
        // not trigger further loads by itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        //加载状态
        viewModel.loadState.observe(getViewLifecycleOwner(), new SportRunHistoryFragment$CompletionObserver<>(adapter));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
