package com.yy.mobile.liveapi.mobilelive.component;

/**
 * Component id
 */
public enum OriginComponentId {

    /**
     * 直播信息
     */
    BASIC_INFO,

}
