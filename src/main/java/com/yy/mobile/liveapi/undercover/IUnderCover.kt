/*
 * Contract answering, for a given sid, whether it is an official program.
 */
package com.yy.mobile.liveapi.undercover

interface IUnderCover {
    fun isOfficialProgram(sid: Long): Boolean
}
