package com.yy.mobile.liveapi.danmu;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

/**
 * @ClassName: ChannelDanmuApi
 * @Description: 频道弹幕显示api接口。
 */
public abstract class ChannelDanmuApi extends BaseApi{

	/**
	 * @param isEnable
	 * @Description: 设置弹幕显示
	 */
	public abstract void  setDanmuEnabled(boolean isEnable);
}
