package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** Offers the watch-time reward for a rewarded ad. */
class VideoCashRewardDialog(activity: Activity, gold: Int) :
    RewardDialog(activity, R.layout.dialog_video_cash_reward, activity.getString(R.string.video_cash_offer, gold))
