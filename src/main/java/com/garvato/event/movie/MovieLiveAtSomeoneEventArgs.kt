package com.garvato.event.movie

/**
 * 电影院 @ 指令
 */
data class MovieLiveAtSomeoneEventArgs (
    val uid : Long,
    var nickName: String?,
    var avatar: String?
)
