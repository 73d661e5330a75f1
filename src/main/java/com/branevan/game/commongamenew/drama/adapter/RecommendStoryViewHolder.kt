package com.branevan.game.commongamenew.drama.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.bean.RecommendStoryItem
import com.branevan.game.commongamenew.drama.helper.VideoHelper
import com.branevan.game.commongamenew.drama.listener.IStoryListener
import com.branevan.game.commongamenew.drama.widget.HorizontalSeekBar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

/**
 * 短剧播放
 */
class RecommendStoryViewHolder(val view: View) : BaseViewHolder(view) {

    private val TAG = RecommendStoryViewHolder::class.java.simpleName

    private var mPlayer: ExoPlayer? = null
    private var mIStoryListener: IStoryListener? = null

    private var mJobProgress: Job? = null //实现进度条的job
    private var bEnd: Boolean = false
    private var bHidden: Boolean = false
    private var bDestroy: Boolean = false

    private var bFirstPlay: Boolean = true
    private var bUserPause: Boolean = false

    private lateinit var mStoryDetailItem: RecommendStoryItem
    private lateinit var mPlayerView: PlayerView
    private lateinit var mControlView: View
    private lateinit var mIvCover: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvIndex: TextView
    private lateinit var mTvTips: TextView
    private lateinit var mSeekBar: HorizontalSeekBar

    private fun getCurDuration(): Long =
        if (mPlayer == null) 0 else mPlayer!!.currentPosition

    private fun getTotalDuration(): Long =
        if (mPlayer == null) 0 else mPlayer!!.duration

    private fun startProgressJob() {
        mJobProgress?.cancel()
        mJobProgress = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                delay(200)
                withContext(Dispatchers.Main) {
                    updateProgress()
                }
            }
        }
    }

    private fun stopProgressJob() {
        mJobProgress?.cancel()
    }


    private fun updateProgress() {
        mSeekBar.setProgress(getCurDuration().toFloat() / getTotalDuration())
    }

    /**
     * 绑定数据
     */
    fun bindData(
        storyDetailItem: RecommendStoryItem,
        iStoryListener: IStoryListener? = null
    ) {
        mIStoryListener = iStoryListener
        mStoryDetailItem = storyDetailItem
        mPlayerView = getView(R.id.player_view)
        mControlView = getView(R.id.control_view)
        mIvCover = getView(R.id.iv_drama_cover)
        mTvTitle = getView(R.id.tv_drama_title)
        mTvIndex = getView(R.id.tv_drama_index)
        mTvTips = getView(R.id.tv_tips)
        mSeekBar = getView(R.id.seek_bar)
        Glide.with(view.context.applicationContext)
            .load(storyDetailItem.coverImage).into(mIvCover)
        mTvTitle.text = storyDetailItem.title
        mTvIndex.text = "\u7b2c" + storyDetailItem.currentSerial + "\u96c6"
        val coin = Random.nextInt(50, 88)
        mTvTips.text = StringDecoder.decode("") + coin + "\u5143"

        mSeekBar.setOnSeekListener(object : HorizontalSeekBar.OnSeekListener {
            override fun seekTo(progress: Float) {
                mPlayer?.seekTo((getTotalDuration() * progress).toLong())
            }
        })

        mControlView.setOnClickListener {
            bUserPause = !bUserPause
            if (bUserPause) {
                pauseVideo()
            } else {
                continueVideo()
            }
        }

    }

    /**
     * 继续
     */
    fun continueVideo() {
        mPlayer?.let {
            if (!it.isPlaying) {
                it.play()
            }
        }
    }

    /**
     * 销毁
     */
    fun destroy() {
        onDetach()
    }

    /**
     * add到界面
     */
    fun onAttach() {
        bDestroy = false
        bUserPause = false
        bFirstPlay = true
        bEnd = false
        mIvCover.visibility = View.VISIBLE
        mTvTitle.text = mStoryDetailItem.title
        mTvIndex.text = "\u7B2C" + mStoryDetailItem.currentSerial + "\u96C6"
    }

    /**
     * 从界面remove
     */
    fun onDetach() {
        bDestroy = true
        mJobProgress?.cancel()
        releaseVideo()
    }

    /**
     * show/hide
     */
    fun onHiddenChanged(hidden: Boolean) {
        bHidden = hidden
        if (hidden) {
            pauseVideo()
        } else if (!bUserPause) {
            continueVideo()
        }
    }

    /**
     * 暂停
     */
    fun pauseVideo() {
        mPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    /**
     * 播放视频
     */
    fun playVideo() {
        mPlayer =
            ExoPlayer.Builder(view.context)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(VideoHelper.cacheFactory)
                ).build()

        //设置player
        mPlayerView.setPlayer(mPlayer)

        //创建媒体
        val mediaItem: MediaItem = MediaItem.fromUri(mStoryDetailItem.playUrl)

        //加载媒体
        mPlayer?.setMediaItem(mediaItem)

        // 不循环播放
        mPlayer?.setRepeatMode(Player.REPEAT_MODE_OFF)

        //prepare
        mPlayer?.prepare()

        if (!bHidden) {
            mPlayer?.play()
        }

        mPlayer?.addListener(object : Player.Listener {

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                LogUtil.logI(TAG, StringDecoder.decode("") + isPlaying)
                if (bDestroy) return
                if (isPlaying) {
                    if (bFirstPlay) {
                        bFirstPlay = false
                        mStoryDetailItem.setDuration(getTotalDuration())
                        mIStoryListener?.onStoryPlay(layoutPosition)
                        startProgressJob()
                    } else {
                        mIStoryListener?.onStoryContinue(layoutPosition)
                    }
                } else {
                    if (!bEnd) {
                        mIStoryListener?.onStoryPause(layoutPosition)
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                LogUtil.logI(TAG, StringDecoder.decode("") + playbackState)
                // 播放结束
                if (playbackState == Player.STATE_ENDED) {
                    bEnd = true
                    mIStoryListener?.onStoryEnd(layoutPosition)
                    stopProgressJob()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                LogUtil.logI(TAG, StringDecoder.decode(""))
                mIStoryListener?.onStoryFail(layoutPosition)
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                LogUtil.logI(TAG, StringDecoder.decode(""))
                mIvCover.visibility = View.GONE
            }
        })
    }

    /**
     * release
     */
    fun releaseVideo() {
        mPlayer?.stop()
        mPlayer?.release()
    }

    /**
     * 重置并重新播放
     */
    fun updateItem() {
        destroy()
        onAttach()
        playVideo()
    }

}
