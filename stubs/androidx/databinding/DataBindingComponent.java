// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

/** Holder of binding adapter instances; the app declares none. */
public interface DataBindingComponent {
}
