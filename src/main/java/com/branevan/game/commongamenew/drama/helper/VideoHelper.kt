/*
 * Holds one process-wide ExoPlayer data source factory that serves video through a disk cache. The
 * object's init runs once, on first access, so only one SimpleCache is opened on its folder, and
 * SimpleCache does not allow two instances on one directory. GameApplication.application must
 * already be set by then.
 */
package com.branevan.game.commongamenew.drama.helper

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.branevan.game.commongamenew.GameApplication
import java.io.File
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import unnamed.StringDecoder

object VideoHelper {
    val cacheFactory: DataSource.Factory
    init {
        // on-disk video cache limited to 512 MB
        val downloadCache = SimpleCache(
            File(GameApplication.application.filesDir, StringDecoder.decode("NBoIMwgtDBocDzY=")),
            LeastRecentlyUsedCacheEvictor(536870912L), StandaloneDatabaseProvider(GameApplication.application)
        )

        // Reads are served from the cache first. Misses are fetched over HTTP and written back
        // into the cache.
        cacheFactory= CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
    }
}
