/*
 * In-progress message model whose messageType defaults to 1, versus 0 for InitModel; toString
 * calls usersMovingData.toString() directly, so that field must stay non-null.
 */
package com.garvato.liveapi.parkour;

import com.yy.mobile.util.DontProguardClass;

/**
 * @Description: 跑酷model
 */
@DontProguardClass
public class ParkourModel {
    public int messageType = 1; //进行中消息
    public UsersMovingData usersMovingData = new UsersMovingData();

    @Override
    public String toString() {
        return "ParkourModel{" +
                "messageType=" + messageType +
                ", usersMovingData=" + usersMovingData.toString() +
                '}';
    }
}
