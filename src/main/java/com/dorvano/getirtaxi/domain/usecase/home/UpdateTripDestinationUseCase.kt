/*
 * Sends a new destination for an existing trip to the repository on the injected IO dispatcher and
 * maps the reply to a Resource holding a UIDetail with no payload and an optional prompt. Any
 * thrown exception, and any reply that is neither Success nor Failure, becomes a general
 * TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.Coordinate
import com.dorvano.getirtaxi.data.model.request.AddressBody
import com.dorvano.getirtaxi.data.model.request.UpdateDestinationBody
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UpdateTripDestinationUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<UpdateTripDestinationUseCase.Param, UIDetail<Unit>> {

    override suspend fun execute(param: Param): Resource<UIDetail<Unit>> {
        return try {
            // The repository call runs on the injected dispatcher, and exceptions thrown inside it
            // still reach the catch below.
            withContext(dispatcher) {
                val resource = repository.updateDestination(
                    UpdateDestinationBody(
                        param.tripId,
                        AddressBody(param.locationText),
                        Coordinate(param.locationDetail.lat, param.locationDetail.lon)
                    )
                )
                return@withContext if (resource is Resource.Success) {
                    val result = resource.data.result
                    // A null result gives a null prompt, so the success carries no prompt.
                    val prompt = result?.toTaxiPrompt()
                    Resource.Success(UIDetail(Unit, prompt))
                } else if (resource is Resource.Failure) {
                    Resource.Failure(resource.error)
                } else {
                    // Any other Resource subtype is reported as a general error, not passed
                    // through.
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * The text goes into the AddressBody, while lat and lon from locationDetail form the
     * Coordinate.
     */
    data class Param(
        val tripId: String,
        val locationText: String,
        val locationDetail: LocationDetail
    )
}
