/*
 * Turns NumberPicker into a list picker: items show as their String.valueOf text and the picked
 * value is the item's index.
 */
package com.gartelix.galtetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** A wheel that picks one of a list of items. */
public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the inner text field from taking focus, so the value
        // cannot be typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items (their text), the first one picked. */
    public void setData(List<?> items) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        // Clears the old labels first, so the picker never indexes an older, shorter array while
        // min and max change.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list gives the range 0..0 with no labels: the wheel shows 0 and
        // getCurrentPosition returns 0.
        setMaxValue(Math.max(0, labels.length - 1));
        setValue(0);
        if (labels.length > 0) setDisplayedValues(labels);
    }

    /** The index of the picked item. */
    public int getCurrentPosition() {
        return getValue();
    }
}
