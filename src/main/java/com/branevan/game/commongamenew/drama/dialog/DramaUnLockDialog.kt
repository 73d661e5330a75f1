package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import com.branevan.game.commongamenew.R

/** Offers to unlock an episode for a rewarded ad. */
class DramaUnLockDialog(activity: Activity, gold: Int) :
    RewardDialog(activity, R.layout.dialog_unlock_drama, activity.getString(R.string.unlock_offer, gold))
