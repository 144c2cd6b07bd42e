/*
 * Requests an OTP for a phone number. It forwards the country code, phone number and optional OTP
 * type from Param to the onboarding repository's getOtpInfo. That repository's Flow of Resource is
 * returned unchanged.
 */
package com.dorvano.core.domain.usecase.onboarding

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.api.model.OnboardingGetOtpInfoResponseData
import com.dorvano.core.base.CoreDependencyProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Runs on the injected dispatcher handed to the FlowUseCase base. The repository is read from
 * CoreDependencyProvider on each call rather than held as a field.
 */
class SendOtpUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val coreDependencyProvider: CoreDependencyProvider
) : FlowUseCase<SendOtpUseCase.Param, Resource<OnboardingGetOtpInfoResponseData>>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<Resource<OnboardingGetOtpInfoResponseData>> {
        return coreDependencyProvider.onboardingRepository.getOtpInfo(
            countryCode = params.getCountryCodeValue(),
            phoneNumber = params.getPhoneNumberValue(),
            otpType = params.getOtpTypeValue()
        )
    }

    /**
     * Fields are private and reachable only through the getters. otpType defaults to null and is
     * passed through as null when the caller omits it.
     */
    data class Param(
        private val countryCode: String,
        private val phoneNumber: String,
        private val otpType: String? = null
    ) {
        fun getCountryCodeValue(): String {
            return countryCode
        }

        fun getPhoneNumberValue(): String {
            return phoneNumber
        }

        fun getOtpTypeValue(): String? {
            return otpType
        }
    }
}
