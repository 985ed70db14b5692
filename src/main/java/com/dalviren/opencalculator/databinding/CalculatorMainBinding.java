/*
 * Gives the calculator layout's views as fields; the constructor looks each one up once by id, so
 * callers skip repeated findViewById. inflate always inflates detached and attaches the root by
 * hand only when asked. Both inflate and bind end in the private constructor, the only place views
 * are found.
 */
package com.dalviren.opencalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dalviren.opencalculator.R;

/** The view binding of layout/calculator_main: its root and a field per view id. */
public final class CalculatorMainBinding implements ViewBinding {
    /**
     * Cast from the root in the constructor, which throws ClassCastException if the layout's root
     * is not a LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * The sound toggle; the fragment swaps its image when the mute flag changes.
     */
    public final ImageView rightIcon1;
    /**
     * The vibration toggle; the fragment dims it when vibration is muted.
     */
    public final ImageView rightIcon2;
    /**
     * The expression being typed; the fragment replaces its text and its caret on every key.
     */
    public final EditText input;
    /**
     * Shows the evaluated result, the error text or nothing.
     */
    public final TextView resultDisplay;
    public final Button clearButton;
    public final Button backspaceButton;
    public final Button remainderButton;
    public final Button divideButton;
    public final Button sevenButton;
    public final Button eightButton;
    public final Button nineButton;
    public final Button multiplyButton;
    public final Button fourButton;
    public final Button fiveButton;
    public final Button sixButton;
    public final Button subtractButton;
    public final Button oneButton;
    public final Button twoButton;
    public final Button threeButton;
    public final Button addButton;
    public final Button zeroButton;
    public final Button pointButton;
    public final Button equalsButton;

    private CalculatorMainBinding(View root) {
        rootView = (LinearLayout) root;
        // findViewById gives null for an id the layout lacks, so a missing view shows up later as
        // a null field, not here.
        rightIcon1 = root.findViewById(R.id.right_icon1);
        rightIcon2 = root.findViewById(R.id.right_icon2);
        input = root.findViewById(R.id.input);
        resultDisplay = root.findViewById(R.id.resultDisplay);
        clearButton = root.findViewById(R.id.clearButton);
        backspaceButton = root.findViewById(R.id.backspaceButton);
        remainderButton = root.findViewById(R.id.remainderButton);
        divideButton = root.findViewById(R.id.divideButton);
        sevenButton = root.findViewById(R.id.sevenButton);
        eightButton = root.findViewById(R.id.eightButton);
        nineButton = root.findViewById(R.id.nineButton);
        multiplyButton = root.findViewById(R.id.multiplyButton);
        fourButton = root.findViewById(R.id.fourButton);
        fiveButton = root.findViewById(R.id.fiveButton);
        sixButton = root.findViewById(R.id.sixButton);
        subtractButton = root.findViewById(R.id.subtractButton);
        oneButton = root.findViewById(R.id.oneButton);
        twoButton = root.findViewById(R.id.twoButton);
        threeButton = root.findViewById(R.id.threeButton);
        addButton = root.findViewById(R.id.addButton);
        zeroButton = root.findViewById(R.id.zeroButton);
        pointButton = root.findViewById(R.id.pointButton);
        equalsButton = root.findViewById(R.id.equalsButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CalculatorMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null; the binding's root is the inflated
        // view either way.
        View root = inflater.inflate(R.layout.calculator_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalculatorMainBinding bind(View rootView) {
        return new CalculatorMainBinding(rootView);
    }
}
