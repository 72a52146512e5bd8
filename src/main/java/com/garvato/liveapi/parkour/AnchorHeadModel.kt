/*
 * Mutable model of an anchor head update: a message type starting at 2 and an image string
 * starting empty.
 */
package com.garvato.liveapi.parkour

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class AnchorHeadModel {

     var messageType = 2
     var userImage = ""

    override fun toString(): String {
        return "AnchorHeadModel{" +
                "messageType=" + messageType +
                ", userImage=" + userImage +
                '}'
    }
}
