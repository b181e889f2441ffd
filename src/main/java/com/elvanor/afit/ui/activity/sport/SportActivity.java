/*
 * Hosts the running screens. It sets up a toolbar with a history button and lazily shares a
 * SportAtyViewModel whose visibility flag drives the toolbar through an observer. It picks the
 * navigation graph from the launching intent: with a GpsRun extra, the path graph opens with that
 * run as its argument, and without one the plain sport graph starts. The ViewModel comes from the
 * activity's own store and default factory, so it is built on first getValue and kept across
 * configuration changes.
 */
package com.elvanor.afit.ui.activity.sport;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.bean.GpsRun;
import com.elvanor.afit.databinding.ActivitySportBinding;
import com.elvanor.hkfit.R;

import app.sport.rx.SportToolbarObserver;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class SportActivity extends BaseAppBarActivity {
    public final Lazy viewModel;

    public SportActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // Suppliers are passed instead of the store and factory themselves because this
        // constructor runs before onCreate; ViewModelLazy only calls them on first access.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SportAtyViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public void initData() {
    }

    @Override
    public ImageView getBackButton() {
        // Both toolbar buttons are taken from the included title layout in the binding.
        ImageView imageView = ((ActivitySportBinding) getBinding()).includeTitle.toolbarBack;
        return imageView;
    }

    @Override
    public ImageView getRightButton() {
        ImageView imageView = ((ActivitySportBinding) getBinding()).includeTitle.toolbarRight;
        return imageView;
    }

    @Override
    public void onRightButtonClick() {
        // The right toolbar button opens the run history through the controller of the sport nav
        // host fragment.
        NavController navController = Navigation.findNavController(this, R.id.sport_host_fragment);
        navController.navigate(R.id.action_sportRunFragment_to_sportRunHistoryFragment);
    }

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    public void initView() {
        Toolbar toolbar = ((ActivitySportBinding) getBinding()).includeTitle.toolbar;
        // An empty title is passed here, and the title text view is set separately on the next
        // lines.
        setupToolbar(toolbar, "");
        TextView textView = ((ActivitySportBinding) getBinding()).includeTitle.toolbarTitle;
        textView.setText(getString(R.string.fit_run_statistics));
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_gps_run));
        ((SportAtyViewModel) this.viewModel.getValue()).sportPageVisible.observe(this, new SportToolbarObserver<>(this));
        // The host's view does not exist yet during onCreate, so the controller comes from the host fragment.
        NavController findNavController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.sport_host_fragment)).getNavController();
        // Read as a plain Object; a non-null value is cast to GpsRun below, so a different
        // parcelable type under this key would throw ClassCastException.
        Object parcelableExtra = getIntent().getParcelableExtra("bundle_key_gps_run");
        if (parcelableExtra == null) {
            // No run was passed, so the sport graph starts without arguments and the method
            // returns before the path graph is set.
            findNavController.setGraph((int) R.navigation.sport_navigation);
            return;
        }
        // The run is copied into a new Bundle under the same key so that the start destination of
        // the path graph receives it as an argument.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_gps_run", (GpsRun) parcelableExtra);
        findNavController.setGraph(R.navigation.sport_path_navigation, bundle);
    }

    @Override
    public ViewBinding createBinding() {
        // The casts to ActivitySportBinding elsewhere in this class rely on this method returning
        // that type.
        ActivitySportBinding inflate = ActivitySportBinding.inflate(getLayoutInflater());
        return inflate;
    }
}
