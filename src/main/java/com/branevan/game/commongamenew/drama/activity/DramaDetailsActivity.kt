/*
 * Centres on one StoryBean from the intent: HomeDataModel fetches the user's detail, the observer
 * turns it into a DramaBean that fragments read through playingData, and the tab listener swaps
 * which fragment fills part_container. onResume reads mRewardHelper and mStoryBean, so initView
 * must have set them first.
 */
package com.branevan.game.commongamenew.drama.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityDramaDetailsBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.bean.DramaBean
import com.branevan.game.commongamenew.drama.bean.StoryBean
import com.branevan.game.commongamenew.drama.fragment.DramaPartFragment
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.relaxbaseui.base.BaseActivity
import org.json.JSONObject
import unnamed.StringDecoder
import unnamed.StringDecoder.huren
import kotlin.math.min

/**
 * A drama's parts, one [DramaPartFragment] per range of 20 under a tab, marked from the user's state
 * on the server (loaded again on each return to the page). An unlocked part opens the player there; a
 * locked one offers the unlock reward, after which the grid is loaded again.
 */
class DramaDetailsActivity :
    BaseActivity<ActivityDramaDetailsBinding>(R.layout.activity_drama_details),
    DramaPartFragment.PartChangeListener {

    private val viewModel: HomeDataModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private lateinit var mStoryBean: StoryBean
    private lateinit var mRewardHelper: RewardHelper
    /**
     * Null until the first detail answer arrives, so playingData also returns null to fragments
     * before then.
     */
    private var mDramaBean: DramaBean? = null
    private val mPartFragments: MutableList<DramaPartFragment> = mutableListOf()

    override val playingData: DramaBean?
        get() = mDramaBean

    override fun initView(savedInstanceState: Bundle?) {
        // The caller must put a StoryBean under this key; a missing extra makes the cast throw.
        mStoryBean = intent.getSerializableExtra(StringDecoder.huren("")) as StoryBean
        mRewardHelper = RewardHelper(this, getBinding().splashAdContainer, getBinding().viewReward, PAGE,
            object : RewardHelper.RewardCallback {
                override fun jumpWithdrawPage(type: Int) = PageHelper.jumpToWithdrawPageForResult(
                    this@DramaDetailsActivity, StoryDetailActivity.REQUEST_CODE_WITHDRAW_PAGE, type, PAGE)

                override fun rewardFinish(rewardType: Int, success: Boolean, extra: JSONObject?) {
                    // A successful reward fetches the detail again, so the observer refreshes
                    // every fragment with the new unlock list.
                    if (success) viewModel.getStoryDetail(mStoryBean)
                }
            })
        getBinding().partTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab returns early; positions match mPartFragments because addParts adds
                // each tab and its fragment together.
                val part = mPartFragments[tab?.position ?: return]
                supportFragmentManager.beginTransaction().replace(R.id.part_container, part).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewModel.mStoryDetailResult.observe(this) { data ->
            mDramaBean = DramaBean(data.detail.unlockSerialList ?: emptyList(), data.detail.currentSerial)
            // The first answer builds the tabs and fragments; later answers, from onResume or a
            // reward, only refresh the existing fragments, so the selected tab stays.
            if (mPartFragments.isEmpty()) addParts() else mPartFragments.forEach { it.updatePlayData() }
        }
    }

    /**
     * Splits 1..total into ranges of 20, e.g. total 45 gives 1-20, 21-40 and 41-45; tabs are added
     * unselected, and selecting one afterwards fires onTabSelected, which shows its grid.
     */
    private fun addParts() {
        val tabLayout = getBinding().partTab
        var start = 1
        // With total 0 or less the loop never runs, so no tabs exist and getTabAt below returns
        // null.
        while (start <= mStoryBean.total) {
            val end = min(start + 19, mStoryBean.total)
            mPartFragments.add(DramaPartFragment(start.toString() + huren("ag==") + end, this))
            tabLayout.addTab(tabLayout.newTab().setText("$start-$end"), false)
            start = end + 1
        }
        // Index is (currentSerial - 1) / 20, e.g. serial 45 picks tab 2 (41-45 when total is 45);
        // a serial past the last tab gives null and nothing is selected.
        tabLayout.getTabAt((mDramaBean!!.currentSerial - 1) / 20)?.select()
    }

    override fun clickPart(part: Int, isShowDialog: Boolean) {
        if (isShowDialog) {
            mRewardHelper.handleReward(RewardHelper.TYPE_UNLOCK, JSONObject().put("id", mStoryBean.id).put("index", part))
        } else {
            // copy leaves mStoryBean unchanged and sends a bean whose currentSerial is the clicked
            // part.
            startActivity(Intent(this, StoryDetailActivity::class.java)
                .putExtra(StringDecoder.huren(""), mStoryBean.copy(currentSerial = part)))
        }
    }

    /**
     * Runs on every return to the page, refreshing the balance and fetching the detail again, so
     * part state changed elsewhere reaches the grid.
     */
    override fun onResume() {
        super.onResume()
        mRewardHelper.updateMoney()
        viewModel.getStoryDetail(mStoryBean)
    }

    companion object {
        private const val PAGE = "drama_details"
    }
}
