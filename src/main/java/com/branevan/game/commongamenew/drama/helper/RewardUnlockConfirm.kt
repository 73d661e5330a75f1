/*
 * Runs the ad step for an unlock. It shows loading first, then getHighAd picks an ad from the
 * default bid list for the helper's activity and container, and AdLoader loads it.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAdLoader
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import org.json.JSONObject

class RewardUnlockConfirm(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean,
    private val extra: JSONObject,
    private val dramaUnLockDialog: DramaUnLockDialog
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
        // The three RewardBean values, rewardType, extra and the unlock dialog are only passed
        // through here. RewardUnlockAdCallback also gets firstAd, the same ad that is passed as
        // the first argument.
        AdLoader.loadAd(
            firstAd,
            helper.activity,
            RewardUnlockAdCallback(
                helper,
                rewardType,
                redBean,
                videoRedBean,
                goldBean,
                extra,
                dramaUnLockDialog,
                firstAd
            )
        )
    }

}
