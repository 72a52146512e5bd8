/*
 * Source-retained int annotation that marks sticker tab categories, such as getStickerData's
 * category parameter.
 */
package com.garvato.core.sticker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StickerTab  {
    int TAB_UNKNOW = 0;  // 未知
    int TAB_FACE = 1;    // 动态贴纸:人脸识别贴纸
    int TAB_NORMAL = 2;  // 静态贴纸
    int TAB_EMOTION = 4; // 动漫表情:矬屌素材
}
