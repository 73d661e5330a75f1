package com.branevan.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentDramaPartBinding
import com.branevan.game.commongamenew.drama.adapter.PartListAdapter
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.PartBean
import com.branevan.relaxbaseui.base.BaseFragment
import unnamed.StringDecoder.huren

class DramaPartFragment(private val classifyPart: String? = null, private val listener: PartChangeListener? = null) : BaseFragment<FragmentDramaPartBinding>(R.layout.fragment_drama_part) {
    private var partAdapter: PartListAdapter? = null
    private lateinit var mShowData: DramaBean
    private var mPartList: MutableList<PartBean> = ArrayList()

    override fun initData() {
        updatePlayData()
    }

    override fun initView() {
        binding.partList.layoutManager = GridLayoutManager(requireContext(), 4)
        partAdapter = PartListAdapter(mPartList)
        binding.partList.adapter = partAdapter
        partAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mPartList[position].isUnLock) {
                partAdapter?.setPlayingPart(mPartList[position].num)
                partAdapter?.notifyDataSetChanged()
                listener?.clickPart(mPartList[position].num, false)
            } else {
                listener?.clickPart(mPartList[position].num, true)
            }
        }
    }

    fun updatePlayData() {
        if (classifyPart == null || listener == null) return
        mShowData = listener.playingData ?: return
        mPartList.clear()
        // classifyPart holds the first and last part numbers of the range
        val strings = classifyPart.split(huren("ag=="))
        val startPart = strings[0].toInt()
        val endPart = strings[1].toInt()
        for (i in startPart..endPart) {
            val isUnLock = mShowData.unlockSerialList.contains(i)
            mPartList.add(PartBean(i, isUnLock))
        }
        partAdapter?.setPlayingPart(mShowData.currentSerial)
        partAdapter?.notifyDataSetChanged()
    }

    interface PartChangeListener {
        fun clickPart(part: Int, isShowDialog: Boolean)
        val playingData: DramaBean?
    }
}
