/*
 * Drives playback for a vertical feed of story cards, tracking attached holders by layout
 * position. The page the pager selects (mCurPosition) plays at once if its holder is attached, or
 * as soon as that holder attaches. mCurViewHolder is the one card that may be playing. bHidden is
 * replayed onto every card that starts playing.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.RecommendStoryItem
import com.branevan.game.commongamenew.drama.listener.IStoryListener

/**
 * The recommend feed's cards. The card at the current page plays once it is attached; a page change
 * pauses the card left and plays the new one; hidden (tab or screen away) pauses the playing card.
 */
class RecommendStoryAdapter(val iStoryListener: IStoryListener? = null) :
    BaseQuickAdapter<RecommendStoryItem, BaseViewHolder>(R.layout.item_story_recommend) {

    /**
     * Holds only the holders currently attached to the window.
     */
    private val mAttached: MutableMap<Int, RecommendStoryViewHolder> = mutableMapOf()
    private var mCurPosition = 0
    private var mCurViewHolder: RecommendStoryViewHolder? = null
    private var bHidden = false

    /**
     * Every holder is created as a RecommendStoryViewHolder, which keeps the casts below valid.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder = RecommendStoryViewHolder(view)

    override fun convert(holder: BaseViewHolder, item: RecommendStoryItem) {
        (holder as RecommendStoryViewHolder).bindData(item, iStoryListener)
    }

    fun onPageChange(position: Int) {
        // Selecting the current page again does nothing, so the playing card is not restarted.
        if (position == mCurPosition) return
        mCurPosition = position
        mCurViewHolder?.pauseVideo()
        // A page whose holder is not attached yet starts later, from onViewAttachedToWindow.
        mAttached[position]?.let { play(it) }
    }

    fun onHiddenChanged(hidden: Boolean) {
        bHidden = hidden
        mCurViewHolder?.onHiddenChanged(hidden)
    }

    fun onDestroy() {
        mAttached.values.forEach { it.destroy() }
    }

    private fun play(holder: RecommendStoryViewHolder) {
        mCurViewHolder = holder
        if (bHidden) holder.onHiddenChanged(true)
        holder.playVideo()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewHolder = holder as RecommendStoryViewHolder
        viewHolder.onAttach()
        mAttached[viewHolder.layoutPosition] = viewHolder
        if (viewHolder.layoutPosition == mCurPosition) play(viewHolder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val viewHolder = holder as RecommendStoryViewHolder
        viewHolder.onDetach()
        // The holder is removed by value, because its layout position may no longer be its key.
        mAttached.values.remove(viewHolder)
        if (mCurViewHolder === viewHolder) mCurViewHolder = null
    }
}
