/*
 * Contract for one-shot suspending use cases that return a single Resource result.
 */
package com.dorvano.getirtaxi.domain.usecase.base

import com.dorvano.getirtaxi.common.Resource

interface SingleUseCase<Params, Type> {
    suspend fun execute(params: Params): Resource<Type>
}
