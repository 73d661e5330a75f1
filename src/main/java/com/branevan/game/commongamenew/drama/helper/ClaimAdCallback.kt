/*
 * Turns an ad's outcome into a reward claim. Showing the ad hides the loading dialog, and success
 * asks the server to pay rewardType. Either way, the offer dialog closes and the flow ends through
 * rewardFinish.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.dialog.RewardDialog
import org.json.JSONObject

/** After a reward ad: the server pays the reward [rewardType]. */
open class ClaimAdCallback(
    private val helper: RewardHelper,
    private val dialog: RewardDialog,
    private val rewardType: Int,
    private val extra: JSONObject?
) : AdLoader.AdCallback {
    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
    }

    override fun onSuccess(ecpm: Int?) {
        helper.claim(rewardType) { json ->
            dialog.dismiss()
            // The flow counts as successful only if the server answered the claim.
            helper.rewardFinish(rewardType, json != null, extra)
        }
    }

    override fun onFail() {
        dialog.dismiss()
        helper.rewardFinish(rewardType, false, extra)
    }
}
