/*
 * Loads the story list, maps each story to a feed card and shows the cards in a vertical
 * ViewPager2. Page changes decide, through the adapter, which card plays, and the adapter's
 * listener reports playback back here. The fragment forwards its hidden, pause, resume and
 * view-destroy states to the adapter. mStories keeps the stories in card order, so a title tap
 * hands the matching story to the details page.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.FragmentStoryRecommendBinding
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.adapter.RecommendStoryAdapter
import com.branevan.game.commongamenew.drama.bean.RecommendStoryItem
import com.branevan.game.commongamenew.drama.bean.StoryBean
import com.branevan.game.commongamenew.drama.listener.IStoryListener
import com.branevan.game.commongamenew.drama.listener.StoryRewardCallback
import com.branevan.relaxbaseui.base.BaseFragment
import unnamed.ListRequest
import unnamed.StringDecoder
import unnamed.TimedLoader

/** The recommend feed: one card a page, paged vertically, a drama each from the content server's list. */
class StoryRecommendFragment :
    BaseFragment<FragmentStoryRecommendBinding>(R.layout.fragment_story_recommend) {
    private val TAG = StoryRecommendFragment::class.java.simpleName
    /**
     * Created in initView and used by initData and the lifecycle callbacks, so initView must run
     * first.
     */
    private lateinit var mAdapter: RecommendStoryAdapter
    /**
     * Kept in the same order as the adapter's list, so a card position indexes it; it stays empty
     * until the list loads.
     */
    private var mStories: List<StoryBean> = emptyList()

    override fun initView() {
        mAdapter = RecommendStoryAdapter(object : IStoryListener {
            override fun onStoryPageChange(position: Int) {}

            override fun onStoryContinue(position: Int) = LogUtil.logI(TAG, "continue $position")

            // Changing currentItem fires onPageSelected, so the next card starts playing. On the
            // last card, for example position 4 of 5, 5 is not below 5 and the feed stops there.
            override fun onStoryEnd(position: Int) {
                // the feed moves on to the next drama
                if (position + 1 < mAdapter.itemCount) binding.viewPager.currentItem = position + 1
            }

            override fun onStoryFail(position: Int) = LogUtil.logI(TAG, "fail $position")

            override fun onStoryPause(position: Int) = LogUtil.logI(TAG, "pause $position")

            override fun onStoryPlay(position: Int) {
                val item = mAdapter.getItem(position)
                SensorHelper.trackStoryPlay(PAGE, item.title, item.currentSerial)
            }

            // the feed plays each drama's current episode, which the user already has
            override fun isNeedBlock(position: Int) = false

            // The feed grants the unlock at once, without an ad.
            override fun showUnlockAd(position: Int, listener: StoryRewardCallback) = listener.onRewardArrived()
        })
        // a tap on the title opens the drama's parts
        mAdapter.addChildClickViewIds(R.id.tv_drama_title)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            startActivity(Intent(requireContext(), DramaDetailsActivity::class.java)
                .putExtra(StringDecoder.huren(""), mStories[position]))
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = mAdapter
        // Every page change, whether by swipe or from onStoryEnd, reaches the adapter here.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = mAdapter.onPageChange(position)
        })
    }

    override fun initData() {
        // A failed load only logs, leaving the feed empty.
        TimedLoader.loadListTimed(requireContext().applicationContext, ListRequest(), { result ->
            mStories = result.list
            // Both lists are replaced together from the same result, which keeps their positions
            // aligned.
            mAdapter.setList(result.list.map { RecommendStoryItem(it.cover, it.title, it.currentSerial, it.playUrl) })
        }, { code, message -> LogUtil.logI(TAG, "list failed: $code $message") })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mAdapter.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen is passed on to the adapter as hidden.
        mAdapter.onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        // Resume restores the real hidden state, so a tab that was hidden while paused stays
        // hidden.
        mAdapter.onHiddenChanged(isHidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the holders of the attached cards along with the view.
        mAdapter.onDestroy()
    }

    companion object {
        private const val PAGE = "recommend"
    }
}
