/*
 * Drives the launcher activity in Robolectric against a content server started for each test. It
 * checks that the feed tab plays, pauses, seeks and moves on through its episodes, and that the
 * novel tab takes over when selected. start() points the network loader at the server's chosen
 * port and builds the activity from the package's launch intent; stop() shuts the server down. The
 * helpers find the two tab fragments by tag, reach feed cards through the pager's inner
 * RecyclerView, and read each card's player, while waitFor pumps the main looper until a condition
 * holds. Play, page-view and ad events are read back from the SensorHelper and AdLoader log tags.
 */
package com.branevan.game.commongamenew.drama

import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.activity.HomeActivity
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.RecommendStoryAdapter
import com.branevan.game.commongamenew.drama.adapter.RecommendStoryViewHolder
import com.branevan.game.commongamenew.drama.bean.StoryBean
import com.branevan.game.commongamenew.drama.fragment.CsjStoryFragment
import com.branevan.game.commongamenew.drama.fragment.StoryRecommendFragment
import com.branevan.game.commongamenew.drama.widget.HorizontalSeekBar
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import contentserver.ContentServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import unnamed.NetworkLoader
import unnamed.StringDecoder

/**
 * The launcher against the content server on loopback: the feed's episodes are one-second silent WAVs
 * that the real ExoPlayer plays as the looper clock moves. The novel home runs on the SDK stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer
    private lateinit var activity: HomeActivity

    @Before
    fun start() {
        // Port 0 asks for any free port; port() on the next line reads back the one chosen, which
        // becomes the loader's base URL.
        server = ContentServer(0).start()
        NetworkLoader.setServerUrl(app, "http://127.0.0.1:" + server.port())
        // The ad flag is a shared static that the unlock test flips, so it is reset here and again
        // in stop(), which still runs when a test fails.
        AdLoader.failAds = false
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Checks that the manifest's launcher entry is HomeActivity, so the activity built below
        // is the one the launcher would open.
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the tab fragments exist by the time tests look them up by tag.
        activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
    }

    @After
    fun stop() {
        AdLoader.failAds = false
        server.stop()
    }

    /**
     * Runs the main looper one task at a time (the clock moves on only when none is due) until the
     * condition holds: the short episodes go from playing to ended within a few tasks.
     */
    private fun waitFor(condition: () -> Boolean) {
        val looper = shadowOf(getMainLooper())
        // The loop is bounded: with nothing queued it takes at most 20000 steps of 1 ms, about 20
        // s of looper time, before falling through to the assert.
        for (i in 0 until 20000) {
            if (condition()) return
            if (looper.isIdle) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(1))
                // The real 1 ms sleep gives work on other threads, such as the player's playback
                // thread, time to catch up before the next check.
                Thread.sleep(1)
            } else {
                looper.runOneTask()
            }
        }
        // Once the bound runs out, this fails on the condition's final value instead of returning
        // as if it had held.
        assertTrue(condition())
    }

    /** A tab click; its fragment switch runs at once, so no queued player event (the short episode's end) runs before the asserts. */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        activity.supportFragmentManager.executePendingTransactions()
    }

    private val feed get() = activity.supportFragmentManager.findFragmentByTag("recommend") as StoryRecommendFragment
    private val novels get() = activity.supportFragmentManager.findFragmentByTag("story") as CsjStoryFragment
    /**
     * The pager's first child is the RecyclerView that holds its cards; a card that is not laid
     * out gives a null holder, which the helpers below pass on.
     */
    private fun holder(position: Int) = (feed.binding.viewPager.getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(position) as RecommendStoryViewHolder?
    private fun player(position: Int): Player? = holder(position)?.getView<PlayerView>(R.id.player_view)?.player
    /**
     * True only while the card's player is playing and its current item's path is that episode's
     * WAV, so "d1/1" matches /media/d1/1.wav; a missing holder or player gives false.
     */
    private fun plays(position: Int, episode: String) =
        player(position)?.let { it.isPlaying && it.currentMediaItem!!.localConfiguration!!.uri.path == "/media/$episode.wav" } == true
    /**
     * Counts the page_view lines logged so far; the first test expects one after the first switch
     * to the novel tab and two after the second.
     */
    private fun pageViews() = ShadowLog.getLogsForTag("SensorHelper").count { it.msg.startsWith("page_view") }

    @Test
    fun theLauncherShowsBothTabsAndSwitchingPausesTheFeedAndTracksTheNovelHome() {
        // The first card must be playing its first episode before the switch, so that the pause
        // check below has something to pause.
        waitFor { plays(0, "d1/1") }
        click(R.id.tab_story)
        assertTrue(novels.isVisible && feed.isHidden && activity.findViewById<View>(R.id.tab_story).isSelected)
        assertFalse(player(0)!!.isPlaying)
        assertEquals(1, pageViews())
        click(R.id.tab_recommend)
        // Coming back to the feed hides the novel tab and resumes the first card's playback.
        assertTrue(novels.isHidden && player(0)!!.isPlaying)
        click(R.id.tab_story)
        // A second visit to the novel tab logs a second page view, so the count follows every
        // showing, not just the first.
        assertEquals(2, pageViews())
    }

    @Test
    fun theFeedPlaysTheServersDramasPausesOnTapSeeksAndMovesOnAtTheEnd() {
        waitFor { plays(0, "d1/1") }
        val adapter = feed.binding.viewPager.adapter as RecommendStoryAdapter
        // The feed lists the server's three dramas in order, and each one-second WAV shows up as a
        // duration of 1000 ms.
        assertEquals(listOf("The Returning Heir", "Moonlit Contract", "Second Chance Chef"), adapter.data.map { it.title })
        assertEquals("The Returning Heir", holder(0)!!.getView<TextView>(R.id.tv_drama_title).text)
        assertEquals(1000L, adapter.getItem(0).durationMs)
        // the title opens the drama's parts page
        holder(0)!!.getView<View>(R.id.tv_drama_title).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailsActivity::class.java.name, opened.component!!.className)
        // The started intent carries the tapped card's StoryBean, here the first drama with id d1.
        assertEquals("d1", (opened.getSerializableExtra(StringDecoder.huren("")) as StoryBean).id)

        val control = holder(0)!!.getView<View>(R.id.control_view)
        // The control layer toggles: the first tap pauses and the second resumes.
        control.performClick()
        assertFalse(player(0)!!.isPlaying)
        control.performClick()
        assertTrue(player(0)!!.isPlaying)

        val seekBar = holder(0)!!.getView<HorizontalSeekBar>(R.id.seek_bar)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down then up at 60% of the bar's width seeks to 60% of the one-second episode, 0.6
            // × 1000 = 600 ms, with 20 ms allowed either side.
            seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, seekBar.width * 0.6f, 1f, 0))
        }
        assertEquals(600.0, player(0)!!.currentPosition.toDouble(), 20.0)

        // each card's end moves the feed on to the next, which plays
        waitFor { feed.binding.viewPager.currentItem == 2 && plays(2, "d3/1") }
        val played = ShadowLog.getLogsForTag("SensorHelper").filter { it.msg.startsWith("story_play") }
        // Each story_play line holds "title=<title> serial", so the text between those markers
        // gives one title per play, in play order.
        assertEquals(listOf("The Returning Heir", "Moonlit Contract", "Second Chance Chef"),
            played.map { it.msg.substringAfter("title=").substringBefore(" serial") })
    }

    @Test
    fun aLockedChaptersCustomAdUnlockAnswersTheNovelSdkWithItsReward() {
        click(R.id.tab_story)
        // idle() runs everything due on the main looper, so the novel home has finished its layout
        // before views are looked up by tag.
        shadowOf(getMainLooper()).idle()
        val home = novels.requireView()
        fun tap(tag: String) {
            home.findViewWithTag<View>(tag).performClick()
            shadowOf(getMainLooper()).idle()
        }
        fun content() = home.findViewWithTag<TextView>("content").text.toString()
        tap("story")
        // Opening the story and then tapping next three times lands on chapter 4, which the view
        // shows as Locked.
        repeat(3) { tap("next") }
        assertEquals("Locked", content())

        AdLoader.failAds = true
        tap("unlock")
        // With ads forced to fail, the unlock leaves the chapter locked.
        assertEquals("Locked", content())

        AdLoader.failAds = false
        tap("unlock")
        assertEquals("The text of chapter 4.", content())
        // Only one video ad is logged as shown across both unlock taps, the one that succeeded.
        assertEquals(1, ShadowLog.getLogsForTag("AdLoader").count { it.msg.startsWith("show video") })
    }
}
