/*
 * Contract that lists restaurants within a radius of a latitude and longitude, returned as a flow.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.Restaurant
import kotlinx.coroutines.flow.Flow

interface GetRestaurantsUseCase {
    fun getRestaurants(
        latitude: Double,
        longitude: Double,
        radius: Float
    ): Flow<List<Restaurant>>
}
