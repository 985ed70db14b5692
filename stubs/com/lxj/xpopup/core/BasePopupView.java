// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public BasePopupView(Context context) {
        super(context);
    }

    /** Shows the popup over the content of the activity it was made with. */
    public BasePopupView show() {
        ((Activity) getContext()).<ViewGroup>findViewById(android.R.id.content).addView(this);
        return this;
    }

    /** Dismisses the popup: takes it off the window it was shown in. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
