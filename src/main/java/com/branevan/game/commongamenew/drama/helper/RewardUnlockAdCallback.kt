/*
 * Handles the unlock ad's events. When the ad shows, the loading indicator goes. When the ad
 * completes, the episode unlock is posted with extra as its form body. A good answer updates
 * UserConfig, copies the unlocked list into extra, claims the reward and reports success. Any ad
 * or network failure dismisses the dialog and reports failure.
 */
package com.branevan.game.commongamenew.drama.helper

import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.BidAd
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import org.json.JSONObject
import unnamed.NetworkLoader
import unnamed.StringDecoder

/** After the unlock ad: the server unlocks the episodes in [extra] and pays the unlock reward. */
class RewardUnlockAdCallback(
    private val helper: RewardHelper,
    private val rewardType: Int,
    private val redBean: RewardBean,
    private val videoRedBean: RewardBean,
    private val goldBean: RewardBean,
    private val extra: JSONObject,
    private val dialog: DramaUnLockDialog,
    private val ad: BidAd
) : AdLoader.AdCallback {
    override fun onShow(ecpm: Int?) {
        helper.hideLoading()
    }

    override fun onSuccess(ecpm: Int?) {
        NetworkLoader.post(helper.activity, "/drama/unlock", extra, { json ->
            UserConfig.update(json)
            // the page reads the unlocked list back from the extra, under the key it wrote the index
            extra.put(StringDecoder.huren(""), json.optJSONArray("unlockSerialList")?.toString())
            // The dialog closes and success is reported only from claim's completion block, so
            // both wait for the reward claim to finish.
            helper.claim(rewardType) {
                dialog.dismiss()
                helper.rewardFinish(rewardType, true, extra)
            }
        }, { _, _ -> onFail() })
    }

    override fun onFail() {
        dialog.dismiss()
        helper.rewardFinish(rewardType, false, extra)
    }
}
