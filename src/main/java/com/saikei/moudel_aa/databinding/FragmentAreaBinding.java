/*
 * Inflate builds the layout without attaching it and hands the root to bind, which looks each view
 * up once by id and keeps it in a field for AreaFragment. BaseVMFragment.createBinding finds this
 * class in its subclass's type arguments and calls inflate by reflection, so inflate must keep the
 * signature (LayoutInflater, ViewGroup, boolean).
 */
package com.saikei.moudel_aa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import com.saikei.moudel_aa.R;

/** The view binding of layout/fragment_area: its root and a field per view id. */
public final class FragmentAreaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Spinner unitSpinner1;
    public final Spinner unitSpinner2;
    public final EditText inputText1;
    public final EditText inputText2;
    public final Button sevenButton;
    public final Button eightButton;
    public final Button nineButton;
    public final Button fourButton;
    public final Button fiveButton;
    public final Button sixButton;
    public final Button oneButton;
    public final Button twoButton;
    public final Button threeButton;
    public final Button pointButton;
    public final Button zeroButton;
    public final Button backspaceButton;
    public final Button clearButton;

    private FragmentAreaBinding(View root) {
        // The cast requires a LinearLayout root; any other root type throws ClassCastException.
        rootView = (LinearLayout) root;
        // findViewById gives null for an id absent from the layout, so such a field is null rather
        // than failing here.
        unitSpinner1 = root.findViewById(R.id.unitSpinner1);
        unitSpinner2 = root.findViewById(R.id.unitSpinner2);
        inputText1 = root.findViewById(R.id.inputText1);
        inputText2 = root.findViewById(R.id.inputText2);
        sevenButton = root.findViewById(R.id.sevenButton);
        eightButton = root.findViewById(R.id.eightButton);
        nineButton = root.findViewById(R.id.nineButton);
        fourButton = root.findViewById(R.id.fourButton);
        fiveButton = root.findViewById(R.id.fiveButton);
        sixButton = root.findViewById(R.id.sixButton);
        oneButton = root.findViewById(R.id.oneButton);
        twoButton = root.findViewById(R.id.twoButton);
        threeButton = root.findViewById(R.id.threeButton);
        pointButton = root.findViewById(R.id.pointButton);
        zeroButton = root.findViewById(R.id.zeroButton);
        backspaceButton = root.findViewById(R.id.backspaceButton);
        clearButton = root.findViewById(R.id.clearButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so bind gets the layout's own root; attaching is then done by hand,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAreaBinding bind(View rootView) {
        return new FragmentAreaBinding(rootView);
    }
}
