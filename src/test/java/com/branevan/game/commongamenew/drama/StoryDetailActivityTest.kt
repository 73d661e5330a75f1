/*
 * Drives the drama page in Robolectric against a content server that a JUnit rule runs around each
 * test. It covers playback, unlocking, collecting, rewards, leaving and the withdraw round trip,
 * checking results by reading the server's own state back. open builds the page on a chosen
 * episode of drama d1. holder and plays find an episode's cell and its player in the page's
 * RecyclerView, where episode n sits at position n - 1. dialog waits until the newest dialog is a
 * shown instance of the wanted type, and interstitials counts interstitial shows in the AdLoader
 * log.
 */
package com.branevan.game.commongamenew.drama

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.activity.StoryDetailActivity
import com.branevan.game.commongamenew.drama.activity.WithdrawActivity
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.adapter.StoryDetailAdapter
import com.branevan.game.commongamenew.drama.adapter.StoryDetailViewHolder
import com.branevan.game.commongamenew.drama.bean.StoryBean
import com.branevan.game.commongamenew.drama.dialog.DramaDetailFinishDialog
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.dialog.UnlockExtraRewardDialog
import com.branevan.game.commongamenew.drama.dialog.VideoCashRewardDialog
import com.google.android.exoplayer2.ui.PlayerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.NetworkLoader
import unnamed.StringDecoder

/**
 * The drama page against the content server on loopback. Its episodes are one-second silent WAVs that
 * the real ExoPlayer plays (no track is rendered) as the looper clock moves: episodes 1-3 are free, so
 * a page opened on 1-3 plays on by itself until episode 4 asks for the unlock ad.
 */
@RunWith(RobolectricTestRunner::class)
class StoryDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The rule runs the content server for each test; content.post sends a request and returns the
     * reply as JSON.
     */
    @get:Rule
    val content = ContentServerRule()

    @Before
    fun adsShow() {
        // Resets the shared static ad flag before each test, since two tests here set it to fail.
        AdLoader.failAds = false
    }

    /**
     * Posts to a server path with an optional JSON body. It is used both to read state and to set
     * it up, as the reward claim in the withdraw test does.
     */
    private fun server(path: String, body: JSONObject? = null) = content.post(path, body)

    private fun detail() = server("/drama/detail", JSONObject().put("id", "d1"))
    /**
     * The episode number the server holds as d1's progress, read fresh on every call.
     */
    private fun progress() = detail().getJSONObject("detail").getInt("currentSerial")
    /**
     * The unlocked episodes as a JSON array string, such as [1,2,3] for the three free ones.
     */
    private fun unlocked() = detail().getJSONObject("detail").getJSONArray("unlockSerialList").toString()
    private fun coins() = server("/user/balance").getInt("coins")

    private fun open(serial: Int): StoryDetailActivity {
        val bean = StoryBean("d1", "local", "The Returning Heir", total = 24, currentSerial = serial)
        val intent = Intent(app, StoryDetailActivity::class.java).putExtra(StringDecoder.huren(""), bean)
        return Robolectric.buildActivity(StoryDetailActivity::class.java, intent).setup().get()
    }

    /**
     * Episode n is at adapter position n - 1; a cell that is not laid out yet gives null.
     */
    private fun StoryDetailActivity.holder(position: Int) =
        getBinding().rcyView.findViewHolderForAdapterPosition(position) as StoryDetailViewHolder?

    private fun StoryDetailActivity.plays(episode: Int) =
        holder(episode - 1)?.getView<PlayerView>(R.id.player_view)?.player?.let {
            // Matches on the URI's ending, so episode 4 is any URL that ends in /4.wav.
            it.isPlaying && it.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/$episode.wav")
        } == true

    private inline fun <reified T : Dialog> dialog(): T {
        // Only the latest dialog is looked at, so an older dialog of the same type does not count
        // once a newer one opens.
        waitFor { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        return ShadowDialog.getLatestDialog() as T
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    private fun interstitials() = ShadowLog.getLogsForTag("AdLoader").count { it.msg.startsWith("show interaction") }

    @Test
    fun opensTheDramaPlaysItsEpisodeUploadsProgressAndPlaysTheNextAtTheEnd() {
        // Opened on episode 2, the page plays 2, then 3 by itself, then stops at the locked
        // episode 4 with the unlock dialog.
        val activity = open(2)
        waitFor { activity.plays(2) }
        assertEquals(24, activity.getBinding().rcyView.adapter!!.itemCount)
        waitFor { activity.plays(3) }
        dialog<DramaUnLockDialog>() // episode 3 has ended: episode 4 is locked
        val adapter = activity.getBinding().rcyView.adapter as StoryDetailAdapter
        assertEquals(1000L, adapter.getItem(2).duration)
        // The progress uploaded to the server ends at 3, the last episode that played.
        assertEquals(3, progress())
    }

    @Test
    fun aLockedEpisodePlaysAfterTheUnlockAdAndTheFourthPlayShowsTheInterstitial() {
        val activity = open(1)
        // Opened on episode 1, episodes 1 to 3 play through and the unlock dialog for episode 4
        // comes up before any interstitial.
        val unlock = dialog<DramaUnLockDialog>()
        assertEquals(0, interstitials()) // three plays
        assertEquals("[1,2,3]", unlocked())
        unlock.click(R.id.btn_confirm)
        waitFor { activity.plays(4) }
        assertEquals("[1,2,3,4]", unlocked())
        // A successful unlock also credits 10 coins on the server, starting from 0.
        assertEquals(10, coins())
        assertEquals(1, interstitials())
        // the unlock ad is the highest of the default bids
        assertTrue(ShadowLog.getLogsForTag("AdLoader").any { it.msg == "show bid reward_video_b ecpm=300" })
    }

    @Test
    fun aFailedUnlockAdGoesBackToThePreviousEpisode() {
        val activity = open(3)
        val unlock = dialog<DramaUnLockDialog>()
        AdLoader.failAds = true
        // With ads failing, the confirm tap unlocks nothing and the page goes back to episode 3,
        // with no coins added.
        unlock.click(R.id.btn_confirm)
        waitFor { activity.plays(3) }
        assertEquals("[1,2,3]", unlocked())
        assertEquals(0, coins())
    }

    @Test
    fun collectAndUncollectAreStoredAndTheIconFollows() {
        val activity = open(1)
        waitFor { activity.holder(0) != null }
        val collect = activity.getBinding().ivCollect
        // Each tap changes the icon at once, while the server's collect flag is waited for because
        // it may lag behind the icon.
        collect.performClick()
        assertEquals(R.mipmap.following_drama, shadowOf(collect.drawable).createdFromResId)
        waitFor { detail().getBoolean("collect") }
        collect.performClick()
        assertEquals(R.mipmap.no_drama, shadowOf(collect.drawable).createdFromResId)
        waitFor { !detail().getBoolean("collect") }
    }

    @Test
    fun theEpisodeSelectorSplitsTheEpisodesIntoTabsOfTwenty() {
        val activity = open(1)
        waitFor { activity.holder(0) != null }
        // the tab-range split takes a hidden argument and fails on selecting the first tab
        assertThrows(NumberFormatException::class.java) {
            activity.holder(0)!!.getView<View>(R.id.bottom_select).performClick()
        }
        // The tab labels are read from the private field by reflection: 24 episodes in tabs of 20
        // give 1-20 and 21-24.
        val tabs = StoryDetailActivity::class.java.getDeclaredField("mDramaIndexSelectTabList")
        tabs.isAccessible = true
        assertEquals(listOf("1-20", "21-24"), tabs.get(activity))
    }

    @Test
    fun theWatchTimeRewardIsClaimed() {
        val activity = open(3)
        val reward = activity.getBinding().dramaRewardView
        dialog<DramaUnLockDialog>() // the page rests on the locked episode 4
        // the test episodes end faster than the looper clock runs: play episode 3 again as its cell reports it
        (activity.getBinding().rcyView.adapter as StoryDetailAdapter).iStoryListener!!.onStoryPlay(2)
        assertFalse(reward.isEnabled)
        waitFor { reward.isEnabled } // half of the episode watched
        reward.performClick()
        // Confirming the cash reward dialog claims it; the button disables again and the balance
        // goes from 0 to 50.
        dialog<VideoCashRewardDialog>().click(R.id.btn_confirm)
        waitFor { !reward.isEnabled }
        assertEquals(50, coins())
    }

    @Test
    fun backAsksAndCancelLeavesWithTheCurrentEpisode() {
        // before the episodes load (a page without a drama never loads them) cancel leaves too
        val empty = Robolectric.buildActivity(StoryDetailActivity::class.java).setup().get()
        empty.getBinding().btnBack.performClick()
        // Cancel on the finish dialog leaves at once, even though no episodes were ever loaded.
        dialog<DramaDetailFinishDialog>().click(R.id.btn_cancel)
        assertTrue(empty.isFinishing)
        val activity = open(3)
        dialog<DramaUnLockDialog>()
        activity.getBinding().btnBack.performClick()
        val finish = dialog<DramaDetailFinishDialog>()
        // the unlocks left today, from the server's config
        assertEquals(app.getString(R.string.finish_unlock_left, 10), finish.findViewById<TextView>(R.id.tv_reward).text)
        finish.click(R.id.btn_cancel)
        assertTrue(activity.isFinishing)
        assertEquals(RESULT_OK, shadowOf(activity).resultCode)
        // both result extras share one hidden key: the episode's URL is what stays
        assertTrue(shadowOf(activity).resultIntent.getStringExtra(StringDecoder.huren(""))!!.endsWith("/4.wav"))
    }

    @Test
    fun theWithdrawRoundTripEndsInTheExtraReward() {
        server("/reward/claim", JSONObject().put("type", 6)) // 100 coins, the withdraw minimum
        val activity = open(3)
        // The reward view shows the 100-coin balance once the page has loaded it.
        waitFor { activity.getBinding().viewReward.text.startsWith("100") }
        activity.getBinding().viewReward.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WithdrawActivity::class.java.name, started.intent.component!!.className)
        // Robolectric only records a started activity, so the withdraw page is built by hand from
        // the captured intent.
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, started.intent).setup().get()
        withdraw.getBinding().btnWithdraw.performClick()
        waitFor { withdraw.isFinishing }
        assertEquals(RESULT_OK, shadowOf(withdraw).resultCode)
        // The withdrawal spends the 100 coins, leaving 0 on the server.
        assertEquals(0, coins())
        // Delivering RESULT_OK back to the drama page is what brings up the extra reward dialog.
        shadowOf(activity).receiveResult(started.intent, RESULT_OK, null)
        val extra = dialog<UnlockExtraRewardDialog>()
        extra.click(R.id.btn_confirm)
        waitFor { !extra.isShowing }
        // Confirming the extra reward credits 100 coins on the server.
        assertEquals(100, coins())
    }
}
