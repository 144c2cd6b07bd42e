/*
 * Calls the repository to create a customer account and reports whether an OTP step must follow.
 * If a successful response has otpRequired true, it returns true and stores nothing. Otherwise it
 * saves biTaxiToken, when present, as the refresh token and returns false. The converted result
 * prompt travels in the UIDetail either way; a repository failure passes its error through, and
 * any other state or thrown exception becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.repository.TokenRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This use case will call the repository
 * to approve the user's config.
 */
class UserConfigApproveUseCase @Inject constructor(
    private val repository: TaxiRepository,
    private val tokenRepository: TokenRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<Unit, UIDetail<Boolean>> {

    /**
     * params is Unit and is not read; the request takes no input.
     */
    override suspend fun execute(params: Unit): Resource<UIDetail<Boolean>> {
        return try {
            withContext(dispatcher) {
                val response = repository.createCustomerAccount()
                when (response) {
                    is Resource.Success -> {
                        // Comparing with true makes a null data object or a null otpRequired count
                        // as false, so those responses take the token branch.
                        if (response.data.data?.otpRequired == true) {
                            Resource.Success(
                                UIDetail<Boolean>(
                                    true,
                                    response.data.result?.toTaxiPrompt(),
                                )
                            )
                        } else {
                            // The token is written before the result is built; when biTaxiToken is
                            // null nothing is written, yet the result is still a Success holding
                            // false.
                            response.data.data?.biTaxiToken?.let { refreshToken ->
                                tokenRepository.setRefreshToken(refreshToken)
                            }
                            Resource.Success(
                                UIDetail<Boolean>(
                                    false,
                                    response.data.result?.toTaxiPrompt(),
                                )
                            )
                        }
                    }

                    is Resource.Failure -> {
                        Resource.Failure(response.error)
                    }

                    else -> {
                        // Any Resource state other than Success or Failure is reported as a
                        // general failure.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            // An exception from the account call, the token write or the mapping gives the same
            // general error; a token already written by then stays stored.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
