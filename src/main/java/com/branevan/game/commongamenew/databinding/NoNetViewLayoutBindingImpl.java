/*
 * Exposes no view fields: the constructor just hands the inflated root and binding component up to
 * ViewDataBinding.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoNetViewLayoutBindingImpl extends ViewDataBinding {
  public NoNetViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
