/*
 * Checks a phone number and passcode with the repository on the IO dispatcher and reports whether
 * the response carried data. When it does, the response's biTaxiToken is stored as the refresh
 * token before the result is returned, so verification and token saving happen in one call. A
 * Success with null data still returns Success, with false as its value. Repository failures keep
 * their error; other outcomes and thrown exceptions become a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding.otp

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.VerifyOTPBody
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VerifyOTPUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    private val tokenRepository: TokenRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<VerifyOTPUseCase.Param, UIDetail<Boolean>> {
    /**
     * The phone value is sent as the gsm field of VerifyOTPBody.
     */
    data class Param(val phone: String, val otp: String)
    override suspend fun execute(params: Param): Resource<UIDetail<Boolean>> {
        return try {
            withContext(dispatcher) {
                val resource =
                    taxiRepository.verifyOTP(body = VerifyOTPBody(gsm = params.phone, otp = params.otp))
                val isSuccess = resource is Resource.Success
                if (isSuccess) {
                    val response = (resource as Resource.Success).data
                    // Verified means only that data is non-null; the result's prompt is passed on
                    // either way.
                    val isVerified = response.data != null
                    if (isVerified) {
                        // The !! relies on the null check above. If setRefreshToken throws, the
                        // catch below returns a general failure, so no Success is reported.
                        tokenRepository.setRefreshToken(response.data!!.biTaxiToken)
                    }
                    Resource.Success(
                        UIDetail(
                            data = isVerified,
                            taxiPrompt = response.result?.toTaxiPrompt()
                        )
                    )
                } else if (resource is Resource.Failure) {
                    val error = resource.error
                    // Keeps the repository's error unchanged, and no token is stored on this path.
                    return@withContext Resource.Failure(
                        error = error
                    )
                } else {
                    Resource.Failure(
                        error = TaxiError(
                            errorType = ErrorType.General
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Catches failures from the repository call and from saving the token alike, and
            // returns a general TaxiError.
            Resource.Failure(
                error = TaxiError(
                    errorType = ErrorType.General
                )
            )
        }
    }
}
