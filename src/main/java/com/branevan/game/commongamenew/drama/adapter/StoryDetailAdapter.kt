/*
 * Binds StoryDetailItem rows to StoryDetailViewHolder instances and keeps a map from layout
 * position to each holder attached to the window. Attaching adds a holder to the map and detaching
 * removes it. onStoryPageChange looks up the holder for a page, makes it current, and either plays
 * its video at once or, when the listener blocks the page, plays it only after the unlock ad
 * reports a reward. Pause, resume and destroy act only on the current holder.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.StoryDetailItem
import com.branevan.game.commongamenew.drama.listener.IStoryListener
import com.branevan.game.commongamenew.drama.listener.StoryRewardCallback

import unnamed.StringDecoder

class StoryDetailAdapter(
    data: MutableList<StoryDetailItem>? = null,
    val iStoryListener: IStoryListener? = null
) : BaseQuickAdapter<StoryDetailItem, BaseViewHolder>(
    R.layout.item_story_detail, data
) {

    private val TAG = StoryDetailAdapter::class.java.simpleName
    /**
     * Keyed by layoutPosition at attach time, so it holds only attached holders, and a page change
     * for an unattached position returns early without changing the current holder.
     */
    private val storyItemMap: MutableMap<Int, StoryDetailViewHolder> = mutableMapOf()
    /**
     * Set only by onStoryPageChange.
     */
    private var mCurStoryViewHolder: StoryDetailViewHolder? = null

    /**
     * Every holder the base adapter creates is a StoryDetailViewHolder, which the casts in convert
     * and the attach and detach callbacks rely on.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        LogUtil.logI(TAG, StringDecoder.huren("JBwCIAUXOBILDw9YVw0bWSsKAjM="))
        return StoryDetailViewHolder(view)
    }

    fun onDestroy() {
        mCurStoryViewHolder?.destroy()
    }

    fun onPause() {
        mCurStoryViewHolder?.pauseVideo()
    }

    fun onResume() {
        mCurStoryViewHolder?.continueVideo()
    }

    fun onStoryPageChange(position: Int) {
        // The listener is notified before the lookup, even when no holder is attached for this
        // position.
        iStoryListener?.onStoryPageChange(position)
        val curViewHolder = storyItemMap[position] ?: return
        mCurStoryViewHolder = curViewHolder
        if (iStoryListener!= null && iStoryListener.isNeedBlock(position)) {
            iStoryListener.showUnlockAd(position, object : StoryRewardCallback {
                override fun onRewardArrived() {
                    curViewHolder.playVideo()
                }

                // On failure the video stays unplayed.
                override fun onRewardFail() {
                }
            })
        } else {
            curViewHolder.playVideo()
        }
    }

    override fun convert(holder: BaseViewHolder, item: StoryDetailItem) {
        val position = holder.layoutPosition
        LogUtil.logI(TAG, StringDecoder.huren("JAEJNxQADl9Y") + position)
        (holder as StoryDetailViewHolder).bindData(item, iStoryListener)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        LogUtil.logI(TAG, StringDecoder.huren("KAAxKBQFOwcMCzpZVx4HWRAHCSUeBVZT") + position)
        val viewHolder = holder as StoryDetailViewHolder
        viewHolder.onAttach()
        // Checked before the insert, so only an attach into an empty map starts a page change, for
        // that holder's position.
        val isFirst = storyItemMap.isEmpty()
        storyItemMap[position] = viewHolder
        // The first attached holder becomes the current page
        if (isFirst) {
            onStoryPageChange(position)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.layoutPosition
        LogUtil.logI(TAG, StringDecoder.huren("KAAxKBQFPhYMCzpZVx4VRCgDMCgfFhUEVEo=") + position)
        val viewHolder = holder as StoryDetailViewHolder
        viewHolder.onDetach()
        storyItemMap.remove(position)
    }
}
