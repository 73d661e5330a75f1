package com.branevan.game.commongamenew.drama.ad

/** An ad slot taking part in the bidding, with its bid in ecpm. */
data class BidAd(val posId: String, val ecpm: Int)
