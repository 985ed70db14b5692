/*
 * Wraps the relation graph layout and keeps its root LinearLayout together with the image and text
 * views found by id. inflate builds the view tree and hands it to bind, which calls the private
 * constructor.
 */
package com.ydyh.jsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ydyh.jsq.R;

/** The view binding of layout/fragment_relation_graph: its root and a field per view id. */
public final class FragmentRelationGraphBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView graphIv;
    public final TextView graphTv;

    private FragmentRelationGraphBinding(View root) {
        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        rootView = (LinearLayout) root;
        graphIv = root.findViewById(R.id.graphIv);
        graphTv = root.findViewById(R.id.graphTv);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRelationGraphBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so bind always gets the layout
        // root rather than the parent. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_relation_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRelationGraphBinding bind(View rootView) {
        return new FragmentRelationGraphBinding(rootView);
    }
}
