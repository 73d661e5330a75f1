package com.branevan.game.commongamenew.drama.bean

import java.io.Serializable

/** One drama as the content server lists it: cover is a picture URL, playUrl the user's current episode. */
data class StoryBean(
    val id: String = "",
    val source: String = "",
    val title: String = "",
    val cover: String = "",
    val total: Int = 0,
    var currentSerial: Int = 1,
    val playUrl: String = ""
) : Serializable
