/*
 * Contract that loads one restaurant's details from its id and a latitude and longitude, as a
 * flow.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.RestaurantDetails
import kotlinx.coroutines.flow.Flow

interface GetRestaurantDetailsUseCase {
    fun getRestaurantDetails(
        restaurantId: String,
        latitude: Double,
        longitude: Double,
    ): Flow<RestaurantDetails>
}
