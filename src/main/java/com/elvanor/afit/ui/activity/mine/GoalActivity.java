/*
 * Lets the user pick a daily step goal on a cyclic wheel. createBinding checks three required
 * children and builds ActivityGoalBinding. initView fills the wheel with the allowed goals and
 * positions it at the current goal from AppHelper. On each selection it stores the value, sends it
 * to the connected band if there is one, broadcasts it on RxBus and refreshes the running
 * notification.
 */
package com.elvanor.afit.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityGoalBinding;
import com.elvanor.afit.databinding.IncludeAppbarLayoutBinding;
import com.elvanor.afit.widget.view.SWheelView;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import app.util.AppHelper;
import app.ble.notify.RxBus;
import app.util3.SpUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class GoalActivity extends BaseAppBarActivity {
    @Override
    public ViewBinding createBinding() {
        View inflate2 = getLayoutInflater().inflate(R.layout.activity_goal, null, false);
        int id = R.id.goal_hint;
        TextView textView = (TextView) inflate2.findViewById(R.id.goal_hint);
        if (textView != null) {
            id = R.id.include_title;
            View findViewById = inflate2.findViewById(R.id.include_title);
            if (findViewById != null) {
                IncludeAppbarLayoutBinding appbarBinding = IncludeAppbarLayoutBinding.bind(findViewById);
                // Unlike the earlier checks, id is switched to wv_goal only after this lookup
                // fails, just before falling through to the throw, so the message still names the
                // wheel.
                SWheelView sWheelView = (SWheelView) inflate2.findViewById(R.id.wv_goal);
                if (sWheelView != null) {
                    ActivityGoalBinding activityGoalBinding = new ActivityGoalBinding((CoordinatorLayout) inflate2, textView, appbarBinding, sWheelView);
                    return activityGoalBinding;
                }
                id = R.id.wv_goal;
            }
        }
        // The message names goal_hint, include_title or wv_goal, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id)));
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivityGoalBinding) getBinding()).includeTitle.toolbar;
        String string = getString(R.string.fit_goal_settings);
        setupToolbar(toolbar, string);
        // Step goals from 4000 to 38000 in steps of 1000
        List<Integer> steps = CollectionsKt.toList(RangesKt.step(new IntRange(4000, 38000), 1000));
        // The list holds 35 values, with index k meaning 4000 + 1000·k. A stored goal of 10000
        // gives index 6, while a goal outside the range or not a multiple of 1000 gives -1.
        int indexOf = steps.indexOf(AppHelper.getStepGoal());
        WheelView wheelView = ((ActivityGoalBinding) getBinding()).wvGoal;
        wheelView.setTextColorCenter(ContextCompat.getColor(this, R.color.black_day_night));
        // Cyclic, so scrolling past 38000 wraps around to 4000.
        wheelView.setCyclic(true);
        wheelView.setAdapter(new ArrayWheelAdapter<>(steps));
        wheelView.setCurrentItem(indexOf);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int index) {
                // The wheel index maps back through the same list; for example, index 6 yields
                // 10000, which is then saved, sent and posted.
                int intValue = ((Number) steps.get(index)).intValue();
                IBaseBand band = BaseApplication.baseBand;
                // Saved under "user_goal"; AppHelper.getStepGoal() is expected to read it back on
                // the next visit, and the band's packet is built from it.
                SpUtils.putInt(GoalActivity.this, "user_goal", ((Number) steps.get(index)).intValue());
                // With baseBand null the goal is still saved and broadcast, just not pushed to a
                // device.
                if (band != null) {
                    band.setUserTargetStep(intValue);
                }
                // Subscribers to this tag receive the selected goal as a boxed Integer.
                RxBus.getInstance().post("INT_GOAL_STEP_CHANGED", steps.get(index));
                AppHelper.updateRunningNotification();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityGoalBinding) getBinding()).includeTitle.toolbarBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityGoalBinding) getBinding()).includeTitle.toolbarRight;
        return imageView;
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public boolean hasRightButton() {
        return false;
    }
}
