package com.yy.mobile.liveapi.social;

import java.io.InputStream;

/**
 * Implementers get an already opened InputStream together with the id used to store the wav file.
 */
public interface ICommonFuncNoticeDelegate {
    /**
     * 播放 Y2a 音频流
     * @param wavPlayerId wav 后缀文件存储时使用的 id
     * @param stream 返回的 stream
     */
    void playY2aStream(String wavPlayerId, InputStream stream);
}
