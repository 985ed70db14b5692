/*
 * Exposes a result layout holding a title bar, an InvoiceVerifySuccView and a FrameLayout, so a
 * page can act on both outcome views through one binding.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;
import com.gartelix.galtetec.widget.BaseTitleView;
import com.gartelix.galtetec.widget.InvoiceVerifySuccView;

/** The view binding of layout/fragment_invoice_verify_result: its root and a field per view id. */
public final class FragmentInvoiceVerifyResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BaseTitleView baseTitle;
    public final InvoiceVerifySuccView sucView;
    public final FrameLayout failView;

    private FragmentInvoiceVerifyResultBinding(View root) {
        // The LinearLayout cast and the three lookups run once. A missing id, such as failView,
        // leaves that field null.
        rootView = (LinearLayout) root;
        baseTitle = root.findViewById(R.id.baseTitle);
        sucView = root.findViewById(R.id.sucView);
        failView = root.findViewById(R.id.failView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInvoiceVerifyResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is appended through addView, so parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_invoice_verify_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInvoiceVerifyResultBinding bind(View rootView) {
        return new FragmentInvoiceVerifyResultBinding(rootView);
    }
}
