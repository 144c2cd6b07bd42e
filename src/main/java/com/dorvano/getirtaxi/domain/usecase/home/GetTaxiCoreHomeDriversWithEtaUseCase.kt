/*
 * Fetches drivers with ETA for a location and vehicle choice from the repository on the IO
 * dispatcher, then wraps the outcome for the UI. A successful response is split into its payload
 * and an optional prompt built from its result field. Repository failures pass through unchanged.
 * Any other Resource state, or a thrown exception, becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.response.TaxiCoreDriversWithEtaResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetTaxiCoreHomeDriversWithEtaUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetTaxiCoreHomeDriversWithEtaUseCase.Param, UIDetail<TaxiCoreDriversWithEtaResponse>> {
    override suspend fun execute(param: Param): Resource<UIDetail<TaxiCoreDriversWithEtaResponse>> {
        return try {
            // The repository call and the mapping both run on the injected dispatcher, not on the
            // caller's context.
            withContext(dispatcher) {
                when (val result = taxiRepository.getTaxiCoreDriversWithEta(
                    latitude = param.latitude,
                    longitude = param.longitude,
                    vehicleId = param.vehicleId,
                    withPet = param.withPet,
                    otherVehicleIds = param.otherVehicleIds
                )) {
                    is Resource.Success -> {
                        // taxiPrompt stays null when the response carries no result.
                        Resource.Success(UIDetail(data = result.data.data, taxiPrompt = result.data.result?.toTaxiPrompt()))
                    }

                    is Resource.Failure -> {
                        // Keeps the repository's own error instead of replacing it with a general
                        // one.
                        Resource.Failure(result.error)
                    }

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (exception: Exception) {
            // Exceptions thrown anywhere inside the block are returned as a general failure
            // instead of propagating to the caller.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * otherVehicleIds is passed to the repository as a single string, unparsed.
     */
    data class Param(
        val latitude: Double,
        val longitude: Double,
        val vehicleId: Int,
        val withPet: Boolean,
        val otherVehicleIds: String
    )
}
