package com.yy.mobile.liveapi.mobilelive.api;

import com.garvato.core.IBaseCore;

/**
 * @description: 企业认证图标设置
 */
public interface EntIdentityIconSetApi extends IBaseCore {

    /**
     * 获取认证图标
     * @param entIdentitySource 认证类型
     * @return 图标 resource id
     */
    int getIconResId(int entIdentitySource);

    /**
     * 获取认证图标
     * @param entIdentitySource 认证类型
     * @param certificationSource 企业认证标志
     * @return 图标 resource id
     */
    int getIconResId(int entIdentitySource, int certificationSource);
}
