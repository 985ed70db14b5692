/*
 * Wraps the platform DatePicker so callers read the picked year, month and day with no offset to
 * correct.
 */
package com.gartelix.galtetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/** A date picker that tells the picked date with a month counted from 1. */
public class DatePickerView extends DatePicker {
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedYear() {
        return getYear();
    }

    public int getSelectedMonth() {
        // DatePicker counts months from 0, so January (0) is returned as 1 and December (11) as
        // 12.
        return getMonth() + 1;
    }

    public int getSelectedDay() {
        return getDayOfMonth();
    }
}
