package com.branevan.game.commongamenew.drama.bean

/** One episode number in the episode selector grid. */
class StoryIndexItem(val index: Int)
