/*
 * Final event type carrying no data; receiving it is the signal.
 */
package com.yy.mobile.liveapi.event;

public final class CloseForbiddenUserListEventArgs {

    public CloseForbiddenUserListEventArgs() {
    }
}
