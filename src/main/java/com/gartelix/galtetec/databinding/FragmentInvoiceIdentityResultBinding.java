/*
 * Gives field access to the views of a result layout: a back image, a second image and seven
 * numbered text labels. The static inflate and bind both lead to the private constructor, which
 * finds each view once by id, so callers fill the seven labels through fields instead of repeated
 * lookups.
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

/** The view binding of layout/fragment_invoice_identity_result: its root and the views the code reads. */
public final class FragmentInvoiceIdentityResultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivInvoice;
    public final TextView tvResult1;
    public final TextView tvResult2;
    public final TextView tvResult3;
    public final TextView tvResult4;
    public final TextView tvResult5;
    public final TextView tvResult6;
    public final TextView tvResult7;

    /**
     * The cast requires the layout root to be a LinearLayout. Each label has its own id, tvResult1
     * to tvResult7, so a layout missing tvResult7, for example, leaves only that field null.
     */
    private FragmentInvoiceIdentityResultBinding(View root) {
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        ivInvoice = root.findViewById(R.id.ivInvoice);
        tvResult1 = root.findViewById(R.id.tvResult1);
        tvResult2 = root.findViewById(R.id.tvResult2);
        tvResult3 = root.findViewById(R.id.tvResult3);
        tvResult4 = root.findViewById(R.id.tvResult4);
        tvResult5 = root.findViewById(R.id.tvResult5);
        tvResult6 = root.findViewById(R.id.tvResult6);
        tvResult7 = root.findViewById(R.id.tvResult7);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInvoiceIdentityResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false delays attaching, so the parent supplies layout params only. With attachToParent
        // true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_invoice_identity_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInvoiceIdentityResultBinding bind(View rootView) {
        return new FragmentInvoiceIdentityResultBinding(rootView);
    }
}
