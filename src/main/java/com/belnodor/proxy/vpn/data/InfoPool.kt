package com.belnodor.proxy.vpn.data

/**
 * Immutable settings record; every field has a default, so a no-argument constructor call builds a
 * complete instance.
 */
data class InfoPool(
    val anims : String = "rr",
    val permiss: String = "rr",
    val backStageMi : Long = 20L,
    val backStageCnt: Int = 3,
    val bookId: String = "YOUR_APP_ID",
    val bookTkn: String = "YOUR_CLIENT_TOKEN"
)
