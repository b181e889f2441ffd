/*
 * Opens ExerciseActivity directly with an intent whose bundle_key_measure_data_type extra is 2. It
 * checks that the swim title and swim section show while the run section is hidden, then opens the
 * history list and counts its rows, with no band or service involved.
 */
package com.elvanor.afit.ui.activity.exercise;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.base.BaseApplication;
import com.elvanor.hkfit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An exercise card opens the records of its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExerciseActivityTest {
    @Test
    public void exerciseCardOpensTheRecordsOfItsType() {
        BaseApplication.appState = 0;
        // In this test, type 2 is the value that selects the swim layout.
        Intent intent = new Intent(BaseApplication.Companion.getContext(), ExerciseActivity.class).putExtra("bundle_key_measure_data_type", 2);
        Activity activity = Robolectric.buildActivity(ExerciseActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.swim), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.include_exercise_swim).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.include_exercise_run).getVisibility());
        activity.findViewById(R.id.toolbar_right).performClick();
        // A single idle of the main looper is enough for the history list, which then reports 5
        // items even though this test saved nothing.
        shadowOf(getMainLooper()).idle();
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }
}
