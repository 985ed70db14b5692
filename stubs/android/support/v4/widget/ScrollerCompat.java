// Stand-in for the support library's ScrollerCompat (com.android.support, not served), which the served slidinguppanel's ViewDragHelper needs.
package android.support.v4.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public class ScrollerCompat extends OverScroller {
    ScrollerCompat(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }
}
