/*
 * Plays one episode in a player cell. bindData stores the item and the listener. playVideo builds
 * a fresh ExoPlayer over VideoHelper.cacheFactory and registers this holder as its listener. The
 * listener callbacks turn player events into onStoryPlay, onStoryContinue, onStoryPause,
 * onStoryEnd and onStoryFail, each passed the holder's layout position. onDetach and destroy
 * release the player.
 */
package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.StoryDetailItem
import com.branevan.game.commongamenew.drama.helper.VideoHelper
import com.branevan.game.commongamenew.drama.listener.IStoryListener

/**
 * One full-screen episode: plays its video through the shared cache and reports play, pause,
 * continue, end and failure to the listener; the item's duration is set before [IStoryListener.onStoryPlay].
 */
class StoryDetailViewHolder(val view: View) : BaseViewHolder(view), Player.Listener {

    private val TAG = StoryDetailViewHolder::class.java.simpleName

    private var mPlayer: ExoPlayer? = null
    private var mIStoryListener: IStoryListener? = null
    private lateinit var mStoryDetailItem: StoryDetailItem
    /**
     * Stays true until the first playing event after attach, which is reported as onStoryPlay;
     * later playing events count as continues.
     */
    private var bFirstPlay = true
    /**
     * Set on STATE_ENDED so that playback stopping after the end is not reported as a pause.
     */
    private var bEnd = false

    fun bindData(storyDetailItem: StoryDetailItem, iStoryListener: IStoryListener?) {
        mStoryDetailItem = storyDetailItem
        mIStoryListener = iStoryListener
        getView<TextView>(R.id.tv_drama_title).text = storyDetailItem.title
        getView<TextView>(R.id.tv_drama_index).text = "\u7b2c" + storyDetailItem.curIndex + "\u96c6"
        // Taps toggle between pause and continue; when no player is held, both do nothing.
        getView<View>(R.id.player_view).setOnClickListener {
            if (mPlayer?.isPlaying == true) pauseVideo() else continueVideo()
        }
    }

    /**
     * Resets the flags so that the next playback counts as a first play.
     */
    fun onAttach() {
        bFirstPlay = true
        bEnd = false
    }

    fun onDetach() {
        mPlayer?.release()
        mPlayer = null
    }

    fun destroy() {
        onDetach()
    }

    fun pauseVideo() {
        mPlayer?.let { if (it.isPlaying) it.pause() }
    }

    fun continueVideo() {
        mPlayer?.let { if (!it.isPlaying) it.play() }
    }

    /**
     * Always starts from scratch: the old player is released and the flags reset. Calling it again
     * therefore restarts the episode and reports onStoryPlay once more.
     */
    fun playVideo() {
        onDetach()
        onAttach()
        val player = ExoPlayer.Builder(view.context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(VideoHelper.cacheFactory)).build()
        mPlayer = player
        getView<PlayerView>(R.id.player_view).player = player
        player.setMediaItem(MediaItem.fromUri(mStoryDetailItem.videoUrl))
        // With repeat off, the player reaches STATE_ENDED, which drives onStoryEnd.
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.addListener(this)
        player.prepare()
        player.play()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.logI(TAG, "playing $isPlaying")
        if (isPlaying) {
            if (bFirstPlay) {
                bFirstPlay = false
                // Falls back to 0 only when no player is held.
                mStoryDetailItem.duration = mPlayer?.duration ?: 0
                mIStoryListener?.onStoryPlay(layoutPosition)
            } else {
                mIStoryListener?.onStoryContinue(layoutPosition)
            }
        } else if (!bEnd) {
            mIStoryListener?.onStoryPause(layoutPosition)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            bEnd = true
            mIStoryListener?.onStoryEnd(layoutPosition)
        }
    }

    /**
     * An error is reported as a failure only; it does not set bEnd.
     */
    override fun onPlayerError(error: PlaybackException) {
        LogUtil.logI(TAG, "error " + error.errorCodeName)
        mIStoryListener?.onStoryFail(layoutPosition)
    }
}
