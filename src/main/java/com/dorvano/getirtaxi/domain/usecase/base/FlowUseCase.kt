/*
 * Contract for use cases that emit a stream of Resource results, with params defaulting to null.
 */
package com.dorvano.getirtaxi.domain.usecase.base

import com.dorvano.getirtaxi.common.Resource
import kotlinx.coroutines.flow.Flow

interface FlowUseCase<Params, Type> {
    operator fun invoke(params: Params? = null): Flow<Resource<Type>>
}
