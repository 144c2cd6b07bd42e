/*
 * Loads cuisines as a cold flow. On collection it fetches them from cuisinesApi, maps the response
 * to domain Cuisine objects and emits the list once, running in the injected IO context.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.CuisinesApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.mapper.CuisinesMapper
import com.dorvano.table.model.Cuisine
import com.dorvano.table.usecase.GetCuisinesUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetCuisinesUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val cuisinesApi: CuisinesApi,
    private val cuisinesMapper: CuisinesMapper
) : GetCuisinesUseCase {
    /**
     * Each collection repeats the API call, and any exception reaches the collector.
     */
    override fun invoke(): Flow<List<Cuisine>> = flow {
        val cuisines = cuisinesApi.getCuisines()
        emit(cuisinesMapper.mapCuisines(cuisines))
    }.flowOn(ioDispatcher)
}
