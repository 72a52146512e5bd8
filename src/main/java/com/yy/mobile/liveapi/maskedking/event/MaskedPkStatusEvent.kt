/*
 * Mutable holder of an enable flag and integer status, defaulting to false and 0.
 */
package com.yy.mobile.liveapi.maskedking.event

class MaskedPkStatusEvent {
    var isEnable: Boolean = false
    var status: Int = 0

    override fun toString(): String {
        return "MaskedPkStatusEvent(isEnable=$isEnable, status=$status)"
    }
}
