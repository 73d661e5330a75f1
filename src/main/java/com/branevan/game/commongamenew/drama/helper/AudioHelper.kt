/*
 * Requests and releases audio focus for music playback, sharing one listener so the release
 * matches the request; call requestAudioFocus before abandonAudioFocus.
 */
package com.branevan.game.commongamenew.drama.helper

import android.content.Context
import android.media.AudioManager
import unnamed.StringDecoder

object AudioHelper {
    // Focus changes are ignored; the listener only identifies the request.
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener {  }
    fun abandonAudioFocus(context: Context){
        val audioManager = context.getSystemService(StringDecoder.huren("JhsDKB4=")) as AudioManager
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    fun requestAudioFocus(context: Context){
        val audioManager = context.getSystemService(StringDecoder.huren("JhsDKB4=")) as AudioManager
        // The grant result is discarded, so callers cannot tell whether focus was granted.
        audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }
}
