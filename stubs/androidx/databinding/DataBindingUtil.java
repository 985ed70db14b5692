// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates and binds data binding layouts through the app-wide mapper. */
public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** Inflates layoutId and returns its binding; with attach, the binding of the view added to parent. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the last added child is bound. A merge layout that adds several roots therefore
        // gets a binding for its last view, while the library binds all added views together.
        if (parent != null && attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(null, view, layoutId);
    }

    /** Returns the binding of a layout root, creating it from the root's "layout/..." tag if needed. */
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = getBinding(root);
        if (existing != null) return existing;
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? MAPPER.getLayoutId((String) tag) : 0;
        if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout root, tag: " + tag);
        return bind(null, root, layoutId);
    }

    /** The binding that root is the root of, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View root) {
        return (T) ViewDataBinding.getBinding(root);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(component, root, layoutId);
    }
}
