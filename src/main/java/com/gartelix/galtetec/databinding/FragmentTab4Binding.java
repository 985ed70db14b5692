/*
 * Looks up the fourth tab's views by id once and keeps them in final fields. These cover two
 * picker rows with their labels, three number inputs, two action buttons and three result labels.
 * inflate builds the tree and hands it to bind. The class holds views only: it neither reads the
 * inputs nor fills in the results.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/fragment_tab4: its root and a field per view id. */
public final class FragmentTab4Binding implements ViewBinding {
    private final ScrollView rootView;
    public final LinearLayout rowIncomeType;
    public final TextView tvIncomeType;
    public final LinearLayout rowTaxPeriod;
    public final TextView tvTaxPeriod;
    public final EditText etIncome;
    public final EditText etSocialContribution;
    public final EditText etSpecialDeduction;
    public final TextView tvCancel;
    public final TextView tvCalculate;
    public final TextView tvTaxableIncome;
    public final TextView tvAmount;
    public final TextView tvAfterTaxIncome;

    private FragmentTab4Binding(View root) {
        // The cast throws ClassCastException unless the root is a ScrollView. An id absent from
        // the tree leaves its field null, because nothing here checks the lookups.
        rootView = (ScrollView) root;
        rowIncomeType = root.findViewById(R.id.rowIncomeType);
        tvIncomeType = root.findViewById(R.id.tvIncomeType);
        rowTaxPeriod = root.findViewById(R.id.rowTaxPeriod);
        tvTaxPeriod = root.findViewById(R.id.tvTaxPeriod);
        // The three inputs are EditText fields, so their values come back as text. Anything
        // numeric must be parsed from that text by whoever reads them.
        etIncome = root.findViewById(R.id.etIncome);
        etSocialContribution = root.findViewById(R.id.etSocialContribution);
        etSpecialDeduction = root.findViewById(R.id.etSpecialDeduction);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvCalculate = root.findViewById(R.id.tvCalculate);
        tvTaxableIncome = root.findViewById(R.id.tvTaxableIncome);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvAfterTaxIncome = root.findViewById(R.id.tvAfterTaxIncome);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentTab4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply to the root, then adds the root
        // only when asked. If attachToParent is true and the parent is null, addView throws.
        View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTab4Binding bind(View rootView) {
        return new FragmentTab4Binding(rootView);
    }
}
