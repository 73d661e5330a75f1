/*
 * Forwards info-level messages to Android's Log under the caller's tag.
 */
package com.branevan.game.base.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun logI(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
