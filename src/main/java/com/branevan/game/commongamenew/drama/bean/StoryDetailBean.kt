package com.branevan.game.commongamenew.drama.bean

/** The user's state for one drama: the episode reached and the unlocked episode numbers. */
data class StoryDetailBean(
    var currentSerial: Int = 1,
    var unlockSerialList: MutableList<Int>? = null
)
