/*
 * Fetches the rating details for one trip from TaxiRepository on the injected IO dispatcher and
 * hands back only the inner payload. Repository failures keep their own error, while any other
 * Resource state or any Exception raised inside becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.rate

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.GetRateDetailsResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRateDetailsUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetRateDetailsUseCase.Param, GetRateDetailsResponse> {

    override suspend fun execute(param: Param): Resource<GetRateDetailsResponse> = try {
        withContext(dispatcher) {
            return@withContext when (val response = taxiRepository.getRateDetails(param.tripId)) {
                is Resource.Success -> {
                    // The inner data is forced non-null; a null payload throws here and is caught
                    // below as a general failure.
                    Resource.Success(response.data.data!!)
                }

                is Resource.Failure -> {
                    Resource.Failure(response.error)
                }

                else -> {
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        }
    } catch (e: Exception) {
        Resource.Failure(TaxiError(ErrorType.General))
    }

    /**
     * The trip id is passed unchanged to getRateDetails.
     */
    data class Param(
        val tripId: String
    )
}
