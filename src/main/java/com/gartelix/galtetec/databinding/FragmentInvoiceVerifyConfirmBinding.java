/*
 * Gives field access to a form with a back image, four text inputs and a commit label. The root is
 * kept as a plain View with no cast, so any root type is accepted. inflate is the only way to get
 * an instance, because it calls the private constructor directly.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/fragment_invoice_verify_confirm: its root and a field per view id. */
public final class FragmentInvoiceVerifyConfirmBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivBack;
    public final EditText etCode;
    public final EditText etNumber;
    public final EditText etDate;
    public final EditText etCheckCode;
    public final TextView tvCommit;

    private FragmentInvoiceVerifyConfirmBinding(View root) {
        // Because there is no cast, getRoot returns a plain View, and callers that need
        // layout-specific methods must cast it themselves.
        rootView = root;
        ivBack = root.findViewById(R.id.ivBack);
        etCode = root.findViewById(R.id.etCode);
        etNumber = root.findViewById(R.id.etNumber);
        etDate = root.findViewById(R.id.etDate);
        etCheckCode = root.findViewById(R.id.etCheckCode);
        tvCommit = root.findViewById(R.id.tvCommit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentInvoiceVerifyConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. addView attaches the root when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_invoice_verify_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentInvoiceVerifyConfirmBinding(root);
    }
}
