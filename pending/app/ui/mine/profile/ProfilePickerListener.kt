package app.ui.mine.profile

import android.view.View
import app.picker.listener.OnOptionPickedListener
import com.elvanor.afit.ui.activity.mine.ProfileActivity
import com.elvanor.afit.ui.activity.mine.ProfileActivity.InfoField

/**
 * values must be the same list the picker shows, so that option1 indexes it.
 */
class ProfilePickerListener(
    private val activity: ProfileActivity,
    private val pickerOptions: InfoField,
    private val values: List<*>,
) : OnOptionPickedListener {

    override fun onOptionPicked(option1: Int, option2: Int, option3: Int, v: View?) {
        when (pickerOptions) {
            // Gender stores the picked index itself, the others the picked list value
            InfoField.GENDER -> activity.viewModelOf.gender.update(option1)
            // Every pickable row must hold an Int. Otherwise the cast throws, and an out-of-range
            // option1 throws as well.
            InfoField.AGE -> activity.viewModelOf.age.update(values[option1] as Int)
            InfoField.HEIGHT -> activity.viewModelOf.height.update(values[option1] as Int)
            InfoField.WEIGHT -> activity.viewModelOf.weight.update(values[option1] as Int)
            else -> Unit
        }
    }
}
