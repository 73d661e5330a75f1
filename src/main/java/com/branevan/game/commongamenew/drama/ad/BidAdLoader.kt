/*
 * Supplies the reward-video bid list and picks the highest bid from a list.
 */
package com.branevan.game.commongamenew.drama.ad

import android.app.Activity
import android.view.ViewGroup

/**
 * With the default list, the bids 120, 300 and 180 make reward_video_b win. An empty list makes
 * reduce throw.
 */
object BidAdLoader {
    /** The reward-video slots the app bids with. */
    fun getDefaultBidAdList(): List<BidAd> =
        listOf(BidAd("reward_video_a", 120), BidAd("reward_video_b", 300), BidAd("reward_video_c", 180))

    /** The slot with the highest bid; the first of equal bids wins. */
    suspend fun getHighAd(list: List<BidAd>, activity: Activity, container: ViewGroup): BidAd =
        list.reduce { best, ad -> if (ad.ecpm > best.ecpm) ad else best }
}
