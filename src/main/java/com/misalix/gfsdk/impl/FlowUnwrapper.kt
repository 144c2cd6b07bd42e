package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.network.common.FibaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A wrapper for a [Flow] that handles unwrapping of the [FibaResponse] to get the actual data.
 *
 * @param upstream The wrapped [Flow] to unwrap. This should be emitting [FibaResponse] for unwrapping to work.
 */
@PublishedApi
internal class FlowUnwrapper<T>(
    private val upstream: Flow<FibaResponse<T>>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(object : FlowCollector<FibaResponse<T>> {

            override suspend fun emit(value: FibaResponse<T>) {
                // Whatever getOrThrow throws ends collection and reaches the caller of collect; it
                // is not caught here.
                collector.emit(value.getOrThrow())
            }
        })
    }
}

/**
 * Unwraps each [FibaResponse] of this flow into its data through [FlowUnwrapper].
 */
inline fun <T> Flow<FibaResponse<T>>.unwrap(): Flow<T> = FlowUnwrapper(this)
