/*
 * Inflates the success layout into itself and fills its content container with one plain TextView
 * per InvoiceGoodInfo, built in code rather than from a layout.
 */
package com.gartelix.galtetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartelix.galtetec.R;
import com.gartelix.galtetec.data.InvoiceGoodInfo;

import java.util.List;

/** The result of a successful invoice verification (layout view_invoice_verify_succ): one row per good. */
public class InvoiceVerifySuccView extends FrameLayout {
    private final LinearLayout content;

    public InvoiceVerifySuccView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_invoice_verify_succ, this);
        content = findViewById(R.id.content);
    }

    public void setData(List<InvoiceGoodInfo> goods) {
        // Clears earlier rows so a second setData replaces the list instead of adding to it; an
        // empty list leaves content empty.
        content.removeAllViews();
        for (InvoiceGoodInfo good : goods) {
            TextView row = new TextView(getContext());
            // Row text is the name, two spaces, the amount and 元, e.g. name Pen with amount 12
            // gives "Pen  12元".
            row.setText(good.getName() + "  " + good.getAmount() + "元");
            content.addView(row);
        }
    }
}
