/*
 * Sticker data for the emotion tab, adding a thumbnail, sort number, catalog, new-tag flag and tip
 * to the fields inherited from StickerInfo.
 */
package com.garvato.core.sticker;

public class EmotionStickerInfo extends StickerInfo {
    public String thumb; //矬屌素材缩略图
    public int sort;// 矬屌素材排序号
    public int catalog;//rn Catalog
    /**
     * Held as an int rather than a boolean.
     */
    public int isNew;//是否new标签
    public String tip;

    @Override
    public String toString() {
        // Prints both its own and the inherited fields, but leaves out savePath, isItemSelected,
        // defaultText and defaultIcon.
        return "EmotionStickerInfo{" +
                "thumb='" + thumb + '\'' +
                ", sort=" + sort +
                ", catalog=" + catalog +
                ", isNew=" + isNew +
                ", useTimeStamp=" + useTimeStamp +
                ", operationType='" + operationType + '\'' +
                ", md5='" + md5 + '\'' +
                ", tip='" + tip + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", horizontalthumb='" + horizontalthumb + '\'' +
                ", verticalthumb='" + verticalthumb + '\'' +
                ", url='" + url + '\'' +
                ", fortims=" + fortims +
                ", highHorizontal=" + highHorizontal +
                ", highVertical=" + highVertical +
                ", widthHorizontal=" + widthHorizontal +
                ", widthVertical=" + widthVertical +
                ", stickerBitmaps=" + stickerBitmaps +
                ", timeinterval=" + timeinterval +
                ", downloadState=" + downloadState +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
