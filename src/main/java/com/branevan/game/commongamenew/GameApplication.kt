/*
 * Runs once at process start to publish the Application instance and set up the shared helpers
 * that screens rely on.
 */
package com.branevan.game.commongamenew

import android.app.Application
import com.blankj.utilcode.util.Utils
import unnamed.ActivityFirstFrameTracker
import unnamed.DeviceIdManager

class GameApplication : Application() {
    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the calls below, since application is lateinit and throws if read before
        // assignment.
        application = this
        Utils.init(this)
        DeviceIdManager.getInstance().init(this)
        registerActivityLifecycleCallbacks(ActivityFirstFrameTracker().apply {
            enabled = true
            timeoutMillis = 10_000
        })
    }
}
