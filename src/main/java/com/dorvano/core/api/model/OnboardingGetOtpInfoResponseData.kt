/*
 * OTP info payload where each field is nullable and defaults to null.
 */
package com.dorvano.core.api.model

data class OnboardingGetOtpInfoResponseData(
    val resendExpTime: Long? = null,
    val message: String? = null
)
