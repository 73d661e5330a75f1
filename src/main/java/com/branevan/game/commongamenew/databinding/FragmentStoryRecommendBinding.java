/*
 * Exposes the layout's ViewPager2 as a final field, so the fragment can attach pages without
 * looking the view up itself.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentStoryRecommendBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  protected FragmentStoryRecommendBinding(DataBindingComponent bindingComponent, View root,
      ViewPager2 viewPager) {
    super(bindingComponent, root);
    this.viewPager = viewPager;
  }
}
