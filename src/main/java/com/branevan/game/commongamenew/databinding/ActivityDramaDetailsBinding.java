/*
 * Holds the views DramaDetailsActivity uses: the container its part grids replace each other in,
 * the tabs that pick a grid, and the ad container and reward label it hands to RewardHelper. A
 * subclass finds the views and passes them in, so each field is fixed once constructed.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDramaDetailsBinding extends ViewDataBinding {
  public final FrameLayout partContainer;
  public final TabLayout partTab;
  public final FrameLayout splashAdContainer;
  public final TextView viewReward;

  protected ActivityDramaDetailsBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout partContainer, TabLayout partTab, FrameLayout splashAdContainer,
      TextView viewReward) {
    super(bindingComponent, root);
    this.partContainer = partContainer;
    this.partTab = partTab;
    this.splashAdContainer = splashAdContainer;
    this.viewReward = viewReward;
  }
}
