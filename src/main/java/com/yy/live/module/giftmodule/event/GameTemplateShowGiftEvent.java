/*
 * Carries two flags fixed at construction and read through getters: whether to show, and whether
 * to do so without animation.
 */
package com.yy.live.module.giftmodule.event;

public class GameTemplateShowGiftEvent {
    private boolean isShow;
    private boolean withoutAnim;

    /**
     * withoutAnim keeps its default false here, so this form means the animated case.
     */
    public GameTemplateShowGiftEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public GameTemplateShowGiftEvent(boolean isShow, boolean withoutAnim) {
        this.isShow = isShow;
        this.withoutAnim = withoutAnim;
    }

    public boolean isWithoutAnim() {
        return withoutAnim;
    }

    public boolean isShow() {
        return isShow;
    }
}
