package com.garvato.core.mobilelive;

/**
 * A piece of music found by a search or downloaded.
 */
public class MusicInfo {
}
