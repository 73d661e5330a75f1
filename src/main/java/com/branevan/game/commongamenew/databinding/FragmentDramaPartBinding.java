/*
 * Exposes the part list RecyclerView as a final field, set once from the view a subclass finds in
 * the inflated root.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDramaPartBinding extends ViewDataBinding {
  public final RecyclerView partList;

  protected FragmentDramaPartBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView partList) {
    super(bindingComponent, root);
    this.partList = partList;
  }
}
