/*
 * Contract exposing a replaceable, mutable list of TeamVideoRect entries for implementers.
 */
package com.yy.mobile.liveapi.teampk

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk.TeamVideoRect

interface ITeamPkVideoRectCore {
    var subVideoRect: MutableList<TeamVideoRect>
}
