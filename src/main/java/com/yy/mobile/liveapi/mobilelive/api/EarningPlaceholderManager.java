/*
 * Singleton that holds a RelativeLayout placeholder and an optional processor, and forwards
 * placeholder setup and orientation changes to that processor. Call order matters. The processor
 * must be set before init, because setting it later does not replay onPlaceholderInit. release
 * clears both references, so the same INSTANCE can be set up again.
 */
package com.yy.mobile.liveapi.mobilelive.api;

import android.widget.RelativeLayout;

import com.yy.mobile.util.log.MLog;

/**
 * @description: 连麦占位符管理类
 */
public class EarningPlaceholderManager {

    private static final String TAG = "EarningPlaceholderManager";
    public static final EarningPlaceholderManager INSTANCE = new EarningPlaceholderManager();

    // 占位符控件，用来添加各插件组件
    private RelativeLayout mPlaceholder;
    // 处理器，由 plugin 实现
    private IEarningPlaceholderProcessor mProcessor;

    private EarningPlaceholderManager(){}

    public void init(RelativeLayout placeholder) {
        mPlaceholder = placeholder;
        MLog.info(TAG, "init called, mProcessor = " + mProcessor);
        // With no processor yet, the placeholder is still stored for getPlaceholder, but no
        // callback runs.
        if (mProcessor != null) {
            mProcessor.onPlaceholderInit(mPlaceholder);
        }
    }

    public void handleOrientationChanged(boolean isLandscape) {
        MLog.info(TAG, "handleOrientationChanged called, mProcessor = " + mProcessor);
        if (mProcessor != null) {
            // The placeholder passed here is null before init or after release.
            mProcessor.onOrientationChanged(mPlaceholder, isLandscape);
        }
    }

    public void setEarningPlaceholderProcessor(IEarningPlaceholderProcessor processor) {
        MLog.info(TAG, "setEarningPlaceholderProcessor called, processor = " + processor);
        mProcessor = processor;
    }

    public RelativeLayout getPlaceholder() {
        return mPlaceholder;
    }

    public void release() {
        mPlaceholder = null;
        mProcessor = null;
    }

    /**
     * 连麦占位符处理器
     */
    public interface IEarningPlaceholderProcessor {
        void onPlaceholderInit(RelativeLayout placeholder);
        /**
         * 手机屏幕切换事件，进入横屏和竖屏分别会调用此接口，区别是横屏时 landscape 为true，竖屏时 为false
         * 横屏模式时实现类可以移除部分插件组件，保证只显示我们类型的插件
         */
        void onOrientationChanged(RelativeLayout placeholder, boolean landscape);
    }
}
