/*
 * Two outcomes of an unlock request: the reward arrived, or it failed.
 */
package com.branevan.game.commongamenew.drama.listener

/** The result of an episode unlock. */
interface StoryRewardCallback {
    fun onRewardArrived()
    fun onRewardFail()
}
