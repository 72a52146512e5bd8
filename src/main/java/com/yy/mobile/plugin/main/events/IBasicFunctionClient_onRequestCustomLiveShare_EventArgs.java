/*
 * Immutable event carrying a share title and share text, both set in the constructor and exposed
 * only through getters.
 */
package com.yy.mobile.plugin.main.events;

public final class IBasicFunctionClient_onRequestCustomLiveShare_EventArgs {
    /**
     * Parameters:
     * @see #mShareTitle 分享时的标题
     * @see #mShareText 分享时的文字
     */
    private final String mShareTitle;
    private final String mShareText;

    /**
     * The arguments are in the order title then text; swapping them would silently swap the two
     * values.
     */
    public IBasicFunctionClient_onRequestCustomLiveShare_EventArgs(String shareTitle, String shareText) {
        mShareTitle = shareTitle;
        mShareText = shareText;
    }

    /**
     * Useage: 分享时的标题
     */
    public String getShareTitle() {
        return mShareTitle;
    }

    /**
     * Useage: 分享时的文字
     */
    public String getShareText() {
        return mShareText;
    }
}
