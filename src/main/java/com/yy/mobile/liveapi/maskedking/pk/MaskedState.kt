package com.yy.mobile.liveapi.maskedking.pk

/**
 * 面具王PK状态
 */
object MaskedState {

    /**
     * Stages are numbered 0 through 6 in the order they run.
     */
    val FREE = 0 //自由麦状态

    val SIGNUP = 1 //报名阶段

    val READY = 2 //准备阶段

    val VS1 = 3 //第一次PK阶段

    val VS2 = 4 //第二次PK阶段

    val VS3 = 5 //第三次PK阶段

    val PUNISH = 6 //惩罚阶段
}
