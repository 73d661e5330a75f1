/*
 * Holds the withdraw screen's button and balance label as final fields set from views a subclass
 * finds; btnWithdraw is a plain View, so the layout may use any view type for it.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  public final View btnWithdraw;
  public final TextView tvBalance;

  protected ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root,
      View btnWithdraw, TextView tvBalance) {
    super(bindingComponent, root);
    this.btnWithdraw = btnWithdraw;
    this.tvBalance = tvBalance;
  }
}
