package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.branevan.game.commongamenew.R

/**
 * Watch-time reward: times the playing episode ([start] with its duration, [pause], [resume]); an
 * episode watched to its end makes the reward ready, and a click on the ready view asks to receive it.
 * [reset] (page change) drops the episode's time but keeps a ready reward; [receiveComplete] uses it up.
 */
class DramaRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface RewardCallback {
        fun onReceiveClick()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var mCallback: RewardCallback? = null
    private var mDuration = 0L
    private var mWatched = 0L
    private var bReady = false

    private val tick = object : Runnable {
        override fun run() {
            mWatched += TICK_MS
            if (mWatched >= mDuration) bReady = true else handler.postDelayed(this, TICK_MS)
            update()
        }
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
        mDuration = duration
        resume()
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }

    fun resume() {
        pause()
        if (mDuration > 0 && mWatched < mDuration) handler.postDelayed(tick, TICK_MS)
    }

    fun reset() {
        pause()
        mDuration = 0
        mWatched = 0
        update()
    }

    fun receiveComplete() {
        bReady = false
        update()
    }

    private fun update() {
        isEnabled = bReady
        setBackgroundColor(if (bReady) 0xFFE53935.toInt() else 0xFF546E7A.toInt())
        text = if (bReady) context.getString(R.string.reward_receive)
        else context.getString(R.string.reward_watching, if (mDuration > 0) mWatched * 100 / mDuration else 0)
    }

    companion object {
        private const val TICK_MS = 1000L
    }
}
