/*
 * Exposes one FrameLayout, the container that content is placed into, as a final field set at
 * construction from the view a subclass finds.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCsjStoryBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  protected FragmentCsjStoryBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout fragmentContainer) {
    super(bindingComponent, root);
    this.fragmentContainer = fragmentContainer;
  }
}
