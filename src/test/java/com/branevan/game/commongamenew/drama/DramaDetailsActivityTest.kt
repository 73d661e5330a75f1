/*
 * Robolectric tests of the drama detail screen against the server from ContentServerRule. Each UI
 * test opens DramaDetailsActivity for a 24-part StoryBean and reads the part grid back as text
 * through grid. firstRange builds the expected text for parts 1 to 20. Server state is set or read
 * through content.post, so the grid can be checked against what the server holds. The last two
 * tests cover AudioHelper's focus calls and the cache VideoHelper shares between players.
 */
package com.branevan.game.commongamenew.drama

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.AudioManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.activity.DramaDetailsActivity
import com.branevan.game.commongamenew.drama.activity.StoryDetailActivity
import com.branevan.game.commongamenew.drama.bean.StoryBean
import com.branevan.game.commongamenew.drama.dialog.DramaUnLockDialog
import com.branevan.game.commongamenew.drama.fragment.DramaPartFragment
import com.branevan.game.commongamenew.drama.helper.AudioHelper
import com.branevan.game.commongamenew.drama.helper.VideoHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.NetworkLoader
import unnamed.StringDecoder

/** The part grid of a drama against the content server on loopback; audio focus; the shared video cache. */
@RunWith(RobolectricTestRunner::class)
class DramaDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val content = ContentServerRule()

    private fun server(path: String, body: JSONObject) = content.post(path, body)

    private fun open(): DramaDetailsActivity {
        val bean = StoryBean("d1", "local", "The Returning Heir", total = 24)
        // The bean travels under the key StringDecoder.huren("") gives, the same key used to read
        // the started activity's extra later.
        val intent = Intent(app, DramaDetailsActivity::class.java).putExtra(StringDecoder.huren(""), bean)
        return Robolectric.buildActivity(DramaDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Only the RecyclerView's current children count, that is, cells that are laid out, not the
     * adapter's whole list.
     */
    private fun DramaPartFragment.cells() = binding.partList.let { list -> (0 until list.childCount).map(list::getChildAt) }

    /**
     * Empty until a DramaPartFragment sits in part_container, so waitFor can poll before it is
     * added.
     */
    private fun DramaDetailsActivity.cells() =
        (supportFragmentManager.findFragmentById(R.id.part_container) as DramaPartFragment?)?.cells().orEmpty()

    /** The shown parts: "n", "*" when playing, "L" when locked. */
    private fun DramaDetailsActivity.grid() = cells().joinToString(" ") {
        // A selected part 22 reads "22*", and a locked part 21 reads "21L".
        it.findViewById<TextView>(R.id.tv_part).let { part -> part.text.toString() + if (part.isSelected) "*" else "" } +
            if (it.findViewById<View>(R.id.iv_lock).visibility == View.VISIBLE) "L" else ""
    }

    /**
     * first throws when no shown cell carries that number.
     */
    private fun DramaDetailsActivity.tap(part: Int) =
        cells().first { it.findViewById<TextView>(R.id.tv_part).text == part.toString() }.performClick()

    /**
     * The default unlocked set is what a fresh d1 shows. firstRange(3) gives "1 2 3* 4L ... 20L".
     */
    private fun firstRange(playing: Int, unlocked: Set<Int> = setOf(1, 2, 3)) =
        (1..20).joinToString(" ") { "$it" + (if (it == playing) "*" else "") + if (it in unlocked) "" else "L" }

    @Test
    fun showsTheRangeOfThePlayingPartWithItsMarksAndEachRangeUnderATab() {
        // Part 22 is unlocked and recorded as watched before the activity opens, so the grid opens
        // on the range that holds it.
        server("/drama/unlock", JSONObject().put("id", "d1").put("index", 22))
        server("/drama/watch", JSONObject().put("id", "d1").put("serial", 22))
        val activity = open()
        waitFor { activity.cells().isNotEmpty() }
        // 24 parts leave only 21-24 in the second range; 22 is both unlocked and playing.
        assertEquals("21L 22* 23L 24L", activity.grid())
        val tabs = activity.getBinding().partTab
        assertEquals(listOf("1-20", "21-24"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(0)!!.select()
        // Selecting a tab swaps the fragment, so the test waits for the 20 new cells.
        waitFor { activity.cells().size == 20 }
        // Part 22 lies outside 1-20, so no cell is starred and the range shows only the default
        // unlocks.
        assertEquals(firstRange(22), activity.grid())
    }

    @Test
    fun aTapOnAnUnlockedPartMarksItPlayingAndOpensThePlayerThere() {
        val activity = open()
        waitFor { activity.cells().size == 20 }
        assertEquals(firstRange(1), activity.grid())
        activity.tap(3)
        // Runs the work the click posted.
        shadowOf(getMainLooper()).idle()
        assertEquals(firstRange(3), activity.grid())
        // An unlocked tap starts StoryDetailActivity with the bean moved to part 3.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StoryDetailActivity::class.java.name, started.component!!.className)
        val bean = started.getSerializableExtra(StringDecoder.huren("")) as StoryBean
        assertEquals("d1" to 3, bean.id to bean.currentSerial)
    }

    @Test
    fun aTapOnALockedPartRunsTheUnlockAndTheGridThenShowsItUnlocked() {
        val activity = open()
        waitFor { activity.cells().size == 20 }
        activity.tap(5)
        // A locked part opens the unlock dialog instead of the player.
        waitFor { ShadowDialog.getLatestDialog() is DramaUnLockDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // The grid changes only after the unlock goes through: 5 loses its lock and 1 stays
        // playing.
        waitFor { activity.grid() == firstRange(1, setOf(1, 2, 3, 5)) }
        val detail = server("/drama/detail", JSONObject().put("id", "d1")).getJSONObject("detail")
        // The server now lists part 5 as unlocked too.
        assertEquals("[1,2,3,5]", detail.getJSONArray("unlockSerialList").toString())
        // Unlocking does not start the player.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aMissingRangeOrListenerShowsNothing() {
        val activity = open()
        waitFor { activity.cells().isNotEmpty() }
        // One fragment gets no range and the other gets no listener; either gap must leave its
        // adapter empty.
        val noRange = DramaPartFragment(null, activity)
        // The range string is built around huren's result; only the missing listener differs.
        val noListener = DramaPartFragment("1" + StringDecoder.huren("ag==") + "4", null)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, noRange).add(android.R.id.content, noListener).commitNow()
        shadowOf(getMainLooper()).idle()
        assertEquals(0, noRange.binding.partList.adapter!!.itemCount)
        assertEquals(0, noListener.binding.partList.adapter!!.itemCount)
    }

    @Test
    fun audioFocusIsRequestedAndAbandonedWithOneListenerOnceTheServiceNameResolves() {
        // the hidden service name, as written, names no system service
        assertThrows(NullPointerException::class.java) { AudioHelper.requestAudioFocus(app) }
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // This wrapper answers every service name with the AudioManager, so whatever name
        // AudioHelper asks for resolves.
        val context = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any = audio
        }
        AudioHelper.requestAudioFocus(context)
        val request = shadowOf(audio).lastAudioFocusRequest
        assertEquals(AudioManager.STREAM_MUSIC, request.streamType)
        // Music stream, permanent gain.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, request.durationHint)
        AudioHelper.abandonAudioFocus(context)
        // Abandoning must pass the same listener object that the request registered.
        assertSame(request.listener, shadowOf(audio).lastAbandonedAudioFocusListener)
    }

    @Test
    fun aSecondPlayerPlaysFromTheCacheTheFirstFilled() {
        // Served by the loopback server; the same string is the cache key checked after the first
        // run.
        val url = "http://127.0.0.1:${content.server.port()}/media/d2/1.wav"
        // Each player reads through VideoHelper's shared cache factory.
        fun playToEnd() = ExoPlayer.Builder(app).setMediaSourceFactory(DefaultMediaSourceFactory(VideoHelper.cacheFactory))
            .build().apply {
                setMediaItem(MediaItem.fromUri(url))
                prepare()
                play()
                waitFor { playbackState == Player.STATE_ENDED }
                // A null error means the file played to the end.
                assertEquals(null, playerError)
                release()
            }
        playToEnd()
        assertTrue((VideoHelper.cacheFactory as CacheDataSource.Factory).cache!!.keys.contains(url))
        // With the server stopped, the second run can only succeed from cached data; any network
        // read would set playerError.
        content.server.stop()
        playToEnd()
    }
}
