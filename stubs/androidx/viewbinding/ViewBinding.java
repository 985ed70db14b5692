// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.viewbinding;

import android.view.View;

/** A binding that owns a view tree. */
public interface ViewBinding {
    View getRoot();
}
