/*
 * Sends a drama's requests to the server through shared loaders, always using the Application as
 * the context so no screen is held by a pending call. Only the detail answer is published, in
 * mStoryDetailResult, which observers such as DramaDetailsActivity turn into part state; the
 * collect, uncollect and watch posts only log on failure.
 */
package com.branevan.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.GameApplication
import com.branevan.game.commongamenew.drama.bean.StoryBean
import org.json.JSONObject
import unnamed.Callbacks
import unnamed.DetailRequest
import unnamed.DetailResponse
import unnamed.NetworkLoader
import unnamed.TimedLoader

/** A drama's detail, collect state and watch progress, from and to the content server. */
class HomeDataModel : ViewModel() {
    private val TAG = HomeDataModel::class.java.simpleName

    /**
     * Assigned through value, so the loader's success callback has to run on the main thread, as
     * LiveData requires for setValue.
     */
    val mStoryDetailResult = MutableLiveData<DetailResponse>()

    private val logError = Callbacks.ErrorCallback { code, message -> LogUtil.logI(TAG, "failed: $code $message") }

    fun getStoryDetail(story: StoryBean) {
        TimedLoader.loadDetailTimed(GameApplication.application, DetailRequest(story.id),
            { mStoryDetailResult.value = it }, logError)
    }

    fun collectStory(story: StoryBean) = post("/drama/collect", JSONObject().put("id", story.id))

    fun unCollectStory(story: StoryBean) = post("/drama/uncollect", JSONObject().put("id", story.id))

    fun uploadStoryWatch(id: String, serial: Int, source: String) =
        post("/drama/watch", JSONObject().put("id", id).put("serial", serial).put("source", source))

    /**
     * Every post shares logError, so a failure is only logged under TAG and the caller is not told
     * about it.
     */
    private fun post(path: String, body: JSONObject) =
        NetworkLoader.post(GameApplication.application, path, body, null, logError)
}
