/*
 * Looks up the first tab's views by id once and keeps them in final fields, so a fragment can set
 * text, clicks and visibility without further lookups. inflate builds the tree and passes it to
 * bind. The constructor also wraps three included rows in bindings of their own, so their inner
 * views are reached through those fields rather than through this class.
 */
package com.gartelix.galtetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartelix.galtetec.R;

/** The view binding of layout/fragment_tab1: its root and a field per view id. */
public final class FragmentTab1Binding implements ViewBinding {
    private final ScrollView rootView;
    public final ImageView ivVerify;
    public final ImageView ivQuestion;
    public final TextView tvPdf;
    public final TextView tvPic;
    public final TextView tvInvoiceIdentify1;
    public final TextView tvInvoiceIdentify2;
    public final TextView tvInvoiceIdentify3;
    public final TextView tvInvoiceIdentify4;
    public final TextView tvInvoiceList;
    public final TextView tvQuestionGuide;
    public final ItemRecentInvoiceFakeBinding recentInvoice1;
    public final ItemRecentInvoiceFakeBinding recentInvoice2;
    public final ItemRecentInvoiceFakeBinding recentInvoice3;
    public final View emptyContainer;
    public final FrameLayout nativeAdView;

    private FragmentTab1Binding(View root) {
        // The cast throws ClassCastException unless the root is a ScrollView. Any id absent from
        // the tree leaves its field null, because the lookups are not checked.
        rootView = (ScrollView) root;
        ivVerify = root.findViewById(R.id.ivVerify);
        ivQuestion = root.findViewById(R.id.ivQuestion);
        tvPdf = root.findViewById(R.id.tvPdf);
        tvPic = root.findViewById(R.id.tvPic);
        tvInvoiceIdentify1 = root.findViewById(R.id.tvInvoiceIdentify1);
        tvInvoiceIdentify2 = root.findViewById(R.id.tvInvoiceIdentify2);
        tvInvoiceIdentify3 = root.findViewById(R.id.tvInvoiceIdentify3);
        tvInvoiceIdentify4 = root.findViewById(R.id.tvInvoiceIdentify4);
        tvInvoiceList = root.findViewById(R.id.tvInvoiceList);
        tvQuestionGuide = root.findViewById(R.id.tvQuestionGuide);
        // Each row is found by its own id in this tree and then bound as an
        // ItemRecentInvoiceFakeBinding. The three rows therefore share one layout but stay
        // separate objects with separate views.
        recentInvoice1 = ItemRecentInvoiceFakeBinding.bind(root.findViewById(R.id.recentInvoice1));
        recentInvoice2 = ItemRecentInvoiceFakeBinding.bind(root.findViewById(R.id.recentInvoice2));
        recentInvoice3 = ItemRecentInvoiceFakeBinding.bind(root.findViewById(R.id.recentInvoice3));
        emptyContainer = root.findViewById(R.id.emptyContainer);
        nativeAdView = root.findViewById(R.id.nativeAdView);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentTab1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params still apply, then adds the root only on
        // request. A true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTab1Binding bind(View rootView) {
        return new FragmentTab1Binding(rootView);
    }
}
