package com.yy.mobile.liveapi.mobilelivebridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.duowan.mobile.livebasebiz.publicmessage.IParser;
import com.duowan.mobile.livebasebiz.utils.AbstractViewController;

/**
 * mobile live bridge common core interface
 *
 */
public interface IMobileLiveBridgeCore{

    /**
     * 创建收入榜Controller
     * @param activity 上下文
     * @param loadingContainer 父容器
     */
    AbstractViewController createRevenueController(Activity activity,
                                                   IParser parser,
                                                   Bundle savedInstanceState, 
                                                   ViewGroup loadingContainer);
}
