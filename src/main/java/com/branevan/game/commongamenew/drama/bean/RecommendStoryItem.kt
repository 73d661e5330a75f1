/*
 * A feed card's data. durationMs stays 0 until setDuration records it, because its setter is
 * private.
 */
package com.branevan.game.commongamenew.drama.bean

/** One card of the recommend feed: a drama's cover and title, and the user's current episode (number and URL). */
class RecommendStoryItem(val coverImage: String, val title: String, val currentSerial: Int, val playUrl: String) {
    /** The episode's length in ms, known once it plays. */
    var durationMs: Long = 0
        private set

    fun setDuration(duration: Long) {
        durationMs = duration
    }
}
