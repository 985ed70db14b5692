/*
 * Wraps a layout whose only looked-up view is a back image, keeping the LinearLayout root and that
 * image as fields. inflate creates the tree and can attach it to the parent; bind wraps an
 * existing root.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/fragment_invoice_verify: its root and the views the code reads. */
public final class FragmentInvoiceVerifyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;

    private FragmentInvoiceVerifyBinding(View root) {
        // Throws ClassCastException if the root is not a LinearLayout. ivBack is null if the
        // layout has no view with that id.
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInvoiceVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_invoice_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInvoiceVerifyBinding bind(View rootView) {
        return new FragmentInvoiceVerifyBinding(rootView);
    }
}
