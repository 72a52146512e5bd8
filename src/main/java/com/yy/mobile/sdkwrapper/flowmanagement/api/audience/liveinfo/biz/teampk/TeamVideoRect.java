package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.teampk;

/**
 * Where one team-PK anchor's video sits on screen.
 */
public class TeamVideoRect {
}
