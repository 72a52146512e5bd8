/*
 * Mutable record that ties a user uid to an anchor uid with a guard type, whose values are listed
 * as GUARD_TYPE constants next to string keys for guard data.
 */
package com.garvato.core.guard

data class GuardInfo(var myUid:Long,
                     var anchoreUid:Long,
                     var gdType:Int) {

    companion object {
        const val GUARD_SEND_GIFT_TRAN_KEY = "6010"
        const val GUARD_ZHIZUN_SEND_GIFT_TRAN_KEY = "6011"
        const val GUARD_TYPE_KEY = "6013"

        const val GUARD_TYPE_ZHIAI = 1
        const val GUARD_TYPE_ZHIZUN = 2
        const val GUARD_TYPE_CHUNAI = 3

    }
}
