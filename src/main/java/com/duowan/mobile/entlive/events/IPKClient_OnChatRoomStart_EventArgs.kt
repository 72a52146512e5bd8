/*
 * Field-less class, so only its type tells instances apart; equality is identity.
 */
package com.duowan.mobile.entlive.events

class IPKClient_OnChatRoomStart_EventArgs
