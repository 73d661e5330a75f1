package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAd
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog

/** After the watch-time reward ad: the server pays the reward. */
class VideoCashAdCallback(
    private val helper: RewardHelper,
    private val dialog: VideoCashRewardDialog,
    private val rewardType: Int,
    private val ad: BidAd
) : AdLoader.AdCallback {
    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
    }

    override fun onSuccess(ecpm: Int?) {
        helper.claim(rewardType) { json ->
            dialog.dismiss()
            helper.rewardFinish(rewardType, json != null, null)
        }
    }

    override fun onFail() {
        dialog.dismiss()
        helper.rewardFinish(rewardType, false, null)
    }
}
