/*
 * Finds view_pager in the inflated root and passes it up; findViewById infers ViewPager2 from the
 * constructor's parameter type.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branevan.game.commongamenew.R;

public class FragmentStoryRecommendBindingImpl extends FragmentStoryRecommendBinding {
  public FragmentStoryRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.view_pager));
  }
}
