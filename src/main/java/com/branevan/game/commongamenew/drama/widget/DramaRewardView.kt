/*
 * Counts down half of an episode's duration on the main thread's Handler and measures played spans
 * with SystemClock.uptimeMillis. When the countdown ends, the view flips from its watching state
 * to its receive state.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.branevan.game.commongamenew.R

/**
 * Watch-time reward: times the playing episode ([start] with its duration, [pause], [resume]); once
 * half of the episode has played the reward is ready, and a click on the ready view asks to receive
 * it. [reset] (page change) drops the episode's time but keeps a ready reward; [receiveComplete] uses it up.
 */
class DramaRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface RewardCallback {
        fun onReceiveClick()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var mCallback: RewardCallback? = null
    private var mRemaining = 0L
    private var mStartedAt = 0L
    private var bRunning = false
    private var bReady = false

    /**
     * Runs only once the remaining time has passed without a pause removing it; it stops the
     * count, zeroes the remainder and enables the receive state.
     */
    private val ready = Runnable {
        bRunning = false
        mRemaining = 0
        bReady = true
        update()
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setOnClickListener { if (bReady) mCallback?.onReceiveClick() }
        update()
    }

    fun setRewardCallback(callback: RewardCallback) {
        mCallback = callback
    }

    fun start(duration: Long) {
        reset()
        // Half the duration must play, so a 60,000 ms episode makes the reward ready after 30,000
        // ms of play; reset first drops any count still pending.
        mRemaining = duration / 2
        resume()
    }

    fun pause() {
        if (!bRunning) return
        bRunning = false
        handler.removeCallbacks(ready)
        // Subtracts the time played since the last resume: 30,000 ms left, resumed at uptime 1,000
        // and paused at 11,000, leaves 20,000.
        mRemaining -= SystemClock.uptimeMillis() - mStartedAt
    }

    fun resume() {
        // Does nothing while counting or when no time is left, so after the reward is ready, or
        // after reset, a resume cannot start a new count.
        if (bRunning || mRemaining <= 0) return
        bRunning = true
        mStartedAt = SystemClock.uptimeMillis()
        handler.postDelayed(ready, mRemaining)
    }

    fun reset() {
        pause()
        mRemaining = 0
    }

    fun receiveComplete() {
        bReady = false
        update()
    }

    private fun update() {
        isEnabled = bReady
        setBackgroundColor(if (bReady) 0xFFE53935.toInt() else 0xFF546E7A.toInt())
        setText(if (bReady) R.string.reward_receive else R.string.reward_watching)
    }
}
