/*
 * Routes plugin center action strings to overridable hooks, obtaining a mutex container first for
 * start and payload actions. The container comes from a YYStore request on the main thread, which
 * is retried every three seconds on failure. Once it arrives, the container is cached and this
 * object is added as an observer of its lifecycle. A close action or the container's ON_DESTROY
 * clears the cache, cancels any pending request and unregisters, so the next start fetches a new
 * container.
 */
package com.garvato.liveapi.plugincenter

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.yy.mobile.baseapi.model.store.YYStore
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.garvato.liveapi.plugincenter.container.GetPluginCenterMutexContainerAction
import com.garvato.liveapi.plugincenter.container.PluginCenterMutexContainerInfo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

private const val TAG = "BasePluginCenterActionDispatcher"

/**
 * 插件中心 action 分发处理
 */
open class BasePluginCenterActionDispatcher(
    private val taskId: Long
) : LifecycleObserver {

    /**
     * 插件容器
     */
    var pluginContainer: PluginCenterMutexContainerInfo? = null
        /**
         * Written only by onRequestPluginContainer and clearContainer; null means no container is
         * held.
         */
        private set

    /**
     * 获取插件容器请求
     */
    private var pluginCenterContainerReq: Disposable? = null

    /**
     * Matched exactly against dispatchAction's string; any other string is only logged.
     */
    enum class PluginCenterAction(val actionName: String) {

        // 插件开始展示操作
        START("PLUGINCNETER_PLUGIN_START"),

        //插件上报数据操作
        PAYLOAD("PLUGINCNETER_PAYLOAD_INFO"),

        //插件关闭操作
        CLOSE("PLUGINCENTER_PLUGIN_CLOSE")
    }

    open fun dispatchAction(action: String, intent: Intent, activity: Activity?, parentView: ViewGroup?) {
        when (action) {
            // Start and payload hooks run only after a container is obtained, so they never run
            // while requests keep failing.
            PluginCenterAction.START.actionName -> requestPluginContainer { onPluginStart(it, intent) }
            PluginCenterAction.PAYLOAD.actionName -> requestPluginContainer { onPluginPayload(it, intent) }
            PluginCenterAction.CLOSE.actionName -> {
                // Close skips the request, so the hook gets null when no container was cached.
                onPluginClose(pluginContainer, intent)
            }
            else -> {
                MLog.info(TAG, "dispatchAction current action invalid")
            }
        }
    }

    /**
     * 主动关闭插件
     */
    open fun closePlugin() {
        // Only asks PluginCenterApi to close this taskId; it does not clear the cached container
        // itself.
        CoreApiManager.getInstance().getApi<PluginCenterApi>(PluginCenterApi::class.java).closePlugin(taskId)
    }

    private fun requestPluginContainer(runAfterSuccess: (container: PluginCenterMutexContainerInfo) -> Unit) {
        // A cached container is reused, so the callback runs synchronously with no request.
        pluginContainer?.let {
            runAfterSuccess(it)
            return
        }
        delayRequestPluginContainer(0, runAfterSuccess)
    }

    private fun delayRequestPluginContainer(
        delay: Long = 0,
        runAfterSuccess: (container: PluginCenterMutexContainerInfo) -> Unit
    ) {
        // Disposing the previous request lets only the newest callback survive: a payload arriving
        // while a start request is pending replaces it, and the start hook never runs.
        pluginCenterContainerReq?.dispose()
        // Delay 0 requests at once; a positive delay such as 3 first waits that many seconds via
        // Single.timer.
        pluginCenterContainerReq = (if (delay <= 0) {
            YYStore.dispatchWithError(GetPluginCenterMutexContainerAction())
                .subscribeOn(AndroidSchedulers.mainThread())
        } else {
            Single.timer(delay, TimeUnit.SECONDS)
                .flatMap {
                    YYStore.dispatchWithError(GetPluginCenterMutexContainerAction())
                        .subscribeOn(AndroidSchedulers.mainThread())
                }
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ containerInfo ->
                MLog.info(TAG, "requestPluginContainer success->$taskId")
                // Caching before the callback lets hooks and later actions see pluginContainer
                // already set.
                onRequestPluginContainer(containerInfo)
                runAfterSuccess(containerInfo)
            }, {
                MLog.error(TAG, "requestPluginContainer error", it)
                // Retries with the same callback after 3 seconds, without limit, until success or
                // clearContainer disposes it.
                delayRequestPluginContainer(3,runAfterSuccess)
            })
    }

    private fun onRequestPluginContainer(containerInfo: PluginCenterMutexContainerInfo) {
        pluginContainer = containerInfo
        pluginContainer?.liftCycle?.addObserver(this)
    }

    /**
     * 处理插件开始事件
     */
    open fun onPluginStart(pluginContainer: PluginCenterMutexContainerInfo, intent: Intent) {}

    /**
     * 处理插件上报数据事件
     */
    open fun onPluginPayload(pluginContainer: PluginCenterMutexContainerInfo, intent: Intent) {}

    /**
     * 处理插件关闭事件
     */
    open fun onPluginClose(pluginContainer: PluginCenterMutexContainerInfo?, intent: Intent) {
        // Overrides that skip super keep the container cached and this observer registered.
        clearContainer()
    }

    /**
     * 当前容器生命周期结束
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onContainerDestroy() {
        MLog.info(TAG, "onContainerDestroy->$taskId")
        clearContainer()
    }

    private fun clearContainer() {
        // Cancels any pending or retrying request so it cannot re-cache a container after
        // clearing.
        pluginCenterContainerReq?.dispose()
        pluginContainer?.liftCycle?.removeObserver(this)
        pluginContainer = null
    }
}
