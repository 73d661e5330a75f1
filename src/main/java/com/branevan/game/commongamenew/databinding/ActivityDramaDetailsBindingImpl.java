/*
 * Looks up the four views by id in the inflated root and passes them to the abstract binding;
 * findViewById gives null for an id the layout lacks.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branevan.game.commongamenew.R;

public class ActivityDramaDetailsBindingImpl extends ActivityDramaDetailsBinding {
  public ActivityDramaDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.part_container),
        root.findViewById(R.id.part_tab), root.findViewById(R.id.splash_ad_container),
        root.findViewById(R.id.view_reward));
  }
}
