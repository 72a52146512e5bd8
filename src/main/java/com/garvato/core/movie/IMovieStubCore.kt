/*
 * Declares a live-room message core that is set up with a Context through init and torn down
 * through destroy. Between those calls it parses ChannelMessage objects, sorts them into
 * MessageType values and answers tab, clear-screen and official-channel queries.
 */
package com.garvato.core.movie

import android.content.Context
import com.garvato.core.channel.ChannelMessage

interface IMovieStubCore {

    fun init(context: Context)

    fun destroy()

    fun parse(message: ChannelMessage): Boolean

    fun getPublicNobleMedalIcon(type: Int): Int

    fun getGiftIconUrl(message: ChannelMessage): String?

    fun isMessageSupported(message: ChannelMessage): Boolean

    /**
     * Gives exactly one MessageType for a message.
     */
    fun getMessageType(message: ChannelMessage): MessageType

    fun fixXmlString(str: String): String?

    fun setBHeartJoinChannelInfo(uid: Long, nickName: String?)

    /**
     * The tab index set here is the value that getCurSelectedTab is declared to return.
     */
    fun setCurTabSelected(idx: Int)

    fun getCurSelectedTab(): Int

    fun isOfficialChannel(sid: Long): Boolean

    fun getClearScreenSate(): Boolean

    enum class MessageType {
        /**
         * 公聊消息
         */
        PublicChatMessage(),

        /**
         * 礼物推送通知消息
         */
        GiftChannelMessage(),

        /**
         * 进出入房消息
         */
        EnterChannelMessage(),

        /**
         * 订阅提醒消息
         */
        SubscribeMessage(),

        /**
         * 分享推荐消息
         */
        ShareMessage(),

        /**
         * Catch-all for anything outside the five kinds above.
         */
        Other(),
    }
}
