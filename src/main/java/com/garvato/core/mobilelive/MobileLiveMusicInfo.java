package com.garvato.core.mobilelive;

/**
 * A piece of music in the anchor's music list.
 */
public class MobileLiveMusicInfo {
}
