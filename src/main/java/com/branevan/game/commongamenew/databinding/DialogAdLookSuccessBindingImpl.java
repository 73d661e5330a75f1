/*
 * Carries no child view references; callers reach views through the root that ViewDataBinding
 * keeps from this constructor.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAdLookSuccessBindingImpl extends ViewDataBinding {
  public DialogAdLookSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
