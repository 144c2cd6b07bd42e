/*
 * Carries the restricted token, OTP expiry in seconds and phone number, all nullable.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate

import androidx.compose.runtime.Stable

@Stable
data class TrackingAddressUpdateSendCodeViewData(
    val restrictedToken: String?,
    val otpExpireSeconds: Long?,
    val phoneNumber: String?,
)
