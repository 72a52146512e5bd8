/*
 * Plain sticker record holding identity, type, thumbnails, download source and checksum, download
 * state, frame size per orientation, decoded frames and local paths.
 */
package com.garvato.core.sticker;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 贴纸
 */
public class StickerInfo {

    /**
     * Values for the type field: 1 is standard and 2 is dynamic.
     */
    public static final int STICKER_TYPE_STATIC = 1;//标准贴纸类型
    public static final int STICKER_TYPE_DYNAMIC = 2;//动态贴纸类型

    /**
     * Values for downloadState, running from not downloaded through downloading and downloaded to
     * in use.
     */
    public static final int STICKER_STATE_UNDOWNLOAD = 1;//未下载
    public static final int STICKER_STATE_DOWNLOADING = 2;//下载中
    public static final int STICKER_STATE_DOWNLOADED = 3;//下载完成
    public static final int STICKER_STATE_PROCESSING = 4;//已经被使用

    public int id;
    public String name;
    public int type;//1:标准贴纸 2:动态贴纸
    public String horizontalthumb;//缩略图地址
    public String verticalthumb;//缩略图地址

    public String url;//文件下载地址
    public int operationType;//矬屌操作标记

    public String md5;//贴纸压缩包资源md5值

    /**
     * Every new instance starts as not downloaded.
     */
    public int downloadState = STICKER_STATE_UNDOWNLOAD;//下载状态，取值见STICKER_STATE_*
    public int fortims;//表情持续时间（单位s）
    public int highHorizontal;//表情高度（横屏）
    public int highVertical;//表情高度（竖屏）
    public int widthHorizontal;//表情宽度（横屏）
    public int widthVertical;//表情宽度（竖屏）

    /**
     * Decoded frames, played at the gap given by timeinterval.
     */
    public List<Bitmap> stickerBitmaps;//帧数据
    public int timeinterval;//播放间隔
    public String filePath;//解析贴纸文件路径
    public String savePath;//下载素材保存路径
    public long useTimeStamp; //首次使用此贴纸的时间戳
    public boolean isItemSelected = false; //是否被使用
    public String defaultText;
    public String defaultIcon;

    /**
     * Leaves operationType out, although the EmotionStickerInfo subclass prints it.
     */
    @Override
    public String toString() {
        return "StickerInfo {id = " + id +
                ", name = " + name +
                ", type = " + type +
                ", horizontalthumb = " + horizontalthumb +
                ", verticalthumb = " + verticalthumb +
                ", url = " + url +
                ", md5 = " + md5 +
                ", downloadState = " + downloadState +
                ", fortims = " + fortims +
                ", highHorizontal = " + highHorizontal +
                ", highVertical = " + highVertical +
                ", widthHorizontal = " + widthHorizontal +
                ", widthVertical = " + widthVertical +
                ", stickerBitmaps = " + stickerBitmaps +
                ", timeinterval = " + timeinterval +
                ", filePath = " + filePath +
                ", savePath = " + savePath +
                ", useTimeStamp = " + useTimeStamp +
                ", isItemSelected = " + isItemSelected +
                ", defaultText = " + defaultText +
                ", defaultIcon = " + defaultIcon +
                "}";
    }


}
