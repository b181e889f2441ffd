/*
 * Date-picker callback on the profile screen. The picked Date is converted to milliseconds since
 * the epoch and saved through the birthday live data of the view model that
 * ProfileActivity.viewModelOf returns.
 */
package app.ui.mine.profile;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.elvanor.afit.ui.activity.mine.ProfileActivity;
import com.elvanor.afit.ui.livedata.MutableSpLongLiveData;

import java.util.Date;

public final class BirthdayPickListener implements OnTimeSelectListener {
    public final ProfileActivity activity;

    public BirthdayPickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // com.bigkoo.pickerview.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View view) {
        ProfileActivity profileActivity = this.activity;
        MutableSpLongLiveData mutableSpLongLiveData = ProfileActivity.viewModelOf(profileActivity).birthdayLiveData;
        // Only the millisecond value is kept; the View passed by the picker plays no part.
        mutableSpLongLiveData.saveValue(date.getTime());
    }
}
