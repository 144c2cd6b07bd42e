/*
 * Cancels a trip by id through the taxi repository on the IO dispatcher and maps the reply into a
 * CancelTripDetail. On success it reads status, fee, fee text and popup content from a response
 * payload that may be null. Repository failures pass their error through. Other Resource states
 * and any thrown Exception become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.taxisearching

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.DialogContentDetail
import com.dorvano.getirtaxi.domain.model.trip.CancelTripDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CancelTripUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<CancelTripUseCase.Param, CancelTripDetail> {


    override suspend fun execute(params: Param): Resource<CancelTripDetail> {
        return try {
            withContext(dispatcher) {
                when (val result = taxiRepository.cancelTrip(params.tripId)) {
                    is Resource.Success -> {
                        // Each field is read with a safe call, so a success whose payload is null
                        // still returns a CancelTripDetail, with status, fee and feeText all null.
                        val status = result.data.data?.status
                        val fee = result.data.data?.fee
                        val feeText = result.data.data?.feeText
                        // Dialog content is always built, with null fields when there is no popup
                        val popup = result.data.data?.popup.let {
                            // The arguments are passed by position as header image, header text,
                            // then content, so reordering them here changes which field each value
                            // lands in.
                            DialogContentDetail(
                                it?.headerImage,
                                it?.headerText,
                                it?.content,
                            )
                        }
                        Resource.Success(
                            CancelTripDetail(status, fee, feeText, popup)
                        )
                    }
                    is Resource.Failure -> Resource.Failure(result.error)
                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * Holds only the trip id, which is passed unchanged to the repository's cancel call.
     */
    data class Param(
        val tripId: String,
    )

}
