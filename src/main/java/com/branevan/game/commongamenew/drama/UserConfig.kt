/*
 * Keeps three config numbers in process memory, holding their defaults until the answer from load,
 * or an unlock's answer, reaches update. Nothing here stores them, so a new process starts from
 * the defaults again.
 */
package com.branevan.game.commongamenew.drama

import android.content.Context
import com.branevan.game.base.util.LogUtil
import org.json.JSONObject
import unnamed.ConfigRequest
import unnamed.TimedLoader

/** The user's settings from the server's config: the interstitial interval and the unlock quota and use. */
object UserConfig {
    private var adInterval = 3
    private var unlockNum = 0
    private var curUnlockNum = 0

    fun getDramaDetailAdInterval(): Int = adInterval

    fun getUnlockNum(): Int = unlockNum

    fun getCurUnlockNum(): Int = curUnlockNum

    fun load(context: Context) {
        TimedLoader.loadConfigTimed(context, ConfigRequest(), { update(it) }, { code, message ->
            LogUtil.logI("UserConfig", "config failed: $code $message")
        })
    }

    /** Takes the entries a server answer carries (the config, or an unlock's new quota use). */
    fun update(json: JSONObject) {
        // optInt falls back to the current value, so an answer lacking a key keeps it; before any
        // answer arrives, adInterval stays 3 and both counts stay 0.
        adInterval = json.optInt("adInterval", adInterval)
        unlockNum = json.optInt("unlockNum", unlockNum)
        curUnlockNum = json.optInt("curUnlockNum", curUnlockNum)
    }
}
