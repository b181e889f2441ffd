/*
 * Shows the alarms stored on the band. initData asks the band for its list and wires a
 * RecyclerView adapter to the view model's alarmData. onStart waits for the band's response event
 * to reload that list from the database, and returning from another screen with result code 0
 * reloads it too. The view model is created lazily on first access and kept in the activity's view
 * model store.
 */
package com.elvanor.afit.ui.activity.setting.alarm;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.adapter.BandAlarmAdapter;
import com.elvanor.afit.base.BaseAppBarActivity;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityBandAlarmBinding;
import com.elvanor.afit.db.Alarm;
import com.elvanor.basic.IBaseBand;
import com.elvanor.hkfit.R;

import app.ble.notify.RxManager;
import app.alarm.ui.setting.AlarmItemClickListener;
import app.alarm.ui.setting.AlarmListObserver;
import app.alarm.ui.setting.AlarmSwitchClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class BandAlarmActivity extends BaseAppBarActivity {
   /**
    * Resolved on first getValue through the store and factory providers, so repeated calls return
    * the same AlarmAtyViewModel.
    */
   public final Lazy viewModel;

   public BandAlarmActivity() {
      BandAlarmViewModelFactoryProvider factoryProvider = new BandAlarmViewModelFactoryProvider(this);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmAtyViewModel.class), new BandAlarmViewModelStoreProvider(this), factoryProvider);
   }

   /**
    * Static accessor used by the anonymous event consumer in onStart.
    */
   public static final AlarmAtyViewModel getViewModelOf(BandAlarmActivity activity) {
      return activity.getViewModel();
   }

   @Override
   public ViewBinding createBinding() {
      ViewBinding binding =
         ActivityBandAlarmBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   @Override
   public ImageView getBackButton() {
      ImageView binding = ((ActivityBandAlarmBinding)getBinding()).includeTitle.toolbarBack;
      return binding;
   }

   @Override
   public ImageView getRightButton() {
      ImageView bindings = ((ActivityBandAlarmBinding)getBinding()).includeTitle.toolbarRight;
      return bindings;
   }

   /**
    * Asks the band for its alarms, then shows progress until the response event arrives in
    * onStart. Without a band object no request is sent and no progress is shown.
    */
   @Override
   public void initData() {
      IBaseBand band = BaseApplication.baseBand;
      if (band != null) {
         band.getAlarmData();
         this.showProgress();
      }

      RecyclerView recyclerView = ((ActivityBandAlarmBinding)this.getBinding()).rcvBandAlarm;
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      // The holder is passed to both the item click listener and the list observer, so they share
      // one list reference.
      Ref.ObjectRef<List<Alarm>> alarmsRef = new Ref.ObjectRef<>();
      List<Alarm> alarms = this.getViewModel().alarmData.getValue();
      // alarmData starts as an empty list and loadAlarmData only stores non-empty lists, so this
      // branch is taken unless something else sets the value to null.
      if (alarms != null) {
         alarmsRef.element = alarms;
         BandAlarmAdapter bandAlarmAdapter = new BandAlarmAdapter(alarmsRef.element);
         recyclerView = ((ActivityBandAlarmBinding)this.getBinding()).rcvBandAlarm;
         recyclerView.setAdapter(bandAlarmAdapter);
         bandAlarmAdapter.setOnItemClickListener(new AlarmItemClickListener(this, alarmsRef));
         // Registering the switch view's id is what lets taps on it reach the child click
         // listener.
         bandAlarmAdapter.addChildClickViewIds(R.id.sbtn_alarm);
         bandAlarmAdapter.setOnItemChildClickListener(new AlarmSwitchClickListener(this));
         this.getViewModel().alarmData.observe(this, new AlarmListObserver<>(this, bandAlarmAdapter, alarmsRef));
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public void initView() {
      Toolbar toolbar = ((ActivityBandAlarmBinding)this.getBinding()).includeTitle.toolbar;
      String title = this.getString(R.string.fit_daily_alarm_clock);
      this.setupToolbar(toolbar, title);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Result code 0 is the value of Activity.RESULT_CANCELED; the list is reloaded only then.
      if (resultCode == 0) {
         this.getViewModel().loadAlarmData();
      }

   }

   @Override
   public void onRightButtonClick() {
   }

   @Override
   public void onStart() {
      super.onStart();
      // The subscription is made on every start, and only when the activity helper exists.
      RxManager manager = this.activityHelper;
      if (manager != null) {
         // Reload the list once the band has reported its alarms.
         manager.subscribe2("BAND_RESP_ALARM_LIST__STRING", new Consumer<String>() {
            @Override
            public void accept(String s) {
               // The event's string is ignored; the list comes from the database through
               // loadAlarmData, then the progress shown in initData is dismissed.
               BandAlarmActivity.getViewModelOf(BandAlarmActivity.this).loadAlarmData();
               BandAlarmActivity.this.dismissProgress();
            }
         });

      }
   }

   @Override
   public boolean hasRightButton() {
      return false;
   }

   public final AlarmAtyViewModel getViewModel() {
      // Triggers view model creation on the first call.
      return (AlarmAtyViewModel)this.viewModel.getValue();
   }
}
