/*
 * Extension operators for flows of FibaResult that act only on Success values and pass Event,
 * Error, Loading and EMPTY results through unchanged, plus one that turns upstream exceptions into
 * an Error result.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * An exception thrown upstream ends the flow with one final Error emission holding the converted
 * exception; exceptions thrown by downstream collectors are not caught.
 */
@PublishedApi
internal fun <T> Flow<FibaResult<T>>.mapErrors(): Flow<FibaResult<T>> = catch { throwable ->
    emit(FibaResult.Error(throwable.toFibaException()))
}

/**
 * Because of transformLatest, a new upstream result cancels the flow still being collected from
 * block for the previous Success.
 */
@PublishedApi
internal fun <T, R> Flow<FibaResult<T>>.flatMapSuccess(
    block: suspend (T) -> Flow<FibaResult<R>>
): Flow<FibaResult<R>> =
    transformLatest { result ->
        when (result) {
            is FibaResult.Success -> emitAll(block(result.data))
            is FibaResult.Event -> emit(result)
            is FibaResult.Error -> emit(result)
            is FibaResult.Loading -> emit(result)
            is FibaResult.EMPTY -> emit(result)
        }
    }

/**
 * Unlike flatMapSuccess, block returns one result per Success and nothing is cancelled.
 */
@PublishedApi
internal fun <T, R> Flow<FibaResult<T>>.mapSuccess(block: suspend (T) -> FibaResult<R>): Flow<FibaResult<R>> =
    map { result ->
        when (result) {
            is FibaResult.Success -> block(result.data)
            is FibaResult.Event -> result
            is FibaResult.Error -> result
            is FibaResult.Loading -> result
            is FibaResult.EMPTY -> result
        }
    }
