package com.dorvano.commonlibrary.domain.usecase.base

import com.dorvano.commonlibrary.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Abstract main-safe UseCase with [Resource] usage (no state support)
 *
 * @constructor
 *
 * @param dispatcher as [CoroutineDispatcher]
 */
@Suppress("KDocMissingDocumentation")
abstract class SingleUseCase<Params, Type>(private val dispatcher: CoroutineDispatcher) {

    /**
     * All of getExecutable runs on the given dispatcher, and the caller resumes in its own context
     * with the result.
     */
    suspend operator fun invoke(params: Params): Resource<Type> = withContext(dispatcher) {
        return@withContext getExecutable(params)
    }

    /** The name most callers use; the same as invoke(params). */
    suspend fun execute(params: Params): Resource<Type> = invoke(params)

    abstract suspend fun getExecutable(params: Params): Resource<Type>
}
