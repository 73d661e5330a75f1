/*
 * Binds each part cell with its number, highlights the part equal to playingPart and hides the
 * lock once the part is unlocked.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.PartBean

/** The part grid of a range: marks the playing part and the locked ones. */
class PartListAdapter(data: MutableList<PartBean>) :
    BaseQuickAdapter<PartBean, BaseViewHolder>(R.layout.item_drama_part, data) {
    /**
     * Starts at 0, which highlights no cell unless some part is numbered 0.
     */
    private var playingPart = 0

    /**
     * Cells already bound change only when the caller rebinds them.
     */
    fun setPlayingPart(part: Int) {
        playingPart = part
    }

    override fun convert(holder: BaseViewHolder, item: PartBean) {
        holder.setText(R.id.tv_part, item.num.toString())
        holder.getView<View>(R.id.tv_part).isSelected = item.num == playingPart
        holder.setGone(R.id.iv_lock, item.isUnLock)
    }
}
