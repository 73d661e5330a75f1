/*
 * Declares the views a story detail screen reads: a back button, reward and pause widgets, a
 * collect icon, a recycler list, an ad container and a reward label. The fields are public and
 * final, set once from the views a subclass finds, so screens read them directly without further
 * lookups. btnBack is typed only as View, so the layout may use any view type for it.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branevan.game.commongamenew.drama.widget.DramaPauseView;
import com.branevan.game.commongamenew.drama.widget.DramaRewardView;

public abstract class ActivityStoryDetailBinding extends ViewDataBinding {
  public final View btnBack;
  public final DramaRewardView dramaRewardView;
  public final ImageView ivCollect;
  public final DramaPauseView pauseView;
  public final RecyclerView rcyView;
  public final FrameLayout splashAdContainer;
  public final TextView viewReward;

  protected ActivityStoryDetailBinding(DataBindingComponent bindingComponent, View root,
      View btnBack, DramaRewardView dramaRewardView, ImageView ivCollect, DramaPauseView pauseView,
      RecyclerView rcyView, FrameLayout splashAdContainer, TextView viewReward) {
    super(bindingComponent, root);
    this.btnBack = btnBack;
    this.dramaRewardView = dramaRewardView;
    this.ivCollect = ivCollect;
    this.pauseView = pauseView;
    this.rcyView = rcyView;
    this.splashAdContainer = splashAdContainer;
    this.viewReward = viewReward;
  }
}
