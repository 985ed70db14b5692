/*
 * Holds the views of a layout with a back image, a progress label, a container with a title label
 * and an answer label, and two step labels. inflate creates the tree and hands it to bind, so both
 * paths reach the private constructor, which looks each view up once.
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

/** The view binding of layout/fragment_question: its root and a field per view id. */
public final class FragmentQuestionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvProgress;
    public final LinearLayout llQuestion;
    public final TextView tvQuestionTitle;
    public final TextView tvAnswer;
    public final TextView tvLast;
    public final TextView tvNext;

    private FragmentQuestionBinding(View root) {
        // The title and answer labels are found from root even if they sit inside llQuestion,
        // because findViewById searches the whole subtree.
        rootView = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        tvProgress = root.findViewById(R.id.tvProgress);
        llQuestion = root.findViewById(R.id.llQuestion);
        tvQuestionTitle = root.findViewById(R.id.tvQuestionTitle);
        tvAnswer = root.findViewById(R.id.tvAnswer);
        tvLast = root.findViewById(R.id.tvLast);
        tvNext = root.findViewById(R.id.tvNext);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added with addView when asked. A null parent
        // with attachToParent true throws there.
        View root = inflater.inflate(R.layout.fragment_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionBinding bind(View rootView) {
        return new FragmentQuestionBinding(rootView);
    }
}
