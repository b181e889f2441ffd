/*
 * Shows the user's own settings screen as a three-row list: profile info, step goal and about. The
 * rows come lazily from MineViewModel, and tapping a row follows its navigation action. initData
 * must run before initView, because initView reads viewModel to build the list. After that, each
 * onStart subscribes to step-goal change events, which rewrite the goal row's description and
 * redraw only that row.
 */
package com.elvanor.afit.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvanor.afit.adapter.MineFuncAdapter;
import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.bean.SettingFuncItemBean;
import com.elvanor.afit.databinding.FragmentMineBinding;
import com.elvanor.hkfit.R;

import app.ble.notify.RxManager;
import app.util.AppHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class MineFragment extends BaseFragment {
    /**
     * Created in initData from the fragment's ViewModelProvider. It is dereferenced in initView
     * and in the step-goal subscriber, so neither may run before initData.
     */
    public MineViewModel viewModel;
    public NavController navigator;
    public MineFuncAdapter mineAdapter;
    /**
     * Adapter position of the goal row. It is always 1 for the list built in initView, and lets
     * the step-goal event refresh that single row.
     */
    public int mineItemIndex;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        // Each lookup first records the id it is about to check, so a failed check reports the
        // exact view that was absent from the layout.
        int missingId = R.id.rv_mine_settings;
        RecyclerView rvMineSettings = (RecyclerView) root.findViewById(R.id.rv_mine_settings);
        if (rvMineSettings != null) {
            missingId = R.id.text_mine_title;
            TextView textMineTitle = (TextView) root.findViewById(R.id.text_mine_title);
            if (textMineTitle != null) {
                return new FragmentMineBinding((ConstraintLayout) root, rvMineSettings, textMineTitle);
            }
        }
        // Reached when either view is absent, for example a layout without rv_mine_settings. The
        // exception then names that resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        navigator = FragmentKt.findNavController(this);
        List items = CollectionsKt.listOf(new SettingFuncItemBean[]{
                (SettingFuncItemBean) viewModel.infoItem.getValue(),
                viewModel.getGoalItem(),
                (SettingFuncItemBean) viewModel.aboutItem.getValue()
        });
        // getGoalItem returns the same lazily created instance that was just put in the list, so
        // indexOf finds it. The event handler later edits that same object, which the adapter also
        // holds.
        mineItemIndex = items.indexOf(viewModel.getGoalItem());
        mineAdapter = new MineFuncAdapter(items);
        ((FragmentMineBinding) getBinding()).rvMineSettings.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentMineBinding) getBinding()).rvMineSettings.setAdapter(mineAdapter);
        mineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An action id of -1 marks a row with no destination. Every other id is passed
                // straight to the NavController.
                int id = ((SettingFuncItemBean) items.get(position)).getSettingNavigationActionId();
                if (id != -1) {
                    navigator.navigate(id);
                } else {
                    // Entries without a destination only show their title
                    AppHelper.showToast(getString(((SettingFuncItemBean) items.get(position)).getSettingTitleResId()));
                }
            }
        });
    }

    @Override
    public void onViewReleased() {}

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        RxManager rxManager = viewLifecycleHelper;
        if (rxManager != null) {
            // Registers again on every onStart. The payload is cast to Integer, so publishers of
            // this key must send an Integer.
            rxManager.subscribe2("INT_GOAL_STEP_CHANGED", new Consumer() {
                @Override
                public void accept(Object o) {
                    Integer integer = (Integer) o;
                    if (!isActivityGone()) {
                        // A goal of 8000 becomes "8000" followed by the fit_step string. The edit
                        // is skipped while the activity is gone, so the view is never touched
                        // after teardown.
                        viewModel.getGoalItem().setSettingDesc(integer + getString(R.string.fit_step));
                        mineAdapter.notifyItemChanged(mineItemIndex);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
