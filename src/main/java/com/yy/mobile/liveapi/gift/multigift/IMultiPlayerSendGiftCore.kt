/*
 * Declares the abstract API for sending a gift to several receivers at once. Scene code registers
 * Suppliers, each returning a MultiPlayerSendGiftInfo with its PlayerInfo list and a Priority, and
 * getTopSupplier exposes one of them. ExecutorListener lets observers follow supplier-count
 * changes and answer selected-id, clear-selection and extra-info queries.
 */
package com.yy.mobile.liveapi.gift.multigift

import com.yy.mobile.ylink.bridge.coreapi.BaseApi

abstract class IMultiPlayerSendGiftCore : BaseApi() {
    data class PlayerInfo(
        val aid: Long,// 该达播playerUid
        val nick: String,// 该达播的昵称
        val sign: String,// 该达播的签名
        val dotRes: Int = 0,
        val topCid: Long = 0L,
        val subCid: Long = 0L,
        val actName: String = ""
    ) {
        // 只比较 aid、nick、sign、dotRes，频道和活动名不参与
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            // The smart cast is safe because the javaClass check above already rejected null and
            // other classes.
            other as PlayerInfo

            if (aid != other.aid) return false
            if (nick != other.nick) return false
            if (sign != other.sign) return false
            if (dotRes != other.dotRes) return false

            return true
        }

        /**
         * Only aid is hashed, which stays consistent with equals because equal players always
         * share aid; for example, players (1,"a","s") and (1,"a","s",topCid=5) are equal and hash
         * alike.
         */
        override fun hashCode(): Int {
            return aid.hashCode()
        }
    }

    /**
     * 多人送礼
     * @param anchorTips 主播要看到的
     * @param anchorBtnTips 送礼面板一栏编辑框下的文字 一些常用的
     * @param anchorDesc 礼物面板中的编辑框
     * @param sceneType 保留字段，暂时不用管
     * @param actId  玩法id等
     * @param players receiver 相关信息，可为单个
     * @param isSendGiftWithoutTopMic 静默上麦
     */
    data class MultiPlayerSendGiftInfo(
        val anchorTips: String? = "",
        val anchorBtnTips: String? = "",
        val anchorDesc: String? = "",
        val sceneType: Int = 0,
        val actId: Long = 0L,
        val players: List<PlayerInfo> = emptyList(),
        val isSendGiftWithoutTopMic: Boolean = false
    )

    /**
     * Every method has a default body returning 0, an empty map or doing nothing, so a listener
     * overrides only what it needs.
     */
    interface ExecutorListener {
        fun onSupplierSizeChange(before: Int, after: Int) {}
        fun getCurrentSelectedId(supplier: Supplier): Long = 0L
        fun onCleanSelectedState(supplier: Supplier) {}
        fun getSendGiftExtendInfo(): Map<String, String> = emptyMap()
    }

    interface Supplier {
        /**
         *  会综合返回值，选出优先级最高的一个工作。
         */
        fun get(): MultiPlayerSendGiftInfo

        /**
         * 自定义优先级
         */
        fun getPriority(): Priority
    }

    /**
     * Values are spaced by 10 for scene entries, and the common multi-person entry sits far apart
     * at 1000.
     */
    enum class Priority(val value: Int) {
        SCENE_TYPE_MASKED(10),
        SCENE_TYPE_MULTI_PK(20),
        SCENE_TYPE_UNDERCOVER(30),
        SCENE_TYPE_NEW_PK(40),
        SCENE_TYPE_CHAT_ROOM_BY_LIVE(50),
        SCENE_TYPE_CHAT_ROOM_BY_INDEPENDENT(60),
        COMMON_MULTI_PERSON_SEND_GIFT(1000)
    }


    abstract fun addSupplier(supplier: Supplier): Boolean
    abstract fun removeSupplier(supplier: Supplier)
    /**
     * The return is nullable, so callers must handle having no supplier available.
     */
    abstract fun getTopSupplier(): Supplier?
    abstract fun addExecutorListener(supplier: ExecutorListener)
    abstract fun removeExecutorListener(supplier: ExecutorListener)
    abstract fun cleanSelectedState(supplier: Supplier)
    abstract fun getCurrentSelectedId(supplier: Supplier): Long
    abstract fun getSendGiftExtendInfo(): Map<String, String>
}
