/*
 * Loads restaurants around a latitude and longitude within a radius as a cold Flow. Each
 * collection hands the whole API result to RestaurantsMapper and emits the mapped list as one
 * value.
 */
package com.dorvano.table.domainimpl.usecase

import com.dorvano.table.api.RestaurantsApi
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.domainimpl.mapper.RestaurantsMapper
import com.dorvano.table.model.Restaurant
import com.dorvano.table.usecase.GetRestaurantsUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRestaurantsUseCaseImpl @Inject constructor(
    @IODispatcher
    private val ioDispatcher: CoroutineContext,
    private val restaurantsApi: RestaurantsApi,
    private val restaurantsMapper: RestaurantsMapper
) : GetRestaurantsUseCase {
    override fun getRestaurants(
        latitude: Double,
        longitude: Double,
        radius: Float
    ): Flow<List<Restaurant>> = flow {
        // Nothing is cached, so collecting twice makes two API calls. Both the call and the
        // mapping run on the injected IO context through flowOn.
        emit(
            restaurantsApi.getRestaurants(latitude, longitude, radius).let { restaurantsList ->
                restaurantsMapper.mapRestaurants(restaurantsList)
            }
        )
    }.flowOn(ioDispatcher)
}
