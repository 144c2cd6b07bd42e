/*
 * Fetches popular addresses near a coordinate from the taxi repository on the injected IO
 * dispatcher and reshapes the result for the UI. A successful response is mapped into a list of
 * address details, paired with an optional prompt built from the response's result field. A
 * repository failure passes its error through unchanged, and any other outcome or thrown exception
 * becomes a general error, so callers always get a Resource back.
 */
package com.dorvano.getirtaxi.domain.usecase.address

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetailMapper
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPopularAddressesUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<GetPopularAddressesUseCase.Param, UIDetail<List<AddressDetail>>> {
    override suspend fun execute(params: Param): Resource<UIDetail<List<AddressDetail>>> {
        return try {
            withContext(dispatcher) {
                // Switches on the repository's Resource: Success is mapped, Failure keeps its
                // original error, and any remaining state is reported as a general error.
                return@withContext when (val response = repository.getPopularAddresses(
                    latitude = params.latitude,
                    longitude = params.longitude
                )) {
                    is Resource.Success -> {
                        Resource.Success(
                            UIDetail(
                                AddressDetailMapper.popularAddressesToAddressDetailList(response.data.data?.addresses),
                                taxiPrompt = response.data.result?.toTaxiPrompt()
                            )
                        )
                    }
                    is Resource.Failure -> Resource.Failure(response.error)
                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository call or the mapper become a general failure instead
            // of reaching the caller.
            return Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    data class Param(
        val latitude: Double,
        val longitude: Double
    )
}
