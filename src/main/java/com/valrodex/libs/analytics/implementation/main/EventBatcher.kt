/*
 * Groups signals into lists and publishes them on a shared flow. addEvent puts each signal on an
 * unbounded channel, and two coroutines started in init both read that channel. Whichever one
 * receives a signal appends it to the current batch under the mutex. A batch is published when it
 * reaches maxBatchSize, or by the select loop when batchInterval passes without that loop
 * receiving a signal.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * event collector
 * events are queued up and emitted in batches, either when the batch is full
 * or when the batch interval elapses
 *
 * */
internal class EventBatcher(batchInterval: Long = 3000L, private val maxBatchSize: Int = 10) {

    private val scope = CoroutineScope(Dispatchers.IO)

    private var mCurrentBatch: MutableList<HoneycombSignal> = mutableListOf()
    private val mutex = Mutex()

    /**
     * With replay = 1, a late subscriber gets the most recent batch at once, and up to 10 more
     * batches can buffer before emit suspends.
     */
    private val mBatchedEventFlow = MutableSharedFlow<List<HoneycombSignal>>(
        replay = 1,
        extraBufferCapacity = 10
    )
    val batchedEventFlow: SharedFlow<List<HoneycombSignal>> = mBatchedEventFlow

    private val mEventFlowChannel = Channel<HoneycombSignal>(Channel.UNLIMITED)

    init {
        scope.launch {
            initEventChannelCollector()
        }
        scope.launch {
            var shouldContinue = true
            while (shouldContinue) {

                // Each pass waits for either a signal or batchInterval milliseconds, and the timer
                // restarts on every pass. With the defaults, a partial batch is flushed after 3000
                // ms in which this loop receives nothing.
                shouldContinue = select {
                    mEventFlowChannel.onReceive { event ->
                        mutex.withLock {
                            mCurrentBatch.add(event)
                            if (mCurrentBatch.size >= maxBatchSize) {
                                emitBatch()
                            }
                        }
                        true
                    }

                    onTimeout(batchInterval) {
                        mutex.withLock {
                            emitBatch()
                        }
                        true
                    }
                }

            }
        }
    }

    private suspend fun initEventChannelCollector() {
        mEventFlowChannel.receiveAsFlow().collect { honeycombSignal ->
            mutex.withLock {
                mCurrentBatch.add(honeycombSignal)
                if (mCurrentBatch.size >= maxBatchSize) {
                    emitBatch()
                }
            }
        }
    }

    private suspend fun emitBatch() {
        // Empty batches are never published, so idle timeouts emit nothing.
        if (mCurrentBatch.isEmpty()) return
        val batchToEmit = mCurrentBatch
        // Swapping in a new list, rather than clearing the old one, means later adds do not change
        // a list that has already been published.
        mCurrentBatch = mutableListOf()
        // Emitting in a separate coroutine means the mutex is not held while emit suspends on a
        // full buffer.
        scope.launch {
            mBatchedEventFlow.emit(batchToEmit)
        }
    }

    suspend fun addEvent(event: HoneycombSignal) {
        // Returns without waiting for the send to finish.
        scope.launch {
            mEventFlowChannel.send(event)
        }
    }

}
