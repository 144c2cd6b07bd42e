/*
 * Builds a cold flow that fetches vehicles and prices from the repository, maps the response to
 * one UI model and emits it once, with that work running on the injected dispatcher.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.usecase

import com.dorvano.moov.vehiclesandprices.impl.data.model.response.toVehicleAndPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.repository.VehiclesAndPricesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetVehicleAndPricesUseCaseImpl @Inject constructor(
    private val repository: VehiclesAndPricesRepository,
    private val dispatcher: CoroutineDispatcher
) : GetVehicleAndPricesUseCase {

    companion object {}

    /**
     * Nothing is fetched until the flow is collected, and each new collection repeats the fetch; a
     * repository exception ends the flow at the collector.
     */
    override fun invoke(): Flow<VehicleAndPricesUIModel> {
        // flowOn moves only the fetch and mapping onto the dispatcher; the collector keeps its own
        // context.
        return flow<VehicleAndPricesUIModel> {
            // Passes the fixed arguments 0 and 100 on every call.
            val requiredData = repository.fetchVehiclesAndPrices(0, 100)
            val vehiclesAndPricesList = requiredData.toVehicleAndPricesUIModel()
            emit(vehiclesAndPricesList)
        }.flowOn(context = dispatcher)
    }
}
