/*
 * Gives each test a fresh content server and a blocking way to call it. before starts the server
 * and points NetworkLoader at its port, and after stops it. post sends one request through
 * NetworkLoader, then uses waitFor to pump the main looper until the success callback fills in the
 * answer. The drama tests share waitFor for any condition that settles on the main thread.
 */
package com.branevan.game.commongamenew.drama

import android.os.Looper.getMainLooper
import contentserver.ContentServer
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetworkLoader

/** The content-server replacement on a loopback port, with the app pointed at it, for each test. */
class ContentServerRule : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        server = ContentServer(0).start()
        NetworkLoader.setServerUrl(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + server.port())
    }

    override fun after() = server.stop()

    /** One request to the content server as the app's user. */
    fun post(path: String, body: JSONObject? = null): JSONObject {
        var answer: JSONObject? = null
        NetworkLoader.post(RuntimeEnvironment.getApplication(), path, body, { answer = it }, null)
        // No error callback is given, so only a success ends the wait; otherwise waitFor's final
        // assertion fails.
        waitFor { answer != null }
        return answer!!
    }
}

/** Runs the main looper in 10 ms steps until the condition holds. */
fun waitFor(condition: () -> Boolean) {
    for (i in 0 until 1000) {
        if (condition()) return
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
    // One last check after the final step, so a condition that turns true on the 1000th idle still
    // passes.
    assertTrue(condition())
}
