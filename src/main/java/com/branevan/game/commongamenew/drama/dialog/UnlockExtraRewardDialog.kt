package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** Offers an extra red-packet and gold reward for a rewarded ad (after a withdraw). */
class UnlockExtraRewardDialog(activity: Activity, red: Int, gold: Int) :
    RewardDialog(activity, R.layout.dialog_reward_extra, activity.getString(R.string.extra_offer, red, gold))
