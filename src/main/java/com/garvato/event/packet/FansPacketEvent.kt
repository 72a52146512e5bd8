package com.garvato.event.packet

/**
 * 粉丝红包事件
 */
class FansPacketEvent
