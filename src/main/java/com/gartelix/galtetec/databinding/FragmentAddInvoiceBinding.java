/*
 * Holds direct references to the views of a form layout: a back image, a title, six text inputs
 * and a commit label. inflate builds the view tree without attaching it, adds it to the parent if
 * asked, then hands the root to bind. bind calls the private constructor, which looks each view up
 * once by id.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/fragment_add_invoice: its root and a field per view id. */
public final class FragmentAddInvoiceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final EditText etName;
    public final EditText etNum;
    public final EditText etAddress;
    public final EditText etPhone;
    public final EditText etBank;
    public final EditText etBankNum;
    public final TextView tvCommit;

    /**
     * The cast throws ClassCastException if the root is not a LinearLayout. findViewById returns
     * null for an id the layout lacks, and no check is made on that.
     */
    private FragmentAddInvoiceBinding(View root) {
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        etName = root.findViewById(R.id.etName);
        etNum = root.findViewById(R.id.etNum);
        etAddress = root.findViewById(R.id.etAddress);
        etPhone = root.findViewById(R.id.etPhone);
        etBank = root.findViewById(R.id.etBank);
        etBankNum = root.findViewById(R.id.etBankNum);
        tvCommit = root.findViewById(R.id.tvCommit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAddInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent but leaves
        // attaching to the next step. parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_add_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddInvoiceBinding bind(View rootView) {
        return new FragmentAddInvoiceBinding(rootView);
    }
}
