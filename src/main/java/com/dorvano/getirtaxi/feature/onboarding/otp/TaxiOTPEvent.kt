package com.dorvano.getirtaxi.feature.onboarding.otp

import com.dorvano.commonfeatures.model.PromptModel

/**
 * Taxi OTP events
 */
sealed class TaxiOTPEvent {

    /**
     * Idle event
     */
    object Idle : TaxiOTPEvent()

    /**
     * OTP generated
     */
    data class OTPGenerated(val promptModel: PromptModel?) : TaxiOTPEvent()

    /**
     * OTP generated Failure
     */
    data class OTPGeneratedFailure(val promptModel: PromptModel) : TaxiOTPEvent()

    /**
     * OTP verified
     */
    data class OTPVerified(val otpVerified: Boolean?, val promptModel: PromptModel?) : TaxiOTPEvent()

    /**
     * OTP verified Failure
     */
    data class OTPVerifiedFailure(val promptModel: PromptModel) : TaxiOTPEvent()
}
