/*
 * Event holding the path of a sticker that decompressed successfully and, optionally, its
 * StickerInfo.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.sticker.StickerInfo;

public final class IMobileLiveStickerClient_decompressFaceStickerFileSuccess_EventArgs {
    /**
     * Parameters:
     * @see #mStickerPath 解压成功的贴纸的路径
     */
    private final String mStickerPath;
    /**
     * Not final because only the two-argument constructor sets it; after the one-argument
     * constructor, getInfo returns null.
     */
    private StickerInfo info;

    public IMobileLiveStickerClient_decompressFaceStickerFileSuccess_EventArgs(String stickerPath) {
        mStickerPath = stickerPath;
    }

    public IMobileLiveStickerClient_decompressFaceStickerFileSuccess_EventArgs(String stickerPath, StickerInfo info) {
        mStickerPath = stickerPath;
        this.info = info;
    }

    /**
     * Useage: 解压成功的贴纸的路径
     */
    public String getStickerPath() {
        return mStickerPath;
    }

    public StickerInfo getInfo() {
        return info;
    }
}
