package com.yy.mobile.ui.streamlight;

import androidx.annotation.DrawableRes;

import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

/**
 * 显示用户身份图标，依赖用户身份数据，
 *
 * 其它模块无法直接调用到实现类
 */
public abstract class EntIdentityIconSetBase extends BaseApi {

    /**
     * 获取身份图标资源id
     * @param identity <br>0x10:用户管理<br>0x8:主播<br>0x4:主播助理<br>0x2:副频道长<br>0x1:频道长
     * @return 返回资源资源id，没有齐则返回0
     */
    public abstract @DrawableRes int getIconResId(int identity);

}
