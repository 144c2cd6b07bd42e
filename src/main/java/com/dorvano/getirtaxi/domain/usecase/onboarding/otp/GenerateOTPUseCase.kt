/*
 * Requests a one-time passcode through the repository on the IO dispatcher and turns the
 * repository's Resource into a Resource of UIDetail<Unit>. The only payload is an optional prompt
 * built from the response's result. Failures keep their own error, and any other outcome or thrown
 * exception becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.onboarding.otp

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GenerateOTPUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, UIDetail<Unit>> {
    override suspend fun execute(params: Unit): Resource<UIDetail<Unit>> {
        return try {
            withContext(dispatcher) {
                val resource = taxiRepository.generateOTP()
                val isSuccess = resource is Resource.Success
                if (isSuccess) {
                    // The cast is needed because isSuccess is a plain Boolean, so the compiler
                    // does not smart-cast resource to Success inside this branch.
                    val response = (resource as Resource.Success).data
                    Resource.Success(
                        UIDetail(
                            data = Unit,
                            taxiPrompt = response.result?.toTaxiPrompt()
                        )
                    )
                } else if (resource is Resource.Failure) {
                    val error = resource.error
                    // Passes the repository's error through unchanged; the labelled return leaves
                    // only the withContext block, so it yields the same value as a last expression
                    // would.
                    return@withContext Resource.Failure(
                        error = error
                    )
                } else {
                    // Reached for a Resource that is neither Success nor Failure, so the caller
                    // still receives a Failure.
                    Resource.Failure(
                        error = TaxiError(
                            errorType = ErrorType.General
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the repository call or by the mapping becomes a general
            // failure here rather than propagating to the caller.
            Resource.Failure(
                error = TaxiError(
                    errorType = ErrorType.General
                )
            )
        }
    }
}
