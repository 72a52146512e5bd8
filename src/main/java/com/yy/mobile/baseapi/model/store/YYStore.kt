package com.yy.mobile.baseapi.model.store

import com.yy.mobile.model.Processor
import com.yy.mobile.model.ReqAction
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands each ReqAction to the Processor the app registered for the action's class and gives its
 * answer. With no processor for the class the answer is an error.
 */
object YYStore {

    private val processors = ConcurrentHashMap<Class<*>, Processor<*, *>>()

    fun registerProcessor(processor: Processor<*, *>) {
        processors[processor.actionClass] = processor
    }

    fun unregisterProcessor(actionClass: Class<*>) {
        processors.remove(actionClass)
    }

    fun <T> dispatch(action: ReqAction<T>): Observable<T> = dispatchWithError(action).toObservable()

    @Suppress("UNCHECKED_CAST")
    fun <T> dispatchWithError(action: ReqAction<T>): Single<T> = Single.defer {
        val processor = processors[action.javaClass] as Processor<ReqAction<T>, Any?>?
            ?: return@defer Single.error<T>(IllegalStateException("no processor for ${action.javaClass.name}"))
        when (val result = processor.process(action)) {
            is Single<*> -> result as Single<T>
            is Observable<*> -> (result as Observable<T>).firstOrError()
            is Flowable<*> -> (result as Flowable<T>).firstOrError()
            else -> Single.just(result as T)
        }
    }
}
