package com.branevan.game.commongamenew.drama.bean

/** One line of a reward: its kind and amount. */
data class RewardBean(val type: Int, val num: Int)
