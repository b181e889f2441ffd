/*
 * Opens a wheel picker for one numeric or gender row of ProfileActivity, chosen by type code.
 * Codes 0 to 3 are gender, height, weight and step length, and other codes do nothing. Before
 * showing the picker it reads the row's current value from the view model and works out which list
 * position to preselect. items is the same list the wheel displays, and owner is the activity.
 */
package com.elvanor.afit.ui.activity.mine;

import android.view.View;

import java.util.List;

public final class PickerClickListener implements View.OnClickListener {
    public final int type;
    public final Object items;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileActivity activity = (ProfileActivity)owner;
                Integer gender = (Integer) ProfileActivity.viewModelOf(activity).genderLiveData.getValue();
                // Gender is not looked up in the list: 0 maps to index 0 (boy), and null or any
                // other value maps to index 1 (girl).
                int genderSelectIndex = gender != null && gender == 0 ? 0 : 1;
                ProfileActivity.showOptionPicker(activity, (List)items, genderSelectIndex, ProfileActivity.InfoField.GENDER);
                break;
            case 1:
                // Kotlin's indexOf compares with equals, so a stored height of 170 in the 90..250
                // list gives 80. A value outside the list gives -1.
                int heightSelectIndex = kotlin.collections.CollectionsKt.indexOf((List)items, ProfileActivity.viewModelOf((ProfileActivity)owner).heightLiveData.getValue());
                ProfileActivity.showOptionPicker((ProfileActivity)owner, (List)items,
                        heightSelectIndex, ProfileActivity.InfoField.HEIGHT);
                break;
            case 2:
                int weightSelectIndex = kotlin.collections.CollectionsKt.indexOf((List)items, ProfileActivity.viewModelOf((ProfileActivity)owner).weightLiveData.getValue());
                ProfileActivity.showOptionPicker((ProfileActivity)owner, (List)items,
                        weightSelectIndex, ProfileActivity.InfoField.WEIGHT);
                break;
             case 3:
               // Step length follows the same lookup against the 30..150 list, so a stored 70
               // gives index 40.
               int stepSelectIndex = kotlin.collections.CollectionsKt.indexOf((List)items, ProfileActivity.viewModelOf((ProfileActivity)owner).stepLengthLiveData.getValue());
               ProfileActivity.showOptionPicker((ProfileActivity)owner, (List)items,
                          stepSelectIndex, ProfileActivity.InfoField.STEP_LENGTH);
              break;
        }
    }

    public PickerClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.items = obj;
        this.owner = obj2;
    }
}
