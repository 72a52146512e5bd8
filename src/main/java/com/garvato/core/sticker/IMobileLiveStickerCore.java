/*
 * Contract for the live sticker and beauty core; the annotation names the entlive plugin and
 * MobileLiveStickerCoreImpl as its implementation. Callers request sticker lists by kind, download
 * and unpack a sticker file, then apply it. They keep a set of current stickers that can be added,
 * removed, hidden or shown by position. The same contract sets and cancels effects, adjusts
 * sticker brightness and sets up or tears down the beauty UI around a root view.
 */
package com.garvato.core.sticker;

import android.app.Activity;
import android.view.ViewGroup;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;

import java.util.List;

/**贴纸
 */
@ImplementationInfo(pluginName = "entlive", implClassName = "MobileLiveStickerCoreImpl")
public interface IMobileLiveStickerCore{

    /**
     * Shared string key named stickerList.
     */
    public final static String STICKER_LIST = "stickerList";

    /**
     * 请求贴纸内容
     */
    public void requestStickerContent();

    /**
     * 请求新贴纸内容(废弃)
     */
    @Deprecated
    public void requestNewStickerContent();

    /**
     * 请求文本贴纸内容
     */
    public void requestTextStickerContent();

    /**
     * 请求动态贴纸内容
     */
    public void requestDynamicStickerContent();

    /**
     * 下载贴纸文件
     * @param info  贴纸信息
     * @param responseListener  成功回调
     * @param errorListener  失败回调
     * @param progressListener 进度回调
     */
    public void downloadStickerFile(StickerInfo info, ResponseListener responseListener, ResponseErrorListener errorListener, ProgressListener progressListener);

    /**
     * 解压贴纸文件
     * @param info 贴纸信息
     */
    public void decompressStickerFile(StickerInfo info);

    /**
     * 删除贴纸文件
     */
    public void clearTempStickerFile();

    /**
     * 获取贴纸所有数据
     */
    public List<StickerInfo> getStickerData();

    //直播设置中贴纸开关
    /**
     * 贴纸是否在直播设置中提示
     */
    public boolean isStickerSwitchOpen();

    /**
     * 设置贴纸直播设置
     * @param isSwitchOpen true为设置，false不设置
     */
    public void setMobileLiveSwithch(boolean isSwitchOpen);

    /**
     * 获取贴纸数据
     * @param category 获取的贴纸类型
     * @return 贴纸列表
     */
    public List<StickerInfo> getStickerData(@StickerTab int category);

    /**
     * Overload that also takes a filterCategory alongside the StickerTab category.
     */
    public List<StickerInfo> getStickerData(@StickerTab int category, int filterCategory);

    /**
     * 使用人脸贴纸
     */
    public void useFaceStickerFile(StickerInfo bean );

    /**
     * 是否使用人脸贴纸
     */
    public boolean getIsUsingFaceSticker();

    void reset();

    /**
     * Success reports a Boolean result, and failure and progress go to the separate listeners.
     */
    void applySticker(StickerInfo mCurrentDynamicSticker, ResponseListener<Boolean> responseBooleanResponseListener, ResponseErrorListener errorListener, ProgressListener progressListener);

    List<StickerInfo> getCurrentStickers();

    List<StickerInfo> getTextStickers();

    /**
     * putCurrentSticker and removeSticker act on the list returned by getCurrentStickers, and
     * removeSticker reports success as a boolean.
     */
    void putCurrentSticker(StickerInfo sticker);

    boolean removeSticker(StickerInfo sticker);

    /**
     * Looks up a current sticker by an int type, such as the STICKER_TYPE_STATIC or
     * STICKER_TYPE_DYNAMIC values.
     */
    StickerInfo getCurrentSticker(int type);

    StickerInfo getCurrentDynamicSticker();

    void setCurrentDynamicSticker(StickerInfo sticker);

    void clearAllSticker();

    boolean isCurrentUsingSticker(StickerInfo sticker);

    void setStickerEffect(String effectPath);

    /**
     * Counterpart of setStickerEffect.
     */
    void cancerStickerEffect();

    /**
     * removeCurrentSticker, hideCurrentSticker and showCurrentSticker all address a current
     * sticker by int position.
     */
    boolean removeCurrentSticker(int position);

    void hideCurrentSticker(int position);

    void showCurrentSticker(int position);

    void requestEmotionStickerContent();

    List<EmotionStickerGroup> getEmotionStickerGroups();

    /**
     * 获取SDK设置素材表情的亮度等值
     */
    float getSdkStickerAdjustVal();

    /**
     * Progress is looked up by sticker id, not by StickerInfo.
     */
    int getStickersProgress(int id);

    /**
     * Setter paired with getSdkStickerAdjustVal; the parameter is named lightness.
     */
    void setStickerAdjustVal(float lightness);

    boolean isUsingEmotion();

    void setUsingEmotion(boolean isUsingEmotion);

    /**
     * 获取美颜模块控件
     */
    PopupComponent getYYLoveBeautyComponent();

    /**
     * Needs an Activity and the root ViewGroup; uninitBeauty is its teardown counterpart.
     */
    void initBeauty(Activity context, ViewGroup mRootView);

    void uninitBeauty();

    /**
     * 设置查找色表
     */
    void checkFilterColorTable();

    boolean isUseOpenLiveBeauty();

    /**
     * 设置使用yuv采集方案
     */
    void setUseYuvCapture();

}
