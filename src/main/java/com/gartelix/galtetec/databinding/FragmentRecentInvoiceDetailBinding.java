/*
 * Looks up the recent invoice detail layout's views by id once and keeps them in final fields, so
 * callers reach them without further lookups. inflate builds the view tree and hands it to bind,
 * which runs the private constructor. bind can also wrap a tree that was inflated elsewhere.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/fragment_recent_invoice_detail: its root and a field per view id. */
public final class FragmentRecentInvoiceDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final TextView tvInvoiceType;
    public final TextView tvBuyer;
    public final TextView tvSeller;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvCode;
    public final TextView tvNumber;

    private FragmentRecentInvoiceDetailBinding(View root) {
        // The cast throws ClassCastException unless the root is a LinearLayout. An id absent from
        // the tree leaves its field null, because nothing here checks the lookups.
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        ivDelete = root.findViewById(R.id.ivDelete);
        tvInvoiceType = root.findViewById(R.id.tvInvoiceType);
        tvBuyer = root.findViewById(R.id.tvBuyer);
        tvSeller = root.findViewById(R.id.tvSeller);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvDate = root.findViewById(R.id.tvDate);
        tvCode = root.findViewById(R.id.tvCode);
        tvNumber = root.findViewById(R.id.tvNumber);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecentInvoiceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that its layout params shape the root,
        // and the root is added only when asked. If attachToParent is true and the parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_recent_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecentInvoiceDetailBinding bind(View rootView) {
        return new FragmentRecentInvoiceDetailBinding(rootView);
    }
}
