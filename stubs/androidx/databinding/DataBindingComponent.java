package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served):
 * what a binding is built with; this app's layouts need nothing from it, so bindings get null.
 */
public interface DataBindingComponent {
}
