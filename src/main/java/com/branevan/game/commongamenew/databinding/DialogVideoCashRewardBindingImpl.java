/*
 * Binding for a layout that exposes no child views as fields; only the root and component pass to
 * ViewDataBinding.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogVideoCashRewardBindingImpl extends ViewDataBinding {
  public DialogVideoCashRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
