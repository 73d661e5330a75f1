/*
 * Finds each of the seven views by id in the root and hands them up in constructor order; because
 * findViewById infers each parameter's type, an id in the wrong position compiles and fails only
 * at the run-time cast.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branevan.game.commongamenew.R;

public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding {
  public ActivityStoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.btn_back),
        root.findViewById(R.id.drama_reward_view), root.findViewById(R.id.iv_collect),
        root.findViewById(R.id.pause_view), root.findViewById(R.id.rcy_view),
        root.findViewById(R.id.splash_ad_container), root.findViewById(R.id.view_reward));
  }
}
