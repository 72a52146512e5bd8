package com.yy.mobile.liveapi.mobilelive.api;

/**
 * 视频效果的预览
 */
public interface IVideoEffectCompatCore {

    /**
     * @param path 资源路劲
     * @param loopCopies  1为一次
     */
    void setJoyPkEffect(String path, int loopCopies, String  timeLine );

    /**
     * @param path 资源路劲
     */
    void removeJoyPkEffectWithTag(String path);
}
