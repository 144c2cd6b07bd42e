/*
 * Base for use cases that return a SharedFlow; invoke and execute both just delegate to
 * getExecutable.
 */
package com.dorvano.water.core.common.base

import kotlinx.coroutines.flow.SharedFlow

abstract class SharedFlowUseCase<in Params, out Type> {

    abstract fun getExecutable(params: Params): SharedFlow<Type>

    operator fun invoke(params: Params): SharedFlow<Type> {
        return getExecutable(params)
    }

    fun execute(params: Params): SharedFlow<Type> = invoke(params)
}
