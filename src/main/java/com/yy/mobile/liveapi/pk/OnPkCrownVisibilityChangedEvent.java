/*
 * An event object carrying whether the PK crown should be shown.
 */
package com.yy.mobile.liveapi.pk;

public class OnPkCrownVisibilityChangedEvent {

    public boolean isShow;

    public OnPkCrownVisibilityChangedEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
