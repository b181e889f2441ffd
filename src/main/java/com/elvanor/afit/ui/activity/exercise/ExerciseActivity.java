/*
 * Hosts the exercise screen. It copies a measure type from the intent extras into ExerciseVM and
 * uses it to choose the first fragment for the fl_exercise container: the history fragment for 0
 * or missing extras, the statistics fragment otherwise. It sets the toolbar title and colours, and
 * it observes rightButtonVisible through ExerciseToolbarObserver. Pressing the right button
 * replaces whatever fragment is shown with the history fragment.
 */
package com.elvanor.afit.ui.activity.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityExerciseBinding;
import com.elvanor.afit.ui.fragment.exercise.ExerciseHistoryFragment;
import com.elvanor.afit.ui.fragment.exercise.ExerciseStatisticsFragment;
import com.elvanor.hkfit.R;

import app.exercise.ExerciseToolbarObserver;
import app.util.AppHelper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ExerciseActivity extends BaseAppBarActivity {

    /**
     * Built on first getValue, and scoped to this activity's ViewModelStore through the two
     * provider lambdas.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExerciseVM.class), new ExerciseStoreProvider(this), new ExerciseFactoryProvider(this));

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        MutableLiveData<Integer> mutableLiveData = getViewModel().measureDataType;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // When there are no extras, or the key is absent (Bundle.getInt gives 0), the type is 0
        // and the history fragment is shown.
        mutableLiveData.setValue(extras != null ? extras.getInt("bundle_key_measure_data_type") : 0);
        Integer value = getViewModel().measureDataType.getValue();
        // Must run after the value is set above, because the fragment choice reads it back from
        // the LiveData.
        AppHelper.addFragment(this,
                value == null || value.intValue() != 0 ? new ExerciseStatisticsFragment()
                : new ExerciseHistoryFragment(), R.id.fl_exercise);
        Toolbar toolbar = ((ActivityExerciseBinding) getBinding()).includeTitle.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.includeTitle.toolbar");
        setupToolbar(toolbar, "");
        TextView textView = ((ActivityExerciseBinding) getBinding()).includeTitle.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.includeTitle.toolbarTitle");
        textView.setText(getString(R.string.fit_exercise));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_training));

        ExerciseVM viewModel = getViewModel();
        // LiveData delivers changes to the observer only while this activity is at least started,
        // and removes it when the activity is destroyed.
        viewModel.rightButtonVisible.observe(this, new ExerciseToolbarObserver<>(this));
    }

    @Override
    public ViewBinding createBinding() {

        ActivityExerciseBinding inflate = ActivityExerciseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityExerciseBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    public void onRightButtonClick() {
        // replace discards the fragment currently in fl_exercise, so pressing it again swaps in a
        // fresh history fragment.
        AppHelper.replaceFragment(this, new ExerciseHistoryFragment(), R.id.fl_exercise);
    }

    @Override
    public ImageView getBackButton() {
        ImageView imageView = ((ActivityExerciseBinding) getBinding()).includeTitle.toolbarBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.includeTitle.toolbarBack");
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivityExerciseBinding) getBinding()).includeTitle.toolbarRight;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.includeTitle.toolbarRight");
        return imageView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first call creates the view model through the lazy holder; later calls return the same
     * instance.
     */
    public final ExerciseVM getViewModel() {
        return (ExerciseVM) viewModel.getValue();
    }

}
