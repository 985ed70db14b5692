// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public BasePopupView(Context context) {
        super(context);
    }

    /** Dismisses the popup: takes it off the window it was shown in. */
    public void b() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
