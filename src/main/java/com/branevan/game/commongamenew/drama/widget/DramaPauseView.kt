/*
 * Inflates the pause layout into this frame and keeps its feed-ad slot. loadFeedAd asks AdLoader
 * for an ad at the pause_feed position and reveals the slot only when that ad is shown.
 */
package com.branevan.game.commongamenew.drama.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.ad.AdLoader

/** The overlay shown while an episode is paused, with a feed ad under the pause sign. */
class DramaPauseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_drama_pause, this, true)
        adView = findViewById(R.id.feed_ad)
    }

    fun loadFeedAd(activity: Activity) {
        // The slot is hidden first, so an earlier ad's slot stays invisible unless this request's
        // ad actually shows; success and failure both leave it hidden.
        adView.visibility = View.GONE
        AdLoader.loadFeedAd(activity, FEED_POS_ID, object : AdLoader.AdCallback {
            override fun onSuccess(ecpm: Int?) {}

            override fun onFail() {}

            override fun onShow(ecpm: Int?) {
                adView.visibility = View.VISIBLE
            }
        })
    }

    companion object {
        private const val FEED_POS_ID = "pause_feed"
    }
}
