// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the hand-written bindings: finds the layout's bound views by their tags and ids, and
 * runs pending bindings on the main thread after a change.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /** Key of the root view's tag that holds its binding; aapt gives no resource package 0x7e here. */
    private static final int BINDING_TAG_KEY = 0x7e0000db;

    private final View root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = this::runRebind;
    private boolean rebindPosted;
    private LifecycleOwner lifecycleOwner;

    /** The component is accepted for the generated-style signatures; no binding adapter needs one. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is ignored too: no observers of bound observable fields are created,
        // while the library sizes its array of them from this count.
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * The owner is only stored; the library also observes its lifecycle and holds rebinds until it
     * is started.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bindings now if anything changed since the last run. */
    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    /** Schedules one executePendingBindings on the main looper; repeated calls before it runs share it. */
    protected void requestRebind() {
        synchronized (rebind) {
            if (rebindPosted) return;
            rebindPosted = true;
        }
        // Posts on a Handler whatever state the lifecycle owner is in. The library skips rebinding
        // for an owner that is not started, and it schedules on the Choreographer's next frame.
        mainHandler.post(rebind);
    }

    private void runRebind() {
        synchronized (rebind) {
            rebindPosted = false;
        }
        executePendingBindings();
    }

    /** Marks the root view as bound to this binding, for DataBindingUtil.getBinding. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /**
     * Collects the bound views of a layout into count slots: the root (tag "layout/<name>_0") goes to
     * slot 0, a view tagged "binding_N" to slot N, and a view whose id is a key of viewsWithIds to
     * the slot it maps to. The tree below a nested "layout/" root belongs to that layout's binding
     * and is skipped. Included layouts are not bound (no binding declares any).
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapView(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : "";
        boolean nestedLayout = !isRoot && text.startsWith("layout/");
        int slot = -1;
        if (isRoot && text.startsWith("layout/")) {
            slot = slotOf(text, text.lastIndexOf('_') + 1);
        } else if (text.startsWith("binding_")) {
            slot = slotOf(text, "binding_".length());
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = view;
        if (nestedLayout || !(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            mapView(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    private static int slotOf(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Included layouts of a binding; the hand-written bindings pass none. */
    public static final class IncludedLayouts {
    }
}
