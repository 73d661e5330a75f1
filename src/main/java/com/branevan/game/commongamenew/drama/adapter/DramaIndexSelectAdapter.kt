/*
 * Binds each episode cell with its number. The cell for the episode equal to currentSerial is
 * selected, and any number not in the unlock list shows a lock icon.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.StoryIndexItem

/** The episode grid of the selector: marks the current episode and the locked ones. */
class DramaIndexSelectAdapter(
    data: MutableList<StoryIndexItem>,
    private var currentSerial: Int,
    private val unlockSerialList: MutableList<Int>?
) : BaseQuickAdapter<StoryIndexItem, BaseViewHolder>(R.layout.item_drama_index, data) {

    /**
     * Only stores the value; cells already bound keep their old highlight until the caller rebinds
     * them.
     */
    fun setCurIndex(index: Int) {
        currentSerial = index
    }

    override fun convert(holder: BaseViewHolder, item: StoryIndexItem) {
        holder.setText(R.id.tv_index, item.index.toString())
        holder.getView<View>(R.id.tv_index).isSelected = item.index == currentSerial
        // With a null unlock list every cell shows the lock, because the check is then not true.
        holder.setVisible(R.id.iv_lock, unlockSerialList?.contains(item.index) != true)
    }
}
