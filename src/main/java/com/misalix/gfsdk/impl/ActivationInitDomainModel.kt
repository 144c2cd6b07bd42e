/*
 * Wraps one OtpDomainModel as the result of activation initialization.
 */
package com.misalix.gfsdk.impl

data class ActivationInitDomainModel(
        val otpModel: OtpDomainModel
)
