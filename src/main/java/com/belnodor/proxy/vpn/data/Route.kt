package com.belnodor.proxy.vpn.data

/**
 * Immutable record of two strings and two ints, defaulting to empty strings and zero.
 */
data class Route(
    val h : String = "",
    val s :String = "",
    val p1 : Int = 0,
    val p2 : Int = 0,
)
