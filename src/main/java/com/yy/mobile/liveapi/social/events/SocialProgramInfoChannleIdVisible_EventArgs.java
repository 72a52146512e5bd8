/*
 * Immutable event with a single flag, isVisible, set once in the constructor and read directly as
 * a public final field.
 */
package com.yy.mobile.liveapi.social.events;

public class SocialProgramInfoChannleIdVisible_EventArgs {
    /**
     * Parameters:
     * @see #isVisible 是否显示
     */
    public final boolean isVisible;

    public SocialProgramInfoChannleIdVisible_EventArgs(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
