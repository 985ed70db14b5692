// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    /** The input field. */
    public final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
        // Only the input field here, where XPopup's popup also shows a title and confirm and
        // cancel buttons.
        addView(et_input);
    }
}
