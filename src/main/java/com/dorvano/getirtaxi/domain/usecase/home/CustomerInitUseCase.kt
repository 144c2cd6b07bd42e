/*
 * Fetches the customer's starting home data for an optional location on the IO dispatcher. When
 * the taxi feature is enabled, it saves the returned taxi token through the token repository. It
 * then maps the repository result into a Resource, and any thrown Exception becomes a general
 * TaxiError failure.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.CustomerInitResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CustomerInitUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    private val tokenRepository: TokenRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<CustomerInitUseCase.Param, CustomerInitResponse> {
    /**
     * Either coordinate may be null, and both are passed to the repository unchanged.
     */
    data class Param(val latitude: Double?, val longitude: Double?)

    override suspend fun execute(params: Param): Resource<CustomerInitResponse> {
        return try {
            withContext(dispatcher) {
                val response =
                    taxiRepository.getCustomerInit(params.latitude, params.longitude)
                if (response is Resource.Success) {
                    // The body is unwrapped from the response envelope. If the inner data is null,
                    // !! throws, and the outer catch turns that into a general failure.
                    val body = response.data.data!!
                    // Store the taxi token only when the taxi feature is enabled
                    if (body.taxiEnabled) {
                        body.let {
                            // The token is saved before Success is returned, so a caller holding
                            // the body can rely on it being stored. If the save throws, the result
                            // is also a general failure.
                            tokenRepository.setRefreshToken(it.biTaxiToken)
                        }
                    }
                    Resource.Success(body)
                } else if (response is Resource.Failure) {
                    Resource.Failure(response.error)
                } else {
                    // A result that is neither Success nor Failure is reported as a general error
                    // rather than passed through.
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

}
