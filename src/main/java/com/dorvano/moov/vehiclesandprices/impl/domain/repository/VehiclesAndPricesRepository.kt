/*
 * Contract for loading a page of vehicles and prices, chosen by skip and limit.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.repository

import com.dorvano.moov.vehiclesandprices.impl.data.model.response.VehiclesAndPricesResponse

interface VehiclesAndPricesRepository {
    suspend fun fetchVehiclesAndPrices(skip: Int, limit: Int): VehiclesAndPricesResponse
}
