package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** Offers an extra reward for a rewarded ad (after a withdraw). */
class UnlockExtraRewardDialog(activity: Activity, gold: Int) :
    RewardDialog(activity, R.layout.dialog_reward_extra, activity.getString(R.string.extra_offer, gold))
