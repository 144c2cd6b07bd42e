package com.dorvano.commonlibrary.domain.usecase.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Abstract main-safe UseCase with [Flow] usage (no state support)
 *
 * @constructor
 *
 * @param dispatcher as [CoroutineDispatcher]
 */
@Suppress("KDocMissingDocumentation")
abstract class FlowUseCase<Params, Type>(private val dispatcher: CoroutineDispatcher) {

    /**
     * Only building the flow runs on the dispatcher; collecting it runs in the collector's context
     * unless the flow switches context itself.
     */
    suspend operator fun invoke(params: Params): Flow<Type> = withContext(dispatcher) {
        return@withContext getExecutable(params)
    }

    /** The name most callers use; the same as invoke(params). */
    suspend fun execute(params: Params): Flow<Type> = invoke(params)

    abstract suspend fun getExecutable(params: Params): Flow<Type>
}
