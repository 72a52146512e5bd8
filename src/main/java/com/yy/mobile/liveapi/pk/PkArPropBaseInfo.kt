/*
 * Base data for a PK AR prop: owner uid, url, session, plus an optional effects path set after
 * construction.
 */
package com.yy.mobile.liveapi.pk

open class PkArPropBaseInfo(
    val uid: Long,
    val url: String,
    val curSession: String
) : Comparable<PkArPropBaseInfo> {

    var effectsPath: String? = null

    override fun compareTo(other: PkArPropBaseInfo): Int {
        return 0
    }
}
