/*
 * Declares the onboarding data operations: fetching OTP info, confirming an OTP, loading
 * onboarding content, social sign-in, sign-up and init. The two OTP calls return a Flow of the
 * common Resource, while the rest are suspend functions. Sign-in, sign-up and init return the
 * onboarding feature's own Resource type, which is distinct from the common Resource used by the
 * OTP and content calls.
 */
package com.dorvano.core.repository

import com.dorvano.commonfeatures.model.business.InitRequestData
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.OnboardingGetOtpInfoResponseData
import com.dorvano.core.api.model.OnboardingResponseModel
import com.dorvano.core.api.model.OtpConfirmResponseModel
import com.dorvano.core.api.model.SignInResponseModel
import com.dorvano.core.api.model.SignUpResponseModel
import com.dorvano.core.domain.model.interactorrequest.SignUpIReqData
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.feature.onboarding.model.InitSuccessPromptModel
import kotlinx.coroutines.flow.Flow

interface OnboardingRepository {
    fun getOtpInfo(
        countryCode: String,
        phoneNumber: String,
        otpType: String? = null
    ): Flow<Resource<OnboardingGetOtpInfoResponseData>>
    /**
     * A null fields set is the default, as is a null country code.
     */
    suspend fun getOnboardingData(
        language: String,
        countryCode: String? = null,
        fields: Set<OnboardingField>? = null
    ): Resource<OnboardingResponseModel>
    /**
     * Both tokens are nullable, and confirmOtp takes the same pair alongside the OTP.
     */
    suspend fun signIn(
        facebookAccessToken: String?,
        googleIdToken: String?
    ): com.dorvano.core.feature.onboarding.model.Resource<SignInResponseModel>
    suspend fun signUp(
        signUpData: SignUpIReqData
    ): com.dorvano.core.feature.onboarding.model.Resource<SignUpResponseModel>
    fun confirmOtp(
        countryCode: String,
        gsm: String,
        otp: String,
        facebookAccessToken: String?,
        googleIdToken: String?,
        otpType: String? = null
    ): Flow<Resource<OtpConfirmResponseModel>>
    suspend fun initOnboarding(initRequestData: InitRequestData): com.dorvano.core.feature.onboarding.model.Resource<InitSuccessPromptModel>
}
