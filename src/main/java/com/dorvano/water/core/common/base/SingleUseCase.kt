/*
 * Base for one-shot suspend use cases that return a Resource; invoke and execute both run the
 * subclass's getExecutable inside withContext on the dispatcher given at construction.
 */
package com.dorvano.water.core.common.base

import com.dorvano.water.core.common.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class SingleUseCase<in Params, Type>(private val dispatcher: CoroutineDispatcher) {

    abstract suspend fun getExecutable(params: Params): Resource<Type>

    suspend operator fun invoke(params: Params): Resource<Type> = withContext(dispatcher) {
        getExecutable(params)
    }

    suspend fun execute(params: Params): Resource<Type> = invoke(params)
}
