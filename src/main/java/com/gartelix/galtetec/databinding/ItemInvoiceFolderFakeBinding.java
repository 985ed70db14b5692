/*
 * Holds the views of an invoice folder row, found by id when bind wraps an inflated root. inflate
 * inflates the row against the parent for its layout params, adds it only when asked, and then
 * binds. The root itself is also exposed as swipeContainer, so both fields name one FrameLayout.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/item_invoice_folder_fake: its root and a field per view id. */
public final class ItemInvoiceFolderFakeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout swipeContainer;
    public final ImageView ivDelete;
    public final LinearLayout contentPanel;
    public final TextView tvSeller;
    public final TextView tvDate;
    public final TextView tvCode;
    public final TextView tvNumber;
    public final TextView tvInvoiceDate;
    public final TextView tvAmount;

    /**
     * bind does no checks: a root that is not a FrameLayout throws ClassCastException, and an id
     * missing from the layout leaves its field null.
     */
    private ItemInvoiceFolderFakeBinding(View root) {
        rootView = (FrameLayout) root;
        swipeContainer = rootView;
        ivDelete = root.findViewById(R.id.ivDelete);
        contentPanel = root.findViewById(R.id.contentPanel);
        tvSeller = root.findViewById(R.id.tvSeller);
        tvDate = root.findViewById(R.id.tvDate);
        tvCode = root.findViewById(R.id.tvCode);
        tvNumber = root.findViewById(R.id.tvNumber);
        tvInvoiceDate = root.findViewById(R.id.tvInvoiceDate);
        tvAmount = root.findViewById(R.id.tvAmount);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemInvoiceFolderFakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the returned view the row itself
        // rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invoice_folder_fake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInvoiceFolderFakeBinding bind(View rootView) {
        return new ItemInvoiceFolderFakeBinding(rootView);
    }
}
