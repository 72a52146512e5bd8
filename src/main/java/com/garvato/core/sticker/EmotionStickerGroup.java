package com.garvato.core.sticker;

/** A group of emotion stickers. */
public class EmotionStickerGroup {
}
