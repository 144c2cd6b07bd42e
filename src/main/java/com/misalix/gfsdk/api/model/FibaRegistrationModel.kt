/*
 * Emitted by register flows; always wraps a non-null OTP model.
 */
package com.misalix.gfsdk.api.model

data class FibaRegistrationModel(
    val otpModel: FibaOtpModel
)
