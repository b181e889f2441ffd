/*
 * Holds the selected date shared by the calendar screen, starting at the current time.
 */
package com.elvanor.afit.ui.activity.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Locale;

public final class BaseCalendarVM extends ViewModel {

    public final MutableLiveData<Calendar> selectedDate = new MutableLiveData<>(Calendar.getInstance(Locale.US));
}
