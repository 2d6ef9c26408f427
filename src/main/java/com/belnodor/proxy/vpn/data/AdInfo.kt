/*
 * Data record whose five fields all have defaults; the last three are mutable.
 */
package com.belnodor.proxy.vpn.data

data class AdInfo(
    val uId: String = "",
    val rnf: String = "rr",
    var sCnt : Int = 0,
    var cCnt : Int = 0,
    var d: String = ""
)
