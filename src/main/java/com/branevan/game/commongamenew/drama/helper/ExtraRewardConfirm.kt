/*
 * Shows the helper's loading state, asks BidAdLoader.getHighAd to choose one ad from the default
 * bid list for the helper's activity and container, then loads that ad with AdLoader. confirm is a
 * suspend function, so it must run inside a coroutine.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import org.json.JSONObject

class ExtraRewardConfirm(
    private val helper: RewardHelper,
    private val extraRewardDialog: UnlockExtraRewardDialog,
    private val rewardType: Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject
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
        // The reward values and dialog are not read here; the callback receives them unchanged,
        // along with the ad being loaded.
        AdLoader.loadAd(
            firstAd,
            helper.activity,
            ExtraRewardAdCallback(
                helper,
                extraRewardDialog,
                rewardType,
                red,
                gold,
                extra,
                firstAd
            )
        )
    }
}
