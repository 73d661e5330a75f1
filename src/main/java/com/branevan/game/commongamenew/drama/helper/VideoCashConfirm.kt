/*
 * Before a video cash reward, shows the helper's loading state, picks one ad from the default bid
 * list through BidAdLoader.getHighAd and loads it with AdLoader. VideoCashAdCallback receives the
 * cash dialog, rewardType and the chosen ad, and nothing else here reads them.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog

class VideoCashConfirm(
    private val helper: RewardHelper,
    private val videoCashRewardDialog: VideoCashRewardDialog,
    private val rewardType: Int
) {
    suspend fun confirm() {
        helper.showLoading()
        val bidAdList = BidAdLoader.getDefaultBidAdList()
        val firstAd =
            BidAdLoader.getHighAd(
                bidAdList,
                helper.activity,
                helper.adContainer
            )
        AdLoader.loadAd(
            firstAd,
            helper.activity,
            VideoCashAdCallback(
                helper,
                videoCashRewardDialog,
                rewardType,
                firstAd
            )
        )
    }
}
