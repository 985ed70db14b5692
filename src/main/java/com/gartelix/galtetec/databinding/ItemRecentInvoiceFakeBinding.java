package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/item_recent_invoice_fake: its root and a field per view id. */
public final class ItemRecentInvoiceFakeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvSeller;
    public final TextView tvDate;
    public final TextView tvCode;
    public final TextView tvNum;
    public final TextView tvInvoiceDate;
    public final TextView tvAmount;

    private ItemRecentInvoiceFakeBinding(View root) {
        rootView = (LinearLayout) root;
        tvSeller = root.findViewById(R.id.tvSeller);
        tvDate = root.findViewById(R.id.tvDate);
        tvCode = root.findViewById(R.id.tvCode);
        tvNum = root.findViewById(R.id.tvNum);
        tvInvoiceDate = root.findViewById(R.id.tvInvoiceDate);
        tvAmount = root.findViewById(R.id.tvAmount);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRecentInvoiceFakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecentInvoiceFakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_invoice_fake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecentInvoiceFakeBinding bind(View rootView) {
        return new ItemRecentInvoiceFakeBinding(rootView);
    }
}
