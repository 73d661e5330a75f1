/*
 * Finds the withdraw button and balance label by id in the inflated root and passes them up in
 * constructor order.
 */
package com.branevan.game.commongamenew.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branevan.game.commongamenew.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {
  public ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.btn_withdraw),
        root.findViewById(R.id.tv_balance));
  }
}
