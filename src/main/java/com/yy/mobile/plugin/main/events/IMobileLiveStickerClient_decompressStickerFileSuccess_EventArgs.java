/*
 * Immutable event reporting whether sticker decompression succeeded, together with the StickerInfo
 * concerned; both values are fixed in the constructor.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.sticker.StickerInfo;

public final class IMobileLiveStickerClient_decompressStickerFileSuccess_EventArgs {
    /**
     * Parameters:
     * @see #mSuccess 解压是否成功
     * @see #mInfo
     */
    private final boolean mSuccess;
    private final StickerInfo mInfo;

    /**
     * info is stored as given, so getInfo returns null whenever the caller passed null.
     */
    public IMobileLiveStickerClient_decompressStickerFileSuccess_EventArgs(boolean success, StickerInfo info) {
        mSuccess = success;
        mInfo = info;
    }

    /**
     * Useage: 解压是否成功
     */
    public boolean getSuccess() {
        return mSuccess;
    }

    public StickerInfo getInfo() {
        return mInfo;
    }
}
