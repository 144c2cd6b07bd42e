/*
 * Fetches one restaurant's details for an id and coordinates as a cold Flow. Each collection
 * passes the three arguments unchanged to RestaurantsApi, maps the response through
 * RestaurantDetailsMapper and emits that single result.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.RestaurantsApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.mapper.RestaurantDetailsMapper
import com.dorvano.table.model.RestaurantDetails
import com.dorvano.table.usecase.GetRestaurantDetailsUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRestaurantDetailsUseCaseImpl @Inject constructor(
    @IODispatcher
    private val ioDispatcher: CoroutineContext,
    private val restaurantsApi: RestaurantsApi,
    private val restaurantDetailsMapper: RestaurantDetailsMapper
) : GetRestaurantDetailsUseCase {
    override fun getRestaurantDetails(
        restaurantId: String,
        latitude: Double,
        longitude: Double
    ): Flow<RestaurantDetails> = flow {
        // Because of flowOn, the call and the mapping run on the injected IO context. If either
        // throws, the flow ends with that exception before anything is emitted.
        emit(restaurantsApi.getRestaurantDetails(restaurantId, latitude, longitude)
            .let { restaurantDetailsMapper.mapDetails(it) })
    }.flowOn(ioDispatcher)
}
