/*
 * Describes one gift sticker resource: its remote url, local file path, text resource url, child
 * type, grade, type and id, plus a download status. The status is read and written through
 * synchronized accessors. Two static helpers cut names out of URLs and ids.
 */
package com.yy.mobile.liveapi.gift.entity;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class GiftStickerItem {
    public String url;
    public String filePath;
    public String textResUrl = "";
    public String childType = "";
    public int grade;
    public int type;
    public String id;


    public GiftStickerStatus giftStickerStatus;

    /**
     * Keeps what follows the last slash, so "x/y/pack.zip" gives "pack.zip". A URL with no slash
     * comes back whole, because lastIndexOf returns -1 and substring then starts at 0.
     */
    public static String getFileNameByUrl(String pUrl) {
        int tPos = pUrl.lastIndexOf("/");
        return pUrl.substring(tPos + 1, pUrl.length());
    }

    /**
     * Drops the last dot and everything after it, so "abc.zip" gives "abc". The id must contain a
     * dot, or substring(0, -1) throws.
     */
    public static String getMD5ByID(String pId) {
        int tPos = pId.lastIndexOf(".");
        return pId.substring(0, tPos);
    }

    @Override
    public String toString() {
        return "GiftStickerItem{" +
                "url='" + url + '\'' +
                ", filePath='" + filePath + '\'' +
                ", textResUrl='" + textResUrl + '\'' +
                ", childType='" + childType + '\'' +
                ", giftStickerStatus=" + giftStickerStatus +
                ", grade=" + grade +
                ", type=" + type +
                ", id='" + id + '\'' +
                '}';
    }

    public synchronized GiftStickerStatus getGiftStickerStatus() {
        return giftStickerStatus;
    }

    public synchronized void setGiftStickerStatus(GiftStickerStatus giftStickerStatus) {
        this.giftStickerStatus = giftStickerStatus;
    }

    /**
     * Declared in the order UNDOWNLOAD, DOWNLOADING, DECOMPRESSING, DECOMPRESSED, so ordinal()
     * follows that order.
     */
    public enum GiftStickerStatus {
        UNDOWNLOAD,
        DOWNLOADING,
        DECOMPRESSING,
        DECOMPRESSED,
    }
}
