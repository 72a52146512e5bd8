/*
 * Core contract for showing and hiding a PK AR prop tied to a session string.
 */
package com.yy.mobile.liveapi.pk

import com.garvato.core.IBaseCore

interface IPkArPropCore : IBaseCore {

    var curSession: String

    fun showPkArProp(info: PkArPropBaseInfo)

    fun hidePkArProp()

}
