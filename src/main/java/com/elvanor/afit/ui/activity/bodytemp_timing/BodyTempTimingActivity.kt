/*
 * Hosts the day, week and month pages for timed body temperature and lets the user change the date
 * they show. initData creates the activity-scoped view model and the pager adapter. The history
 * screen, opened from the right button, returns a date, and onActivityResult writes it into the
 * view model's selectedDate for the pages to read.
 */
package com.elvanor.afit.ui.activity.bodytemp_timing

import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.elvanor.afit.adapter.TabPagerAdapter
import com.elvanor.afit.base.BaseAppBarActivity
import com.elvanor.afit.databinding.ActivityBodyTempTimingStatisticsBinding
import com.elvanor.afit.ui.fragment.bodytemp_timing.BodyTempTimingDayFragment
import com.elvanor.afit.ui.fragment.bodytemp_timing.BodyTempTimingMonthFragment
import com.elvanor.afit.ui.fragment.bodytemp_timing.BodyTempTimingWeekFragment
import com.elvanor.hkfit.R
import java.util.Date

/**
 * All-day (timed) temperature statistics: day, week and month tabs over the rows the band measured
 * on its own; the right button picks another date from the calendar history.
 */
class BodyTempTimingActivity : BaseAppBarActivity<ActivityBodyTempTimingStatisticsBinding>() {
    lateinit var viewModel: BodyTempTimingViewModel
    /**
     * Request code for the history screen; onActivityResult acts only on a result that carries
     * this code with RESULT_OK.
     */
    val selectDateRequestCode = 101

    override fun createBinding(): ActivityBodyTempTimingStatisticsBinding =
        ActivityBodyTempTimingStatisticsBinding.inflate(layoutInflater)

    override fun initView() {
        setupToolbar(binding.toolbar.toolbar, "")
        binding.toolbar.toolbarTitle.text = getString(R.string.fit_fullday_temp)
        applyStatusBarColor(ContextCompat.getColor(this, R.color.color_temperature))
        // Links the tabs to the pager, so tab taps and swipes stay in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // Scoped to the activity, so the three page fragments can get this same instance and share
        // selectedDate.
        viewModel = ViewModelProvider(this)[BodyTempTimingViewModel::class.java]
        val titles = resources.getStringArray(R.array.statistics_period_array)
        // Fragments are listed in the same order as the statistics_period_array titles, so title i
        // labels page i.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, listOf<Fragment>(
            BodyTempTimingDayFragment(),
            BodyTempTimingWeekFragment(),
            BodyTempTimingMonthFragment()
        ), titles.toList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == selectDateRequestCode && resultCode == RESULT_OK) {
            // Setting the value notifies every observer of selectedDate with the picked date.
            viewModel.selectedDate.value = data?.getSerializableExtra("bundle_key_selected_date") as Date
        }
    }

    override fun getBackButton(): ImageView = binding.toolbar.toolbarBack
    override fun getRightButton(): ImageView = binding.toolbar.toolbarRight
    override fun hasRightButton(): Boolean = true

    override fun onRightButtonClick() {
        // The history screen answers through onActivityResult under selectDateRequestCode.
        startActivityForResult(Intent(this, BodyTempTimingHistoryActivity::class.java), selectDateRequestCode)
    }
}
