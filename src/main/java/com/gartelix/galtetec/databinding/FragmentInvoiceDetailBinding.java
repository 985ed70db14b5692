/*
 * Exposes the views of a detail form: six text inputs with back and copy images, a default-marker
 * image and four action labels. The static inflate builds the tree unattached, adds it to the
 * parent on request and then calls bind. Every path therefore reaches the private constructor,
 * which resolves each view by id once and keeps the references for the life of the binding.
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

/** The view binding of layout/fragment_invoice_detail: its root and the views the code reads. */
public final class FragmentInvoiceDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivCopy;
    public final EditText etName;
    public final EditText etNum;
    public final EditText etAddress;
    public final EditText etPhone;
    public final EditText etBank;
    public final EditText etBankNum;
    public final ImageView ivDef;
    public final TextView tvEdit;
    public final TextView tvDelete;
    public final TextView tvAdd;
    public final TextView tvNext;

    /**
     * A root that is not a LinearLayout throws ClassCastException here. An id absent from the
     * layout leaves its field null instead of failing.
     */
    private FragmentInvoiceDetailBinding(View root) {
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        ivCopy = root.findViewById(R.id.ivCopy);
        etName = root.findViewById(R.id.etName);
        etNum = root.findViewById(R.id.etNum);
        etAddress = root.findViewById(R.id.etAddress);
        etPhone = root.findViewById(R.id.etPhone);
        etBank = root.findViewById(R.id.etBank);
        etBankNum = root.findViewById(R.id.etBankNum);
        ivDef = root.findViewById(R.id.ivDef);
        tvEdit = root.findViewById(R.id.tvEdit);
        tvDelete = root.findViewById(R.id.tvDelete);
        tvAdd = root.findViewById(R.id.tvAdd);
        tvNext = root.findViewById(R.id.tvNext);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInvoiceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. When attachToParent is true it must be
        // non-null, because addView is called on it, and the root is added as its last child.
        View root = inflater.inflate(R.layout.fragment_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInvoiceDetailBinding bind(View rootView) {
        // bind can also wrap a root inflated elsewhere, provided it is a LinearLayout; any of
        // these ids it lacks leaves the matching field null.
        return new FragmentInvoiceDetailBinding(rootView);
    }
}
