package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.iface.INovHomeListener
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.nov.api.model.NovPage
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentCsjStoryBinding
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.relaxbaseui.base.BaseFragment
import unnamed.StringDecoder.huren

class CsjStoryFragment(val bHome: Boolean? = false) :
    BaseFragment<FragmentCsjStoryBinding>(R.layout.fragment_csj_story) {
    private var mIDJXWidget: IDJXWidget? = null
    private val TAG = CsjStoryFragment::class.java.simpleName
    private var mChapterId = ""

    override fun initData() {
    }

    private fun isRunning(): Boolean {
        val activity = activity ?: return false
        return !isDetached && !activity.isDestroyed && !activity.isFinishing
    }

    override fun initView() {
        val readerConfig = NovReaderConfig()
        readerConfig.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_CUSTOM)
        readerConfig.setUnlockListener(object : INovUnlockListener {
            override fun onUnlockStart(
                storyInfo: NovStory,
                pageInfo: NovPage
            ) {

            }

            override fun onShowCustomAd(callback: INovUnlockListener.CustomAdCallback) {
                AdLoader.loadVideoAd(
                    requireActivity(),
                    huren(""),
                    object : AdLoader.AdCallback {
                        override fun onSuccess(ecpm: Int?) {
                            callback.onRewardVerify(
                                NovRewardAdResult(
                                    true
                                )
                            )
                        }

                        override fun onFail() {
                            callback.onRewardVerify(
                                NovRewardAdResult(
                                    false
                                )
                            )
                        }

                        override fun onShow(ecpm: Int?) {
                            callback.onShow(ecpm.toString())
                        }
                    }
                )
            }

            override fun onUnlockEnd(
                isSuccess: Boolean,
                status: INovUnlockListener.UnlockErrorStatus?,
                storyInfo: NovStory?,
                pageInfo: NovPage?
            ) {
            }
        })

        readerConfig.setReaderListener(object : INovReaderListener {
            override fun onPageSelected(map: Map<String, Any>) {
                LogUtil.logI(TAG, huren(""))
                val story = map[huren("")] as? NovStory
                val chapter = map[huren("")] as? NovPage
                // Report only when the chapter actually changes
                if (chapter != null && mChapterId != chapter.chapterId) {
                    mChapterId = chapter.chapterId
                    SensorHelper.trackCsjStory(story?.title ?: "", mChapterId)
                }
            }

            override fun onEnter(map: Map<String, Any>) {
                LogUtil.logI(TAG, huren(""))
            }

            override fun onChapterSelected(map: Map<String, Any>): Pair<Boolean, String?>? {
                LogUtil.logI(TAG, huren(""))
                return null
            }

            override fun onBackPressed(
                context: Activity,
                story: NovStory,
                callback: INovReaderListener.INovBackCallback
            ) {
            }

            override fun onBookEnd(map: Map<String, Any>) {
            }

            override fun isDelegateBackPressed(): Boolean {
                return false
            }

            override fun onExit(map: Map<String, Any>) {
                LogUtil.logI(TAG, huren(""))
            }
        })
        readerConfig.setAdListener(object : IDJXAdListener() {
            override fun onDJXAdShow(map: Map<String, Any>?) {
                super.onDJXAdShow(map)
            }

        })

        val params = NovWidgetHomeParams(readerConfig)

        params.setHomeListener(object : INovHomeListener {
            override fun onItemClick(story: NovStory, extraInfo: Map<String, Any>?) {

            }
        })

        mIDJXWidget = NovSdk.factory()?.createStoryHome(params)
        mIDJXWidget?.getFragment()?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, it)
                .commitAllowingStateLoss()
        }
        if (bHome == true) {
            SensorHelper.trackPageView(huren(""))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isRunning())
                SensorHelper.trackPageView(huren(""))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
