/*
 * Finds a recent invoice row's seller and code texts under a LinearLayout root when bind wraps a
 * view the caller has already inflated.
 */
package com.gartelix.galtetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/item_recent_invoice_fake: its root and the views the code reads. */
public final class ItemRecentInvoiceFakeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvSeller;
    public final TextView tvCode;

    private ItemRecentInvoiceFakeBinding(View root) {
        // A root other than a LinearLayout throws ClassCastException here; a missing id leaves its
        // field null.
        rootView = (LinearLayout) root;
        tvSeller = root.findViewById(R.id.tvSeller);
        tvCode = root.findViewById(R.id.tvCode);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRecentInvoiceFakeBinding bind(View rootView) {
        return new ItemRecentInvoiceFakeBinding(rootView);
    }
}
