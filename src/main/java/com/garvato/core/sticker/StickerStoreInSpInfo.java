package com.garvato.core.sticker;

/**sp中贴纸信息
 * Description: 最近使用贴纸需要用
 */
public class StickerStoreInSpInfo {
    public int id;//贴纸id
    public long useTimeStamp; //首次使用此贴纸的时间戳
    /**
     * Starts at -1 so an unset value differs from real progress 0.
     */
    public int progress = -1; //贴纸下载进度
}
