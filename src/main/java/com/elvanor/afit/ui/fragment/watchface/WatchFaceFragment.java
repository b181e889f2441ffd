/*
 * Shows the watch faces available for the connected band and lets the user pick one, edit one or
 * open more options. initData gets a WatchFaceViewModel, and initView, which reads that view
 * model, builds a fixed list of WatchFaceModel entries by matching the connected Bluetooth
 * device's name. It stores the list in the view model's faces LiveData, reads it back and gives it
 * to a CustomizeWatchFaceAdapter, whose item and edit-button clicks go to listener objects built
 * around this fragment. onStart subscribes to two band event keys, shows a spinner HUD and then
 * asks the band for its dial info.
 */
package com.elvanor.afit.ui.fragment.watchface;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.adapter.CustomizeWatchFaceAdapter;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.bean.WatchFaceModel;
import com.elvanor.afit.databinding.FragmentCustomizeWatchFaceBinding;
import com.elvanor.afit.db.BandFunctionTable;
import com.elvanor.afit.ui.activity.watchface.WatchFaceAtyViewModel;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.ble.BandBleManager;
import app.band.BandFunctions;
import app.ble.notify.RxManager;
import app.ui.watchface.WatchFaceEditClickListener;
import app.ui.watchface.WatchFaceRefreshConsumer;
import app.ui.watchface.WatchFaceSaveResultConsumer;
import app.ui.watchface.WatchFaceSelectListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The list, adapter and view model fields stay null until initData and initView run. Code that
 * reads them before then goes through the static accessors or the null checks below, which throw
 * instead of returning null.
 */
public final class WatchFaceFragment extends BaseFragment {
    /**
     * Set in initView to the list read back from the view model's faces LiveData, which is the
     * same list object that the adapter is built with.
     */
    public List<WatchFaceModel> watchFaceList;
    /**
     * Created in initView and returned by getAdapter, which throws if it is still null.
     */
    public CustomizeWatchFaceAdapter adapter;
    /**
     * Assigned in initData and read by initView, so initData has to run first or initView throws.
     */
    public WatchFaceViewModel viewModel;
    public DeviceOtherInfoEntity deviceInfo;

    /**
     * Inflates the layout with attachToRoot false, so the base fragment or the framework attaches
     * the root view later rather than the inflater.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentCustomizeWatchFaceBinding binding = FragmentCustomizeWatchFaceBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentCustomizeWatchFa…flater, container, false)");
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initListener() {
    }

    @Override
    public void initData() {
        // The provider is scoped to this fragment, so the WatchFaceViewModel lives as long as the
        // fragment's own ViewModelStore and survives configuration changes. It is separate from
        // the activity-scoped model set up in the constructor.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        ViewModel tVm = viewModelProvider.get(WatchFaceViewModel.class);
        Intrinsics.checkNotNullExpressionValue(tVm, "ViewModelProvider(this).…aceViewModel::class.java)");
        this.viewModel = (WatchFaceViewModel) tVm;
    }

    @Override
    public void initView() {
        // A vertical LinearLayoutManager is required before the adapter can lay out its rows;
        // without a layout manager the RecyclerView shows nothing.
        RecyclerView recyclerView = ((FragmentCustomizeWatchFaceBinding) this.getBinding()).rcvWatchFaceList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcvWatchFaceList");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        WatchFaceViewModel viewModel = this.viewModel;
        // Fails fast with an uninitialized-property error when initView runs before initData has
        // set the view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Starts empty, and any device name that matches none of the cases below leaves it empty,
        // so the adapter then shows no rows.
        List<WatchFaceModel> list = new ArrayList<>();
        BandBleManager bleManager = BandBleManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(bleManager, "NpBleManager.getInstance()");
        // Reads the currently bound Bluetooth device from the shared BLE manager. When no device
        // is bound, the name falls back to the literal "NULL", which matches no case below.
        BluetoothDevice device = bleManager.getBluetoothDevice();
        String appBandName = device != null ? device.getName() : "NULL";
        // A device that is present but reports a null name skips the switch entirely, because a
        // Java string switch on null would throw NullPointerException.
        if (appBandName != null) {
            // A string switch matches with equals, so the name must match a case exactly,
            // including case and spaces. For example, a lowercase variant of a listed name falls
            // through to default and yields an empty list.
            switch (appBandName) {
                // Every entry uses the same flag and string arguments and differs only in a
                // sequential number starting at 1 and its preview drawable. For this name that
                // gives 15 entries numbered 1 to 15.
                case "iwo13 Plus":
                    list.add(new WatchFaceModel(false, false, 1, "", R.drawable.img_dial_iwo13plus_1,false));
                    list.add(new WatchFaceModel(false, false, 2, "", R.drawable.img_dial_iwo13plus_2,false));
                    list.add(new WatchFaceModel(false, false, 3, "", R.drawable.img_dial_iwo13plus_3,false));
                    list.add(new WatchFaceModel(false, false, 4, "", R.drawable.img_dial_iwo13plus_4,false));
                    list.add(new WatchFaceModel(false, false, 5, "", R.drawable.img_dial_iwo13plus_5,false));
                    list.add(new WatchFaceModel(false, false, 6, "", R.drawable.img_dial_iwo13plus_6,false));
                    list.add(new WatchFaceModel(false, false, 7, "", R.drawable.img_dial_iwo13plus_7,false));
                    list.add(new WatchFaceModel(false, false, 8, "", R.drawable.img_dial_iwo13plus_8,false));
                    list.add(new WatchFaceModel(false, false, 9, "", R.drawable.img_dial_iwo13plus_9,false));
                    list.add(new WatchFaceModel(false, false, 10, "", R.drawable.img_dial_iwo13plus_10,false));
                    list.add(new WatchFaceModel(false, false, 11, "", R.drawable.img_dial_iwo13plus_11,false));
                    list.add(new WatchFaceModel(false, false, 12, "", R.drawable.img_dial_iwo13plus_12,false));
                    list.add(new WatchFaceModel(false, false, 13, "", R.drawable.img_dial_iwo13plus_13,false));
                    list.add(new WatchFaceModel(false,false,14,"", R.drawable.img_dial_iwo13plus_14,false));
                    list.add(new WatchFaceModel(false,false,15,"", R.drawable.img_dial_iwo13plus_15,false));
                    break;
                // This case adds 10 entries numbered 1 to 10, each with its own drawable.
                case "U78Plus":
                    list.add(new WatchFaceModel(false, false, 1, "", R.drawable.img_dial_1,false));
                    list.add(new WatchFaceModel(false, false, 2, "", R.drawable.img_dial_2,false));
                    list.add(new WatchFaceModel(false, false, 3, "", R.drawable.img_dial_3,false));
                    list.add(new WatchFaceModel(false, false, 4, "", R.drawable.img_dial_4,false));
                    list.add(new WatchFaceModel(false, false, 5, "", R.drawable.img_dial_5,false));
                    list.add(new WatchFaceModel(false, false, 6, "", R.drawable.img_dial_6,false));
                    list.add(new WatchFaceModel(false, false, 7, "", R.drawable.img_dial_7,false));
                    list.add(new WatchFaceModel(false, false, 8, "", R.drawable.img_dial_8,false));
                    list.add(new WatchFaceModel(false, false, 9, "", R.drawable.img_dial_9,false));
                    list.add(new WatchFaceModel(false, false, 10, "", R.drawable.img_dial_10,false));
                    break;
                // This case adds 10 entries that use the same ten drawable resources as the case
                // at the later "iwo12 Pro" branch, although that branch assigns some of them to
                // different numbers.
                case "U78":
                    list.add(new WatchFaceModel(false, false, 1, "", R.drawable.img_dial_iwo12pro_1,false));
                    list.add(new WatchFaceModel(false, false, 2, "", R.drawable.img_dial_iwo12pro_2,false));
                    list.add(new WatchFaceModel(false, false, 3, "", R.drawable.img_dial_iwo12pro_3,false));
                    list.add(new WatchFaceModel(false, false, 4, "", R.drawable.img_dial_iwo12pro_4,false));
                    list.add(new WatchFaceModel(false, false, 5, "", R.drawable.img_dial_iwo12pro_5,false));
                    list.add(new WatchFaceModel(false, false, 6, "", R.drawable.img_dial_iwo12pro_6,false));
                    list.add(new WatchFaceModel(false, false, 7, "", R.drawable.img_dial_iwo12pro_7,false));
                    list.add(new WatchFaceModel(false, false, 8, "", R.drawable.img_dial_iwo12pro_8,false));
                    list.add(new WatchFaceModel(false, false, 9, "", R.drawable.img_dial_iwo12pro_9,false));
                    list.add(new WatchFaceModel(false, false, 10, "", R.drawable.img_dial_iwo12pro_10,false));
                    break;
                // This is the longest case, with 50 entries numbered 1 to 50.
                case "iwo13":
                    list.add(new WatchFaceModel(false, false, 1, "", R.drawable.img_dial_iwo13_1,false));
                    list.add(new WatchFaceModel(false, false, 2, "", R.drawable.img_dial_iwo13_2,false));
                    list.add(new WatchFaceModel(false, false, 3, "", R.drawable.img_dial_iwo13_3,false));
                    list.add(new WatchFaceModel(false, false, 4, "", R.drawable.img_dial_iwo13_4,false));
                    list.add(new WatchFaceModel(false, false, 5, "", R.drawable.img_dial_iwo13_5,false));
                    list.add(new WatchFaceModel(false, false, 6, "", R.drawable.img_dial_iwo13_6,false));
                    list.add(new WatchFaceModel(false, false, 7, "", R.drawable.img_dial_iwo13_7,false));
                    list.add(new WatchFaceModel(false, false, 8, "", R.drawable.img_dial_iwo13_8,false));
                    list.add(new WatchFaceModel(false, false, 9, "", R.drawable.img_dial_iwo13_9,false));
                    list.add(new WatchFaceModel(false, false, 10, "", R.drawable.img_dial_iwo13_10,false));
                    list.add(new WatchFaceModel(false, false, 11, "", R.drawable.img_dial_iwo13_11,false));
                    list.add(new WatchFaceModel(false, false, 12, "", R.drawable.img_dial_iwo13_12,false));
                    list.add(new WatchFaceModel(false, false, 13, "", R.drawable.img_dial_iwo13_13,false));
                    list.add(new WatchFaceModel(false, false, 14, "", R.drawable.img_dial_iwo13_14,false));
                    list.add(new WatchFaceModel(false, false, 15, "", R.drawable.img_dial_iwo13_15,false));
                    list.add(new WatchFaceModel(false, false, 16, "", R.drawable.img_dial_iwo13_16,false));
                    list.add(new WatchFaceModel(false, false, 17, "", R.drawable.img_dial_iwo13_17,false));
                    list.add(new WatchFaceModel(false, false, 18, "", R.drawable.img_dial_iwo13_18,false));
                    list.add(new WatchFaceModel(false, false, 19, "", R.drawable.img_dial_iwo13_19,false));
                    list.add(new WatchFaceModel(false, false, 20, "", R.drawable.img_dial_iwo13_20,false));
                    list.add(new WatchFaceModel(false, false, 21, "", R.drawable.img_dial_iwo13_21,false));
                    list.add(new WatchFaceModel(false, false, 22, "", R.drawable.img_dial_iwo13_22,false));
                    list.add(new WatchFaceModel(false, false, 23, "", R.drawable.img_dial_iwo13_23,false));
                    list.add(new WatchFaceModel(false, false, 24, "", R.drawable.img_dial_iwo13_24,false));
                    list.add(new WatchFaceModel(false, false, 25, "", R.drawable.img_dial_iwo13_25,false));
                    list.add(new WatchFaceModel(false, false, 26, "", R.drawable.img_dial_iwo13_26,false));
                    list.add(new WatchFaceModel(false, false, 27, "", R.drawable.img_dial_iwo13_27,false));
                    list.add(new WatchFaceModel(false, false, 28, "", R.drawable.img_dial_iwo13_28,false));
                    list.add(new WatchFaceModel(false, false, 29, "", R.drawable.img_dial_iwo13_29,false));
                    list.add(new WatchFaceModel(false, false, 30, "", R.drawable.img_dial_iwo13_30,false));
                    list.add(new WatchFaceModel(false,false,31,"", R.drawable.img_dial_iwo13_31,false));
                    list.add(new WatchFaceModel(false,false,32,"", R.drawable.img_dial_iwo13_32,false));
                    list.add(new WatchFaceModel(false,false,33,"", R.drawable.img_dial_iwo13_33,false));
                    list.add(new WatchFaceModel(false,false,34,"", R.drawable.img_dial_iwo13_34,false));
                    list.add(new WatchFaceModel(false,false,35,"", R.drawable.img_dial_iwo13_35,false));
                    list.add(new WatchFaceModel(false,false,36,"", R.drawable.img_dial_iwo13_36,false));
                    list.add(new WatchFaceModel(false,false,37,"",R.drawable.img_dial_iwo13_37,false));
                    list.add(new WatchFaceModel(false,false,38,"",R.drawable.img_dial_iwo13_38,false));
                    list.add(new WatchFaceModel(false,false,39,"",R.drawable.img_dial_iwo13_39,false));
                    list.add(new WatchFaceModel(false,false,40,"",R.drawable.img_dial_iwo13_40,false));
                    list.add(new WatchFaceModel(false,false,41,"",R.drawable.img_dial_iwo13_41,false));
                    list.add(new WatchFaceModel(false,false,42,"",R.drawable.img_dial_iwo13_42,false));
                    list.add(new WatchFaceModel(false,false,43,"",R.drawable.img_dial_iwo13_43,false));
                    list.add(new WatchFaceModel(false,false,44,"",R.drawable.img_dial_iwo13_44,false));
                    list.add(new WatchFaceModel(false,false,45,"",R.drawable.img_dial_iwo13_45,false));
                    list.add(new WatchFaceModel(false,false,46,"",R.drawable.img_dial_iwo13_46,false));
                    list.add(new WatchFaceModel(false,false,47,"",R.drawable.img_dial_iwo13_47,false));
                    list.add(new WatchFaceModel(false,false,48,"",R.drawable.img_dial_iwo13_48,false));
                    list.add(new WatchFaceModel(false,false,49,"",R.drawable.img_dial_iwo13_49,false));
                    list.add(new WatchFaceModel(false,false,50,"",R.drawable.img_dial_iwo13_50,false));
                    break;
                // The numbers run 1 to 10 in order here, but the drawable suffixes do not follow
                // them. For example, number 6 shows drawable suffix 8 and number 10 shows suffix
                // 7, so the number, not the drawable name, identifies each entry.
                case "iwo12 Pro":
                    list.add(new WatchFaceModel(false, false, 1, "", R.drawable.img_dial_iwo12pro_1,false));
                    list.add(new WatchFaceModel(false, false, 2, "", R.drawable.img_dial_iwo12pro_2,false));
                    list.add(new WatchFaceModel(false, false, 3, "", R.drawable.img_dial_iwo12pro_3,false));
                    list.add(new WatchFaceModel(false, false, 4, "", R.drawable.img_dial_iwo12pro_4,false));
                    list.add(new WatchFaceModel(false, false, 5, "", R.drawable.img_dial_iwo12pro_5,false));
                    list.add(new WatchFaceModel(false, false, 6, "", R.drawable.img_dial_iwo12pro_8,false));
                    list.add(new WatchFaceModel(false, false, 7, "", R.drawable.img_dial_iwo12pro_6,false));
                    list.add(new WatchFaceModel(false, false, 8, "", R.drawable.img_dial_iwo12pro_10,false));
                    list.add(new WatchFaceModel(false, false, 9, "", R.drawable.img_dial_iwo12pro_9,false));
                    list.add(new WatchFaceModel(false, false, 10, "", R.drawable.img_dial_iwo12pro_7,false));
                    break;
                // Adds 20 entries numbered 1 to 20, with drawables in matching order.
                case "iwo13 Pro":
                    list.add(new WatchFaceModel(false,false, 1, "", R.drawable.img_dial_iwo13pro_1,false));
                    list.add(new WatchFaceModel(false, false, 2, "", R.drawable.img_dial_iwo13pro_2,false));
                    list.add(new WatchFaceModel(false,false,3,"", R.drawable.img_dial_iwo13pro_3,false));
                    list.add(new WatchFaceModel(false,false,4,"", R.drawable.img_dial_iwo13pro_4,false));
                    list.add(new WatchFaceModel(false,false,5,"", R.drawable.img_dial_iwo13pro_5,false));
                    list.add(new WatchFaceModel(false,false,6,"", R.drawable.img_dial_iwo13pro_6,false));
                    list.add(new WatchFaceModel(false,false,7,"", R.drawable.img_dial_iwo13pro_7,false));
                    list.add(new WatchFaceModel(false,false,8,"", R.drawable.img_dial_iwo13pro_8,false));
                    list.add(new WatchFaceModel(false,false,9,"", R.drawable.img_dial_iwo13pro_9,false));
                    list.add(new WatchFaceModel(false,false,10,"", R.drawable.img_dial_iwo13pro_10,false));
                    list.add(new WatchFaceModel(false,false,11,"", R.drawable.img_dial_iwo13pro_11,false));
                    list.add(new WatchFaceModel(false,false,12,"", R.drawable.img_dial_iwo13pro_12,false));
                    list.add(new WatchFaceModel(false,false,13,"", R.drawable.img_dial_iwo13pro_13,false));
                    list.add(new WatchFaceModel(false,false,14,"", R.drawable.img_dial_iwo13pro_14,false));
                    list.add(new WatchFaceModel(false,false,15,"", R.drawable.img_dial_iwo13pro_15,false));
                    list.add(new WatchFaceModel(false,false,16,"", R.drawable.img_dial_iwo13pro_16,false));
                    list.add(new WatchFaceModel(false,false,17,"", R.drawable.img_dial_iwo13pro_17,false));
                    list.add(new WatchFaceModel(false,false,18,"", R.drawable.img_dial_iwo13pro_18,false));
                    list.add(new WatchFaceModel(false,false,19,"", R.drawable.img_dial_iwo13pro_19,false));
                    list.add(new WatchFaceModel(false,false,20,"", R.drawable.img_dial_iwo13pro_20,false));
                    break;
                // An unrecognised name adds nothing and leaves the list empty.
                default:
                    break;
            }
        }
        // LiveData.setValue must run on the main thread, which holds here because view setup runs
        // on the UI thread. Observers of faces are notified with this exact list.
        viewModel.faces.setValue(list);
        WatchFaceViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // setValue is synchronous, so getValue returns the list just stored. The null check only
        // guards the cast that follows.
        Object updateList = currentViewModel.faces.getValue();
        if (updateList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.watchFaceList = (List) updateList;
        // The adapter receives the same list object the view model holds, so the fragment, the
        // adapter and the view model all refer to one list instance.
        this.adapter = new CustomizeWatchFaceAdapter(this.watchFaceList);
        RecyclerView listView = ((FragmentCustomizeWatchFaceBinding) this.getBinding()).rcvWatchFaceList;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.rcvWatchFaceList");
        CustomizeWatchFaceAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The adapter is re-read from the field before each use and checked again. Each check
        // throws with the name mAdapter if the field were null.
        listView.setAdapter(listAdapter);
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Whole-row taps go to a WatchFaceSelectListener that holds this fragment, so it can reach
        // the adapter and list through the static accessors below.
        listAdapter.setOnItemClickListener(new WatchFaceSelectListener(this));
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The edit button's view id is registered before the child-click listener is attached, so
        // taps on that button inside a row go to the listener set next.
        listAdapter.addChildClickViewIds(R.id.btn_watch_face_edit);
        listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Edit-button taps are handled by a WatchFaceEditClickListener that also holds this
        // fragment.
        listAdapter.setOnItemChildClickListener(new WatchFaceEditClickListener(this));
        // The panel variable is reused: it first holds the "more watch faces" row and later holds
        // the custom-dial row, with each getting its own click listener.
        RelativeLayout panel = ((FragmentCustomizeWatchFaceBinding) this.getBinding()).rlMoreWatchFace;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates with an action id, so the current navigation destination must define
                // that action or navigate throws IllegalArgumentException.
                FragmentKt
                        .findNavController(WatchFaceFragment.this)
                        .navigate(R.id.action_watchFace_to_watchFaceFindActivity);
            }
        };
        panel.setOnClickListener(listener);
        // The shared band capability table decides whether the custom-dial row is shown at all.
        // When it reports no support, the row is GONE and takes no layout space.
        BandFunctionTable table = BandFunctions.table;
        RelativeLayout customizeLayout = ((FragmentCustomizeWatchFaceBinding) this.getBinding()).rlCustomizeWatchFace;
        Intrinsics.checkNotNullExpressionValue(customizeLayout, "binding.rlCustomizeWatchFace");
        customizeLayout.setVisibility((table.getIsSupportCustomDial())? View.VISIBLE:View.GONE);
        // The click listener is attached even when the row is hidden, but a GONE view cannot be
        // tapped, so the navigation below is only reachable on supporting bands.
        panel = ((FragmentCustomizeWatchFaceBinding) this.getBinding()).rlCustomizeWatchFace;
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the custom-dial screen through the same NavController, using a second
                // action id.
                FragmentKt.findNavController(WatchFaceFragment.this).navigate(R.id.action_watchFace_to_hkCustomDialActivity);
            }
        };
        panel.setOnClickListener(listener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The RxManager from the base fragment may be null, in which case neither band event
        // subscription is made. Each onStart call subscribes again with new consumer objects.
        RxManager rxManager = this.viewLifecycleHelper;
        if (rxManager != null) {
            // The consumer for the get-dial event key is registered before getDialInfo is sent at
            // the end of this method.
            rxManager.subscribe2("BAND_GET_DEVICE_DIAL", new WatchFaceRefreshConsumer<>(this));
        }
        rxManager = this.viewLifecycleHelper;
        if (rxManager != null) {
            // The set-dial key gets a separate consumer that receives save results for this
            // fragment.
            rxManager.subscribe2("BAND_SET_DEVICE_DIAL", new WatchFaceSaveResultConsumer<>(this));
        }
        // The HUD is built lazily only once per fragment instance and only when an activity is
        // attached, because KProgressHUD needs a context. Later onStart calls reuse the same HUD.
        if (this.progressHud == null && this.getActivity() != null) {
            FragmentActivity activity = this.getActivity();
            KProgressHUD progressHud = new KProgressHUD(activity);
            progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            // A dim amount of 0.5 darkens the screen behind the spinner by half. Setting
            // cancellable lets the user dismiss the HUD with the back button.
            progressHud.setDimAmount(0.5F);
            progressHud.setCancellable(true);
            this.progressHud = progressHud;
        }

        // The HUD is shown only while the host activity is alive, and only when it is not
        // already showing.
        if (!this.isActivityGone()) {
            KProgressHUD hud = this.progressHud;
            if (hud != null && !hud.isShowing()) {
                KProgressHUD shownHud = this.progressHud;
                if (shownHud == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                shownHud.show();
            }
        }
        // The band instance is held in a static field of the application class. When it is null,
        // no dial request is sent and the HUD shown above stays up until something else dismisses
        // it.
        IBaseBand baseBand = BaseApplication.baseBand;
        if (baseBand != null) {
            // Sends the dial-info request after the subscriptions and the HUD are in place.
            baseBand.getDialInfo();
        }
    }

    /**
     * Static accessor that returns the adapter. It throws an uninitialized-property error instead
     * of returning null when called before initView has created it.
     */
    public static final CustomizeWatchFaceAdapter getAdapter(WatchFaceFragment fragment) {
        CustomizeWatchFaceAdapter adapter = fragment.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Static accessor for the shared list. Like getAdapter, it throws if initView has not yet
     * assigned it.
     */
    public static final List<WatchFaceModel> getWatchFaceList(WatchFaceFragment fragment) {
        List<WatchFaceModel> list = fragment.watchFaceList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("list");
        throw null;
    }

    /**
     * Passes two deferred suppliers to createViewModelLazy. Both call requireActivity, so they
     * work only once the fragment is attached to an activity, and they throw IllegalStateException
     * otherwise.
     */
    public WatchFaceFragment() {
        // Activity-scoped view model shared with the hosting activity
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WatchFaceAtyViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                // Using the activity's ViewModelStore makes the WatchFaceAtyViewModel shared with
                // the host activity and any other fragment that asks the same store for it.
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Uses the activity's default factory, so the view model is created the same way
                // the activity itself would create it.
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        });
    }
}
