package com.branevan.game.commongamenew.drama.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityStoryDetailBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.DramaIndexSelectAdapter
import com.branevan.game.commongamenew.drama.adapter.StoryDetailAdapter
import com.branevan.game.commongamenew.drama.bean.StoryBean
import com.branevan.game.commongamenew.drama.bean.StoryDetailBean
import com.branevan.game.commongamenew.drama.bean.StoryDetailItem
import com.branevan.game.commongamenew.drama.bean.StoryIndexItem
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import com.branevan.game.commongamenew.drama.dialog.DramaDetailFinishDialog
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.game.commongamenew.drama.listener.IStoryListener
import com.branevan.game.commongamenew.drama.listener.StoryRewardCallback
import com.branevan.game.commongamenew.drama.widget.DramaRewardView
import com.branevan.relaxbaseui.base.BaseActivity
import org.json.JSONArray
import org.json.JSONObject
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.StringDecoder
import kotlin.math.max
import kotlin.math.min

class StoryDetailActivity :
    BaseActivity<ActivityStoryDetailBinding>(R.layout.activity_story_detail) {

    companion object {
        const val REQUEST_CODE_NEW_USER_WITHDRAW_GUIDE = 10001 //新手引导提现页面对应的请求码
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000 //提现页面对应的请求码
    }

    //日志tag
    private val TAG = StoryDetailActivity::class.java.simpleName
    private val viewModel: HomeDataModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private lateinit var mStoryDetailAdapter: StoryDetailAdapter

    //剧集详情列表数据
    private val mStoryDetailList: MutableList<StoryDetailItem> = mutableListOf()
    private var mStoryBean: StoryBean? = null
    private var mStoryDetailBean: StoryDetailBean? = null
    private var mCurPosition = 0
    private var bCollect = false     // 是否收藏
    private var bVideoPlay = false   // 当前视频是否播放中
    private var bForcePause = false  // 当前视频是否被点击剧集时暂停

    private var mPlayIndex = 1
    private var mDramaIndexSelectDialog: BottomSheetDialog? = null
    private val mDramaIndexSelectTabList: MutableList<String> = mutableListOf()
    private var mDramaIndexSelectAdapter: DramaIndexSelectAdapter? = null
    private val mDramaIndexSelectTabData: MutableList<StoryIndexItem> = mutableListOf()
    private var tabLayout: TabLayout? = null

    private var mUnlockCallback: StoryRewardCallback? = null

    internal lateinit var mRewardHelper: RewardHelper

    private var mPageShowCount = 0

    private val pageName = StringDecoder.huren("")

    private fun checkIsShowInteractionAd() {
        if (++mPageShowCount > UserConfig.getDramaDetailAdInterval()) {
            AdLoader.loadInteractionAd(
                this,
                StringDecoder.huren(""),
                object : AdLoader.AdCallback {
                    override fun onSuccess(ecpm: Int?) {
                        mPageShowCount = 0
                    }

                    override fun onFail() {

                    }

                    override fun onShow(ecpm: Int?) {

                    }
                }
            )
        }
    }

    private fun collectChange() {
        mStoryBean?.let {
            bCollect = !bCollect
            if (bCollect) {
                getBinding().ivCollect.setImageResource(R.mipmap.following_drama)
                viewModel.collectStory(it)
            } else {
                getBinding().ivCollect.setImageResource(R.mipmap.no_drama)
                viewModel.unCollectStory(it)
            }
        }
    }

    internal fun handleFinish() {
        val item = mStoryDetailAdapter.getItemOrNull(mCurPosition)
        if (item != null) {
            intent.putExtra(StringDecoder.huren(""), item.curIndex)
            intent.putExtra(StringDecoder.huren(""), item.videoUrl)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun hidePauseView() {
        getBinding().pauseView.visibility = View.GONE
    }

     private fun hideSelectDialog() {
        if (mDramaIndexSelectDialog != null) {
            mDramaIndexSelectDialog!!.cancel()
        }
    }

    private fun initData() {
        //页面参数
        mStoryBean = intent.getSerializableExtra(StringDecoder.huren("")) as? StoryBean
        if (mStoryBean == null) return
        val isBuy = intent.getBooleanExtra(StringDecoder.huren(""), false)
        //观察剧集详情返回结果
        viewModel.mStoryDetailResult.observe(this) { data ->
            mStoryDetailBean = data.detail
            bCollect = data.collect
            getBinding().ivCollect.setImageResource(if (bCollect) R.mipmap.following_drama else R.mipmap.no_drama)
            val playUrlList = data.playUrlList
            if (playUrlList != null) {
                playUrlList.forEachIndexed { i, url ->
                    mStoryDetailList.add(
                        StoryDetailItem(
                            i + 1,
                            url,
                            mStoryBean?.title ?: ""
                        )
                    )
                }
                mStoryDetailAdapter.notifyDataSetChanged()
                mStoryBean?.apply {
                    val index = if (isBuy) {
                        min(currentSerial + 1, total)
                    } else {
                        currentSerial
                    }
                    switchToIndex(index)
                }
            }
        }
        viewModel.getStoryDetail(mStoryBean!!)
    }

    private fun showFinishDialog() {
        val remaining = max(
            UserConfig.getUnlockNum()
                    - UserConfig.getCurUnlockNum(),
            0
        )
        DramaDetailFinishDialog(
            this,
            StringDecoder.huren(""),
            remaining,
            object : DialogCallback {
                override fun onShow() {

                }

                override fun onDismiss() {

                }

                override fun onConfirmClick() {
                    if (remaining <= 0) {
                        mRewardHelper.handleReward(RewardHelper.TYPE_VIDEO_CASH)
                    }
                }

                override fun onCancel() {

                }

                override fun onCloseClick() {

                }

                override fun onCancelClick() {
                    handleFinish()
                }

            }).show()
    }

    private fun showPauseView() {
        getBinding().pauseView.visibility = View.VISIBLE
        getBinding().pauseView.loadFeedAd(this)
        SensorHelper.trackPageView(StringDecoder.huren(""))
    }

    /**
     * 展示剧集选择弹框
     */
    private fun showSelectDialog() {
        mDramaIndexSelectDialog =
            BottomSheetDialog(this, R.style.BottomSheetStyle)
        mDramaIndexSelectDialog?.setCanceledOnTouchOutside(false)
        mDramaIndexSelectDialog?.window?.setDimAmount(0f)

        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.dialog_drama_index_select, null)
        mDramaIndexSelectDialog?.setContentView(view)
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            hideSelectDialog()
        }

        val tvDramaTitle = view.findViewById<TextView>(R.id.tv_drama_title)
        val tvDramaTotal = view.findViewById<TextView>(R.id.tv_drama_total)
        val rcyDramaIndex = view.findViewById<RecyclerView>(R.id.rcy_drama_index)
        rcyDramaIndex.layoutManager = GridLayoutManager(this, 4)
        tabLayout = view.findViewById(R.id.select_tab)
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.text?.let {
                    val split = it.split(Regex(StringDecoder.huren("")))
                    val startIndex = split[0].toInt()
                    val endIndex = split[1].toInt()
                    mDramaIndexSelectTabData.clear()
                    for (index in startIndex..endIndex) {
                        mDramaIndexSelectTabData.add(StoryIndexItem(index))
                    }
                    mDramaIndexSelectAdapter?.notifyDataSetChanged()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        mStoryDetailBean?.let { storyDetailBean ->
            mStoryBean?.let { storyBean ->
                tvDramaTitle.text = storyBean.title
                tvDramaTotal.text = StringDecoder.huren("") + storyBean.total + "集"
                //tab选择器初始化
                mDramaIndexSelectTabList.clear()
                var startIndex = 1
                var endIndex = startIndex + 19
                while (startIndex <= storyBean.total) {
                    if (endIndex > storyBean.total) endIndex = storyBean.total
                    mDramaIndexSelectTabList.add(startIndex.toString() + "-" + endIndex)
                    startIndex = endIndex + 1
                    endIndex = startIndex + 19
                }

                for (tabText in mDramaIndexSelectTabList) {
                    tabLayout?.newTab()
                        ?.setText(tabText)
                        ?.let { tab -> tabLayout?.addTab(tab) }
                }
                //展示第一个选择分类里面的剧集列表
                mDramaIndexSelectAdapter = DramaIndexSelectAdapter(
                    mDramaIndexSelectTabData,
                    storyDetailBean.currentSerial,
                    storyDetailBean.unlockSerialList
                )
                rcyDramaIndex.adapter = mDramaIndexSelectAdapter
                //切换到对应的剧集分类
                val position = (storyDetailBean.currentSerial - 1) / 20
                tabLayout?.selectTab(tabLayout?.getTabAt(position))
                //设置当前播放剧集
                mDramaIndexSelectAdapter?.setCurIndex(storyDetailBean.currentSerial)
                mDramaIndexSelectAdapter?.notifyDataSetChanged()

                //点击监听
                mDramaIndexSelectAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (position < adapter.data.size) {
                        val item = adapter.getItem(position) as StoryIndexItem
                        hideSelectDialog()
                        switchToIndex(item.index)
                    }
                }
            } ?: return
        }

        mDramaIndexSelectDialog?.setOnShowListener {
            if (bVideoPlay) {
                mStoryDetailAdapter.onPause()
                bForcePause = true
            }
        }
        mDramaIndexSelectDialog?.setOnCancelListener {
            if (bForcePause) {
                mStoryDetailAdapter.onResume()
                bForcePause = false
            }
        }
        mDramaIndexSelectDialog?.show()
    }

    /**
     * 展示解锁弹框
     * @param unlockIndex 解锁剧集索引
     */
    private fun showUnLockDialog(unlockIndex: Int) {
        val indexList = mutableListOf<Int>()
        val unlockCount = min(1, mStoryBean?.total!! - unlockIndex + 1)
        for (j in 0 until unlockCount) {
            indexList.add(j + unlockIndex)
        }
        val rewardExtra = JSONObject()
        rewardExtra.put(StringDecoder.huren(""), mStoryBean?.id)
        rewardExtra.put(StringDecoder.huren(""), mStoryBean?.source)
        rewardExtra.put(StringDecoder.huren(""), JSONArray(indexList))
        rewardExtra.put(StringDecoder.huren(""), unlockCount)
        rewardExtra.put(StringDecoder.huren(""), unlockIndex)
        mRewardHelper.handleReward(RewardHelper.TYPE_UNLOCK, rewardExtra)
    }

    /**
     * 跳转到指定集数的视频
     */
    private fun switchToIndex(index: Int, smooth: Boolean? = false) {
        if (index in 1..mStoryDetailAdapter.itemCount) {
            if (smooth == true) {
                getBinding().rcyView.smoothScrollToPosition(index - 1)
            } else getBinding().rcyView.scrollToPosition(index - 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //详情recyclerview
        getBinding().rcyView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        PagerSnapHelper().attachToRecyclerView(getBinding().rcyView)
        mStoryDetailAdapter = StoryDetailAdapter(mStoryDetailList, object: IStoryListener {
            override fun onStoryPageChange(position: Int) {
                LogUtil.logI(TAG, StringDecoder.huren(""))
                mCurPosition = position
                hidePauseView()
                getBinding().dramaRewardView.reset()
            }

            override fun onStoryContinue(position: Int) {
                LogUtil.logI(TAG, StringDecoder.huren(""))
                bVideoPlay = true
                hidePauseView()
                getBinding().dramaRewardView.resume()
            }

            override fun onStoryEnd(position: Int) {
                LogUtil.logI(TAG, StringDecoder.huren(""))
                bVideoPlay = false
                val index = mPlayIndex + 1
                if (index <= mStoryDetailAdapter.itemCount) {
                    switchToIndex(index, true)
                }
            }

            override fun onStoryFail(position: Int) {
                LogUtil.logI(TAG, StringDecoder.huren(""))
            }

            override fun onStoryPause(position: Int) {
                LogUtil.logI(TAG, StringDecoder.huren(""))
                bVideoPlay = false
                showPauseView()
                getBinding().dramaRewardView.pause()
            }

            override fun onStoryPlay(position: Int) {
                LogUtil.logI(TAG, StringDecoder.huren(""))
                bVideoPlay = true
                val item = mStoryDetailAdapter.getItem(position)
                mPlayIndex = item.curIndex
                mStoryDetailBean?.currentSerial = mPlayIndex
                hidePauseView()
                getBinding().dramaRewardView.start(item.duration)
                // 更新观看进度
                viewModel.uploadStoryWatch(mStoryBean?.id!!, mPlayIndex, mStoryBean?.source!!)
                // 尝试展示插屏广告
                checkIsShowInteractionAd()

                SensorHelper.trackStoryPlay(pageName, item.title, item.curIndex)
            }

            override fun isNeedBlock(position: Int): Boolean {
                val item = mStoryDetailAdapter.getItem(position)
                mStoryDetailBean?.let {
                    it.unlockSerialList?.let { list ->
                        return !list.contains(item.curIndex)
                    }
                }
                return true
            }

            override fun showUnlockAd(position: Int, listener: StoryRewardCallback) {
                mUnlockCallback = listener
                val item = mStoryDetailAdapter.getItem(position)
                showUnLockDialog(item.curIndex)
            }

        })
        getBinding().rcyView.adapter = mStoryDetailAdapter
        getBinding().rcyView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogUtil.logI(TAG, StringDecoder.huren(""))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtil.logI(TAG, StringDecoder.huren(""))
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position >= 0) {
                    if (position < mStoryDetailAdapter.itemCount) {
                        if (position != mCurPosition) mStoryDetailAdapter.onStoryPageChange(position)
                    }
                }
            }
        })
        //剧集选择
        mStoryDetailAdapter.addChildClickViewIds(R.id.bottom_select)
        mStoryDetailAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.bottom_select) {
                    showSelectDialog()
                }
            }
        })
        //收藏
        getBinding().ivCollect.setOnClickListener {
            collectChange()
        }
        val rewardCallback = object : RewardHelper.RewardCallback {
            override fun jumpWithdrawPage(type: Int) {
                PageHelper.jumpToWithdrawPageForResult(
                    this@StoryDetailActivity,
                    REQUEST_CODE_WITHDRAW_PAGE,
                    type,
                    StringDecoder.huren("")
                )
            }

            override fun rewardFinish(rewardType: Int, success: Boolean, extra: JSONObject?) {
                when (rewardType) {
                    RewardHelper.TYPE_VIDEO_CASH -> {
                        if (success) {
                            getBinding().dramaRewardView.receiveComplete()
                        }
                    }
                    RewardHelper.TYPE_UNLOCK -> {
                        if (success) {
                            val json = extra?.optString(StringDecoder.huren(""))
                                ?: StringDecoder.huren("")
                            val list = Gson().fromJson<MutableList<Int>>(
                                json, object : TypeToken<MutableList<Int>>() {}.type
                            )
                            if (list.isNotEmpty()) {
                                mStoryDetailBean?.unlockSerialList.let {
                                    val newList = it ?: mutableListOf<Int>().also { l -> mStoryDetailBean?.unlockSerialList = l }
                                    newList.clear()
                                    newList.addAll(list)
                                }
                            }
                            mUnlockCallback?.onRewardArrived()
                        } else {
                            val templateIsFail = extra?.optBoolean(
                                StringDecoder.huren("")
                            )
                            if (templateIsFail == false) ToastUtils.showShort(StringDecoder.huren(""))
                            val unlockIndex = extra?.optInt(StringDecoder.huren(""), 1) ?: 1
                            mUnlockCallback?.onRewardFail()
                            switchToIndex(max(unlockIndex - 1, 1), true)
                        }
                    }
                }
            }

        }
        mRewardHelper = RewardHelper(
            this,
            getBinding().splashAdContainer,
            getBinding().viewReward,
            StringDecoder.huren(""),
            rewardCallback
        )
        getBinding().dramaRewardView.setRewardCallback(object :
            DramaRewardView.RewardCallback {
            override fun onReceiveClick() {
                mRewardHelper.handleReward(RewardHelper.TYPE_VIDEO_CASH)
                SensorHelper.trackClick(StringDecoder.huren(""), StringDecoder.huren(""))
            }
        })
        getBinding().btnBack.setOnClickListener {
            showFinishDialog()
            SensorHelper.trackClick(StringDecoder.huren(""), StringDecoder.huren(""))
        }

        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_WITHDRAW_PAGE && resultCode == RESULT_OK) {//提现页面返回
            //领取成功
            val extra = JSONObject()
            extra.put(StringDecoder.huren(""), true)
            mRewardHelper.handleReward(RewardHelper.TYPE_EXTRA, extra)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mStoryDetailAdapter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mRewardHelper.onPause()
        mStoryDetailAdapter.onPause()
    }

    override fun onResume() {
        super.onResume()
        mRewardHelper.updateMoney()
        mRewardHelper.onResume()
        mStoryDetailAdapter.onResume()
    }

}
