/*
 * Initialization message model: messageType defaults to 0, distinguishing it from ParkourModel's
 * 1, with track length starting at 800 and a fresh UsersMovingData as default user data.
 */
package com.garvato.liveapi.parkour;

import com.yy.mobile.util.DontProguardClass;

/**
 * @Description: 初始化model
 */
@DontProguardClass
public class InitModel {
    public int messageType = 0; //初始化消息
    public int currentUserTrackNumber = 0; //当前用户所在的跑道编号
    public int trackLength = 800; //跑道长度（单位单部像素px）
    public UsersMovingData usersDefaultData = new UsersMovingData();

    @Override
    public String toString() {
        // Calls usersDefaultData.toString() directly, so reassigning that field to null makes this
        // method throw NullPointerException.
        return "InitModel{" +
                "messageType=" + messageType +
                ", currentUserTrackNumber=" + currentUserTrackNumber +
                ", trackLength=" + trackLength +
                ", usersDefaultData=" + usersDefaultData.toString() +
                '}';
    }
}
