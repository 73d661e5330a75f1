/*
 * Ties a page's reward dialogs, ads, server claims and coin display together. handleReward picks
 * the offer dialog for a reward type. The dialog's confirm launches the matching confirm step in a
 * main-thread coroutine, and its close ends the flow as failed. The loading dialog is shared
 * across flows. rewardFinish hides it before telling the page's RewardCallback how the flow ended.
 */
package com.branevan.game.commongamenew.drama.helper

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.TextView
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.bean.RewardBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.NetworkLoader

/**
 * Runs the reward flows of a page: each offer dialog's confirm runs its rewarded ad, the ad's callback
 * has the server unlock or pay, and [RewardCallback.rewardFinish] ends the flow. [rewardView] shows the
 * coin balance; a click on it opens the withdraw page.
 */
class RewardHelper(
    val activity: Activity,
    val adContainer: ViewGroup,
    private val rewardView: TextView,
    private val page: String,
    private val callback: RewardCallback
) {
    interface RewardCallback {
        fun jumpWithdrawPage(type: Int)
        fun rewardFinish(rewardType: Int, success: Boolean, extra: JSONObject?)
    }

    private val TAG = RewardHelper::class.java.simpleName
    /**
     * Main.immediate runs a launched block at once when the caller is already on the main thread,
     * as the button clicks are.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Built on first use and reused by later flows.
     */
    private var mLoading: Dialog? = null

    init {
        rewardView.setOnClickListener { callback.jumpWithdrawPage(WITHDRAW_TYPE_COINS) }
    }

    fun handleReward(type: Int, extra: JSONObject = JSONObject()) {
        SensorHelper.trackClick(page, "reward_$type")
        // the server pays coins only: the red-packet lines stay empty
        val gold = CLAIM_COINS[type] ?: 0
        // A type outside these three cases shows no dialog and ends no flow.
        when (type) {
            TYPE_UNLOCK -> DramaUnLockDialog(activity, gold).let { dialog ->
                dialog.open({
                    scope.launch {
                        RewardUnlockConfirm(this@RewardHelper, type, RewardBean(RED, 0), RewardBean(VIDEO_RED, 0),
                            RewardBean(GOLD, gold), extra, dialog).confirm()
                    }
                }, { rewardFinish(type, false, extra) })
            }
            TYPE_EXTRA -> UnlockExtraRewardDialog(activity, gold).let { dialog ->
                dialog.open({
                    scope.launch { ExtraRewardConfirm(this@RewardHelper, dialog, type, 0, gold, extra).confirm() }
                }, { rewardFinish(type, false, extra) })
            }
            // This flow ends with a null extra, unlike the other two.
            TYPE_VIDEO_CASH -> VideoCashRewardDialog(activity, gold).let { dialog ->
                dialog.open({
                    scope.launch { VideoCashConfirm(this@RewardHelper, dialog, type).confirm() }
                }, { rewardFinish(type, false, null) })
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it stays up until hideLoading is called.
     */
    fun showLoading() {
        if (mLoading == null) {
            mLoading = Dialog(activity).apply {
                setContentView(R.layout.dialog_ad_loading)
                setCancelable(false)
            }
        }
        mLoading?.show()
    }

    fun hideLoading() {
        mLoading?.dismiss()
    }

    /** Has the server pay the reward [type]; [done] gets its answer, or null when it refused. */
    fun claim(type: Int, done: (JSONObject?) -> Unit) {
        // The reward type goes into the request body as type. On success, the balance field
        // updates the coin view before done runs.
        NetworkLoader.post(activity, "/reward/claim", JSONObject().put("type", type), { json ->
            showMoney(json.optInt("balance"))
            done(json)
        }, { code, message ->
            LogUtil.logI(TAG, "claim $type failed: $code $message")
            // A refused or failed request reaches done as null, which ClaimAdCallback treats as
            // not paid.
            done(null)
        })
    }

    fun rewardFinish(type: Int, success: Boolean, extra: JSONObject?) {
        // Every flow end, paid or not, passes through here, so the loading dialog closes with each
        // flow.
        hideLoading()
        callback.rewardFinish(type, success, extra)
    }

    fun updateMoney() {
        NetworkLoader.post(activity, "/user/balance", null, { json -> showMoney(json.optInt("coins")) }, null)
    }

    /**
     * Leaving the page closes the loading dialog.
     */
    fun onPause() {
        hideLoading()
    }

    /** Back on the page: the unlock quota may have changed meanwhile. */
    fun onResume() {
        UserConfig.load(activity)
    }

    private fun showMoney(coins: Int) {
        rewardView.text = activity.getString(R.string.coins, coins)
    }

    companion object {
        /**
         * These numbers are what claim sends as the type.
         */
        const val TYPE_UNLOCK = 4
        const val TYPE_EXTRA = 6
        const val TYPE_VIDEO_CASH = 11
        /**
         * Passed to jumpWithdrawPage when the coin view is tapped.
         */
        const val WITHDRAW_TYPE_COINS = 1
        /**
         * These are the kinds used for the RewardBean lines built for the unlock confirm.
         */
        const val RED = 1
        const val VIDEO_RED = 2
        const val GOLD = 3

        /** The coins the server pays per reward type (its /reward/claim table), offered in the dialogs. */
        private val CLAIM_COINS = mapOf(TYPE_UNLOCK to 10, TYPE_EXTRA to 100, TYPE_VIDEO_CASH to 50)
    }
}
