package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAd
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import org.json.JSONObject

/** After the extra reward ad: the server pays the extra reward. */
class ExtraRewardAdCallback(
    private val helper: RewardHelper,
    private val dialog: UnlockExtraRewardDialog,
    private val rewardType: Int,
    private val red: Int,
    private val gold: Int,
    private val extra: JSONObject,
    private val ad: BidAd
) : AdLoader.AdCallback {
    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
    }

    override fun onSuccess(ecpm: Int?) {
        helper.claim(rewardType) { json ->
            dialog.dismiss()
            helper.rewardFinish(rewardType, json != null, extra)
        }
    }

    override fun onFail() {
        dialog.dismiss()
        helper.rewardFinish(rewardType, false, extra)
    }
}
