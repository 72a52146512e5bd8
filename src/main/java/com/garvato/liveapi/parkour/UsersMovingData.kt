/*
 * Mutable holder of four integers, userA to userD, each starting at 0, with a toString printing
 * all four.
 */
package com.garvato.liveapi.parkour

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class UsersMovingData() {
    var userA = 0
    var userB = 0
    var userC = 0
    var userD = 0

    override fun toString(): String {
        return "UsersMovingData{" +
                "userA=" + userA +
                ", userB=" + userB +
                ", userC=" + userC +
                ", userD=" + userD +
                '}'
    }
}
