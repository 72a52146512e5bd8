package com.yy.mobile.ui.basicfunction.livenotice.model;

/**
 * A live notice pushed for a subscribed anchor.
 */
public class SubscriptionInfo {
}
