/*
 * Inflates a layout holding three TextViews and writes a list of strings into them in order:
 * tvHour, tvMill, then tvSecond.
 */
package com.gartelix.galtetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartelix.galtetec.R;

import java.util.List;

/** Shows a countdown as hours, minutes and seconds (layout view_vip_count_down). */
public class CountDownView extends LinearLayout {
    private final TextView[] parts;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_vip_count_down, this);
        parts = new TextView[] {findViewById(R.id.tvHour), findViewById(R.id.tvMill), findViewById(R.id.tvSecond)};
    }

    /** Sets the hours, minutes and seconds texts, e.g. ["00", "59", "30"]. */
    public void setTime(List<String> time) {
        // Strings past the third are ignored, and a shorter list leaves the rest as they were;
        // e.g. ["01", "02"] sets tvHour and tvMill only.
        for (int i = 0; i < parts.length && i < time.size(); i++) parts[i].setText(time.get(i));
    }
}
