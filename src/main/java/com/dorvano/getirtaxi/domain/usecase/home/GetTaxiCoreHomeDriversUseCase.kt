/*
 * Loads nearby drivers for a location, vehicle and pet option on the injected IO dispatcher, and
 * wraps the outcome for the UI. On success, the driver payload and a prompt derived from the
 * response's result go together into a UIDetail. Repository failures keep their own error, while
 * other outcomes and exceptions become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.response.TaxiCoreDriversResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetTaxiCoreHomeDriversUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
): SingleUseCase<GetTaxiCoreHomeDriversUseCase.Param, UIDetail<TaxiCoreDriversResponse>> {
    override suspend fun execute(param: Param): Resource<UIDetail<TaxiCoreDriversResponse>> {
        return try {
            withContext(dispatcher) {
                // Parameters are forwarded in declaration order. On Success, the result is mapped
                // with toTaxiPrompt, and that prompt stays null when result is null. On Failure,
                // the repository's error passes through unchanged.
                when (val response = repository.getTaxiCoreDrivers(
                    param.latitude,
                    param.longitude,
                    param.vehicleId,
                    param.withPet
                )) {
                    is Resource.Success -> Resource.Success(UIDetail(response.data.data, response.data.result?.toTaxiPrompt()))
                    is Resource.Failure -> Resource.Failure(response.error)
                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Any exception from the call or the mapping is reported as a general failure rather
            // than rethrown.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    data class Param(val latitude: Double, val longitude: Double, val vehicleId: Int, val withPet: Boolean)
}
