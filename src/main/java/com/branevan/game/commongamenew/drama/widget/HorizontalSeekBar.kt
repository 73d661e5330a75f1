/*
 * Draws a centred track with a filled part proportional to the progress fraction. It turns touches
 * into that fraction and reports a seek only when the finger lifts.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A thin bar showing playback progress (a 0..1 fraction); a touch moves it, and lifting the finger seeks there. */
class HorizontalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnSeekListener {
        fun seekTo(progress: Float)
    }

    private var mProgress = 0f
    private var mOnSeekListener: OnSeekListener? = null
    private val mTrackPaint = Paint().apply { color = 0x66FFFFFF }
    private val mProgressPaint = Paint().apply { color = 0xFFFFD54F.toInt() }

    fun setProgress(progress: Float) {
        // an unknown duration gives a negative or NaN fraction: show none
        mProgress = if (progress.isNaN()) 0f else progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setOnSeekListener(listener: OnSeekListener) {
        mOnSeekListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // The bar is 4 dp tall around the middle: a height of 40 px at density 2 gives top 16 and
        // bottom 24.
        val top = height / 2f - resources.displayMetrics.density * 2
        val bottom = height - top
        canvas.drawRect(0f, top, width.toFloat(), bottom, mTrackPaint)
        canvas.drawRect(0f, top, width * mProgress, bottom, mProgressPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // x over width gives the fraction, which setProgress clamps: x 150 on a 300 px bar is 0.5,
        // and a drag past either end stays at 0 or 1. Returning true keeps the rest of the gesture
        // coming to this view.
        setProgress(event.x / width)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            mOnSeekListener?.seekTo(mProgress)
        }
        return true
    }
}
