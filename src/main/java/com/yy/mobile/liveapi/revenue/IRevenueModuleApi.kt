/*
 * Declares the revenue module operations as abstract members on top of BaseApi, each addressed by
 * a component name plus a module or supplement name. The five deprecated members all point callers
 * to applyModuleSupplement. The Int it returns is the cancelId that cancelModuleSupplement takes
 * later, with a Boolean result.
 */
package com.yy.mobile.liveapi.revenue

import com.yy.mobile.ylink.bridge.coreapi.BaseApi

abstract class IRevenueModuleApi : BaseApi() {

    /**
     * 该方法后面可能废掉
     */
    @Deprecated("use applyModuleSupplement")
    abstract fun addModule(componentName: String, moduleName: String)

    /**
     * 该方法后面可能废掉
     */
    @Deprecated("use applyModuleSupplement")
    abstract fun removeModule(componentName: String, moduleName: String)

    /**
     * 该方法后面可能废掉
     */
    @Deprecated("use applyModuleSupplement")
    abstract fun setModuleVisible(componentName: String, moduleName: String)
    /**
     * 该方法后面可能废掉
     */
    @Deprecated("use applyModuleSupplement")
    abstract fun setModuleGone(componentName: String, moduleName: String)

    /**
     * 该方法后面可能废掉
     */
    @Deprecated("use applyModuleSupplement")
    abstract fun setModuleInvisible(componentName: String, moduleName: String)

    /**
     * 申请模块补充，返回可用于取消的 id
     */
    abstract fun applyModuleSupplement(componentName: String, supplementName: String): Int

    /**
     * 按 id 取消模块补充
     */
    abstract fun cancelModuleSupplement(componentName: String, cancelId: Int): Boolean
}
