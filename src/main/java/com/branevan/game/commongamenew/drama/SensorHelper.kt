/*
 * Formats each event as a single key=value line and writes it through LogUtil, so the events
 * appear only in the device log.
 */
package com.branevan.game.commongamenew.drama

import com.branevan.game.base.util.LogUtil

/**
 * Analytics events. The analytics back end is not part of this app, so each event is logged.
 */
object SensorHelper {
    /**
     * A single tag for all events lets them be filtered together in logcat.
     */
    private const val TAG = "SensorHelper"

    fun trackPageView(page: String) {
        LogUtil.logI(TAG, "page_view page=$page")
    }

    fun trackStoryPlay(page: String, title: String, serial: Int) {
        LogUtil.logI(TAG, "story_play page=$page title=$title serial=$serial")
    }

    fun trackClick(page: String, element: String) {
        LogUtil.logI(TAG, "click page=$page element=$element")
    }

    fun trackCsjStory(title: String, chapterId: String) {
        LogUtil.logI(TAG, "csj_story title=$title chapter=$chapterId")
    }
}
