package com.branevan.game.commongamenew.drama.bean

/** The user's state of the drama shown on the details page: the unlocked part numbers and the part reached. */
data class DramaBean(
    val unlockSerialList: List<Int> = emptyList(),
    var currentSerial: Int = 1
)
