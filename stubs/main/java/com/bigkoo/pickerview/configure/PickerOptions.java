// Stand-in for Android-PickerView 4.1.x, which no registry serves: only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a picker is built from; the app sets the fields directly. */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    /** Unit labels of the option columns. */
    public String label1, label2, label3;
    /** Preselected index of the first option column. */
    public int option1;
    /** Which of year, month, day, hours, minutes, seconds the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public Context context;
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textColorCenter = 0xFF2A2A2A;
    /** Whether a tap outside the picker closes it. */
    public boolean cancelable = true;

    /** buildType is TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME; the picker class used decides the layout here. */
    public PickerOptions(int buildType) {
    }
}
