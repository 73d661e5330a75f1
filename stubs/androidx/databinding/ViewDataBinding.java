package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served):
 * the base of the generated-style bindings, holding the layout's root view.
 */
public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
