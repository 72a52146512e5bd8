package com.garvato.liveapi.plugincenter.container

import com.yy.mobile.model.ReqAction

/**
 * @Description:用于请求容器相关注册信息
 */
class GetPluginCenterMutexContainerAction : ReqAction<PluginCenterMutexContainerInfo>
