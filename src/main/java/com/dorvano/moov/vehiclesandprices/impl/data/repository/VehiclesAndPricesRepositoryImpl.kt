/*
 * Repository implementation that serves vehicle data straight from the remote data source, with no
 * caching or mapping, returning the raw response type.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.repository

import com.dorvano.moov.vehiclesandprices.impl.data.model.response.VehiclesAndPricesResponse
import com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource.VehiclesAndPricesRemoteDataSource
import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository

class VehiclesAndPricesRepositoryImpl(private val remoteDataSource: VehiclesAndPricesRemoteDataSource) :
    VehiclesAndPricesRepository {
    /**
     * The domain-facing name maps onto getVehicleModels with skip and limit passed through
     * unchanged.
     */
    override suspend fun fetchVehiclesAndPrices(skip: Int, limit: Int): VehiclesAndPricesResponse =
        remoteDataSource.getVehicleModels(skip, limit)
}
