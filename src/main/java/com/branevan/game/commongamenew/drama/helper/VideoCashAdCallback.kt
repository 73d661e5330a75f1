package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.BidAd
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog

/** After the watch-time reward ad: the server pays the reward. */
class VideoCashAdCallback(
    helper: RewardHelper,
    dialog: VideoCashRewardDialog,
    rewardType: Int,
    private val ad: BidAd
) : ClaimAdCallback(helper, dialog, rewardType, null)
