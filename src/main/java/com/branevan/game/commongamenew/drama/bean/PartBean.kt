package com.branevan.game.commongamenew.drama.bean

/** One cell of the part grid: the part number and whether the user may play it. */
data class PartBean(val num: Int, val isUnLock: Boolean)
