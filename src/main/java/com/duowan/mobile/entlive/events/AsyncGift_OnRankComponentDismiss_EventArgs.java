/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.duowan.mobile.entlive.events;

public class AsyncGift_OnRankComponentDismiss_EventArgs {
}
