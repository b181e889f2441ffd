/*
 * Receives a picker selection for one profile field, fixed at construction, and saves it into the
 * matching live data of the profile activity's view model.
 */
package app.ui.mine.profile

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elvanor.afit.ui.activity.mine.ProfileActivity
import com.elvanor.afit.ui.activity.mine.ProfileActivity.InfoField

class ProfilePickerListener(
    private val activity: ProfileActivity,
    private val pickerOptions: InfoField,
    private val values: List<*>,
) : OnOptionsSelectListener {

    override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, v: View?) {
        when (pickerOptions) {
            // Gender stores the picked index itself, the others the picked list value
            InfoField.GENDER -> activity.viewModel.genderLiveData.saveValue(option1)
            // values must hold an Int at the picked index or the cast throws; for example, option1
            // 2 with values [150, 160, 170] saves 170.
            InfoField.STEP_LENGTH -> activity.viewModel.stepLengthLiveData.saveValue(values[option1] as Int)
            InfoField.HEIGHT -> activity.viewModel.heightLiveData.saveValue(values[option1] as Int)
            InfoField.WEIGHT -> activity.viewModel.weightLiveData.saveValue(values[option1] as Int)
            else -> Unit
        }
    }
}
