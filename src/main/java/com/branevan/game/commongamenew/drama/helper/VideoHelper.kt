package com.branevan.game.commongamenew.drama.helper

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.branevan.game.commongamenew.GameApplication
import java.io.File
import unnamed.CacheDatabaseProvider
import unnamed.CacheEvictor
import unnamed.MediaCache
import unnamed.PlayerDataSource
import unnamed.StringDecoder
import unnamed.UpstreamSource

/**
 * Built once when first accessed, so all players share one cache directory and size limit.
 */
object VideoHelper {
    val cacheFactory: PlayerDataSource.Factory
    init {
        // on-disk video cache limited to 512 MB
        val downloadCache = MediaCache(
            File(GameApplication.application.filesDir, StringDecoder.decode("NBoIMwgtDBocDzY=")),
            CacheEvictor(536870912L), CacheDatabaseProvider(GameApplication.application)
        )

        // cacheFactory is set only here, so every reader gets the same cached source.
        cacheFactory= CacheDataSource.Factory()
            .setCache(downloadCache)
            .gongniu(UpstreamSource.Factory())
    }
}
