/*
 * Hosts two tab fragments in one container and keeps exactly one of them visible. Each tab click
 * runs showTab, which sets the tab views' selected state, hides every other fragment and then
 * shows the fragment with the requested tag. A fragment is created and added only on its tab's
 * first visit. This code never removes a fragment, so each one keeps its state while hidden.
 */
package com.branevan.game.commongamenew.drama.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.fragment.CsjStoryFragment
import com.branevan.game.commongamenew.drama.fragment.StoryRecommendFragment

/** The launcher: two tabs, the recommend feed and the novel home, shown one at a time (the other is hidden). */
class HomeActivity : AppCompatActivity() {
    private lateinit var mTabRecommend: View
    private lateinit var mTabStory: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        mTabRecommend = findViewById(R.id.tab_recommend)
        mTabStory = findViewById(R.id.tab_story)
        mTabRecommend.setOnClickListener { showTab(TAB_RECOMMEND) }
        mTabStory.setOnClickListener { showTab(TAB_STORY) }
        showTab(TAB_RECOMMEND)
    }

    /**
     * Fragments are looked up by tag, so a fragment restored by the fragment manager after
     * recreation is shown again rather than added a second time.
     */
    private fun showTab(tag: String) {
        mTabRecommend.isSelected = tag == TAB_RECOMMEND
        mTabStory.isSelected = tag == TAB_STORY
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag != tag }.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            // Any tag other than the recommend tag builds the novel home.
            val created = if (tag == TAB_RECOMMEND) StoryRecommendFragment() else CsjStoryFragment(bHome = true)
            transaction.add(R.id.home_container, created, tag)
        }
        transaction.commit()
    }

    companion object {
        private const val TAB_RECOMMEND = "recommend"
        private const val TAB_STORY = "story"
    }
}
