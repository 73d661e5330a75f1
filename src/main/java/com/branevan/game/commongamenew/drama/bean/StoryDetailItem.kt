/*
 * Plain data for one episode; duration starts at 0.
 */
package com.branevan.game.commongamenew.drama.bean

/** One episode of the detail pager; the player cell sets [duration] (ms) once it is known. */
class StoryDetailItem(val curIndex: Int, val videoUrl: String, val title: String) {
    var duration: Long = 0
}
