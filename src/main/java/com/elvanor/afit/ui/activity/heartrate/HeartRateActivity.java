/*
 * Hosts the heart-rate screen: an app-bar layout with a custom toolbar around a navigation host
 * fragment. initView must run first, since it creates the activity-scoped view model that the
 * other code relies on. It then sets up the toolbar title and status bar colour and subscribes
 * HeartRateToolbarObserver to the model's loading flag. The back and right toolbar buttons come
 * from the included toolbar binding. A right-button click moves the navigation host from the
 * heart-rate fragment to the history fragment.
 */
package com.elvanor.afit.ui.activity.heartrate;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.databinding.ActivityHeartRateBinding;
import com.elvanor.hkfit.R;

import app.heartrate.HeartRateToolbarObserver;

/**
 * 心率测试
 */
public final class HeartRateActivity extends BaseAppBarActivity<ActivityHeartRateBinding> {
   /**
    * Stays null until initView assigns it, so code that runs before initView must not read it.
    */
   public HeartRateAtyViewModel viewModel;

   @Override
   public ActivityHeartRateBinding createBinding() {
      ActivityHeartRateBinding inflate = ActivityHeartRateBinding.inflate(getLayoutInflater());
      return inflate;
   }

   @Override
   public void initView() {
      // ViewModelProvider(this) keys the model to this activity's ViewModelStore, so the same
      // instance comes back after a configuration change.
      ViewModel viewModel = new ViewModelProvider(this).get(HeartRateAtyViewModel.class);
      this.viewModel = (HeartRateAtyViewModel) viewModel;

      // 确认导航宿主可用 (the host view gets its NavController only later, so ask the host fragment)
      ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.heart_rate_host_fragment)).getNavController();

      Toolbar toolbar = ((ActivityHeartRateBinding) getBinding()).includedToolbar.toolbar;
      // An empty title is passed because the visible title goes into the separate toolbarTitle
      // view below.
      setupToolbar(toolbar, "");

      TextView textView = ((ActivityHeartRateBinding) getBinding()).includedToolbar.toolbarTitle;
      textView.setText(getString(R.string.heart_rate));

      applyStatusBarColor(ContextCompat.getColor(this, R.color.color_heart_rate));

      HeartRateAtyViewModel heartViewModel = this.viewModel;
      // The observer is bound to this activity's lifecycle and receives the initial true value
      // once the activity is started.
      heartViewModel.loadingState.observe(this, new HeartRateToolbarObserver(this));
   }

   @Override
   public void initData() {
   }

   @Override
   public boolean hasRightButton() {
      return true;
   }

   @Override
   public ImageView getBackButton() {
      ImageView imageView = ((ActivityHeartRateBinding) getBinding()).includedToolbar.toolbarBack;
      return imageView;
   }

   @Override
   public ImageView getRightButton() {
      ImageView imageView = ((ActivityHeartRateBinding) getBinding()).includedToolbar.toolbarRight;
      return imageView;
   }

   @Override
   public void onRightButtonClick() {
      NavController navController = Navigation.findNavController(this, R.id.heart_rate_host_fragment);
      // NavController throws IllegalArgumentException if the current destination has no action
      // with this id.
      navController.navigate(R.id.action_heartRateFragment_to_heartRateHistoryFragment);
   }

}
