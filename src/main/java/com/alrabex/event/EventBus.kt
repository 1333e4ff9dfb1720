/*
 * Publish–subscribe hub for ISDKEventType events built on a coroutine SharedFlow, where fire emits
 * and subscribe collects one event type.
 */
package com.alrabex.event

import com.alrabex.center.ISDKEventType
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

class EventBus {
    /**
     * With no replay or buffer, emit suspends until each active subscriber takes the event, and
     * events fired with no subscribers are dropped.
     */
    private val _events = MutableSharedFlow<ISDKEventType>()
    val events: SharedFlow<ISDKEventType> = _events.asSharedFlow()

    // 发布事件
    suspend fun fire(event: ISDKEventType) {
        _events.emit(event)
    }

    // 订阅指定类型的事件
    suspend inline fun <reified T> subscribe(
        crossinline onEvent: (T) -> Unit
    ) {
        // A SharedFlow never completes, so subscribe suspends until its coroutine is cancelled.
        events.filterIsInstance<T>()
            .collectLatest { event ->
                coroutineContext.ensureActive()
                onEvent(event)
            }
    }

}
