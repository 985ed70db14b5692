/*
 * Holds the title bar and list of a layout whose root is a LinearLayout, so a page can set both up
 * through fields. bind wraps a root that is already inflated, while inflate creates one first and
 * may attach it to the parent.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;
import com.gartelix.galtetec.widget.BaseTitleView;

/** The view binding of layout/fragment_invoice_list: its root and a field per view id. */
public final class FragmentInvoiceListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BaseTitleView baseTitle;
    public final RecyclerView recyclerView;

    private FragmentInvoiceListBinding(View root) {
        // The cast fails if the root is any other ViewGroup. The RecyclerView is only looked up
        // here; nothing in this class configures it.
        rootView = (LinearLayout) root;
        baseTitle = root.findViewById(R.id.baseTitle);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInvoiceListBinding bind(View rootView) {
        return new FragmentInvoiceListBinding(rootView);
    }
}
