/*
 * Finds part_list in the inflated root and passes it to the abstract binding; a missing id yields
 * a null field.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branevan.game.commongamenew.R;

public class FragmentDramaPartBindingImpl extends FragmentDramaPartBinding {
  public FragmentDramaPartBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.part_list));
  }
}
