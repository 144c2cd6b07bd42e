/*
 * Confirms a one-time password by forwarding every Param field to the onboarding repository. It
 * returns that repository's Flow unchanged, with the IO dispatcher handed to the FlowUseCase base.
 */
package com.dorvano.core.domain.usecase.onboarding

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.api.model.OtpConfirmResponseModel
import com.dorvano.core.base.CoreDependencyProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ConfirmOtpUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val coreDependencyProvider: CoreDependencyProvider
) : FlowUseCase<ConfirmOtpUseCase.Param, Resource<OtpConfirmResponseModel>>(dispatcher) {
    override suspend fun getExecutable(params: Param): Flow<Resource<OtpConfirmResponseModel>> {
        // Arguments are passed by name, so Param's field order, with otpType last, does not have
        // to match the repository signature. No mapping happens here, so whatever Resource values
        // the repository emits reach the caller as they are.
        return coreDependencyProvider.onboardingRepository.confirmOtp(
            countryCode = params.countryCode,
            gsm = params.gsm,
            otp = params.otp,
            otpType = params.otpType,
            facebookAccessToken = params.facebookAccessToken,
            googleIdToken = params.googleIdToken
        )
    }

    /**
     * The social tokens are nullable so a plain phone OTP can be confirmed without them. otpType
     * defaults to null and is sent as otpType.
     */
    data class Param(
        val countryCode: String,
        val gsm: String,
        val otp: String,
        val facebookAccessToken: String?,
        val googleIdToken: String?,
        val otpType: String? = null
    )
}
