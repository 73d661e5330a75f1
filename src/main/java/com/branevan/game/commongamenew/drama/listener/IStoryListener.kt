/*
 * Declares what episode player cells report to their host, plus two calls asking whether a
 * position is blocked and starting its unlock ad.
 */
package com.branevan.game.commongamenew.drama.listener

/** Events of the episode player cells, by adapter position. */
interface IStoryListener {
    fun onStoryPageChange(position: Int)
    fun onStoryContinue(position: Int)
    fun onStoryEnd(position: Int)
    fun onStoryFail(position: Int)
    fun onStoryPause(position: Int)
    fun onStoryPlay(position: Int)
    fun isNeedBlock(position: Int): Boolean
    fun showUnlockAd(position: Int, listener: StoryRewardCallback)
}
