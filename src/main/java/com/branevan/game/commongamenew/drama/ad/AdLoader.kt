/*
 * Simulates ad loading: every load call goes through show. It answers synchronously on the
 * caller's thread, either with onShow and then onSuccess carrying the ecpm, or with onFail alone.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import com.branevan.game.base.util.LogUtil

/**
 * Stand-in for the ad network (no ad SDK is part of this app): an ad shows at once, which is logged,
 * and reports shown and rewarded. While [failAds] is set every ad fails instead (no fill).
 */
object AdLoader {
    private const val TAG = "AdLoader"

    @JvmField
    var failAds = false

    interface AdCallback {
        fun onSuccess(ecpm: Int?)
        fun onFail()
        fun onShow(ecpm: Int?)
    }

    /**
     * Only bid ads carry an ecpm; the slot-based loads pass null.
     */
    fun loadInteractionAd(activity: Activity, posId: String, cb: AdCallback) =
        show("interaction", activity, posId, null, cb)

    fun loadVideoAd(activity: Activity, posId: String, cb: AdCallback) =
        show("video", activity, posId, null, cb)

    fun loadFeedAd(activity: Activity, posId: String, cb: AdCallback) =
        show("feed", activity, posId, null, cb)

    /** Shows an ad that won the bidding ([BidAdLoader.getHighAd]) at its price. */
    fun loadAd(ad: BidAd, activity: Activity, cb: AdCallback) =
        show("bid", activity, ad.posId, ad.ecpm, cb)

    private fun show(kind: String, activity: Activity, posId: String, ecpm: Int?, cb: AdCallback) {
        // A finishing activity makes the ad fail, just as failAds does.
        if (failAds || activity.isFinishing) {
            LogUtil.logI(TAG, "fail $kind $posId")
            cb.onFail()
            return
        }
        LogUtil.logI(TAG, "show $kind $posId ecpm=$ecpm")
        // onShow comes first so that callers can hide their loading dialog before the reward step
        // starts.
        cb.onShow(ecpm)
        cb.onSuccess(ecpm)
    }
}
