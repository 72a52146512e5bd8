/*
 * An empty class with no fields or methods; an instance holds no data beyond its type.
 */
package com.duowan.mobile.entlive.events;

public class ChatRoomOpenPillowPanelEventArgs {
}
