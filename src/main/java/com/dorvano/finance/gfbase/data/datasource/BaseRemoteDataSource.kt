/*
 * Runs suspend calls that return a BaseResponse on the factory's default dispatcher. The flow
 * builders wrap one call in a cold flow that emits a single mapped GFRemoteData. fireAndForget
 * launches the call as a child coroutine and logs any exception instead of rethrowing it.
 */
package com.dorvano.finance.gfbase.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

open class BaseRemoteDataSource(
    val dispatcherFactory: DispatcherFactory,
) {

    suspend fun <T : Any?> fireAndForget(
        onDispatched: CoroutineScope.() -> Unit = { },
        block: suspend () -> BaseResponse<T>,
    ) {
        // withContext waits for its children, so the caller stays suspended until block finishes,
        // even though onDispatched runs right after the launch.
        withContext(dispatcherFactory.defaultDispatcher) {
            launch {
                try {
                    block()
                } catch (ex: Exception) {
                    GFLogger.baseLog(level = GFLogLevel.E, throwable = ex, tag = null)
                }
            }
            onDispatched.invoke(this)
        }
    }

    fun <T : Any?> apiFlow(
        block: suspend () -> BaseResponse<T>,
    ): Flow<GFRemoteData<T>> {
        // The flow is cold, so block runs again on every collection. flowOn moves both the call
        // and the mapping onto the default dispatcher.
        return flow { emit(block()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun <T : Any?> apiFlowNullable(
        block: suspend () -> BaseResponse<T?>,
    ): Flow<GFRemoteData<T>> {
        return flow { emit(block()) }
            .map {
                // Null data from a successful response passes through as it is.
                @Suppress("UNCHECKED_CAST")
                it.toRemoteDataOrThrow() as GFRemoteData<T>
            }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
