/*
 * Request body holding just the OTP code, sent under the otpCode key.
 */
package com.misalix.gfsdk.impl.network.model.request.confirmation

import com.squareup.moshi.Json

data class ConfirmationVerifyRequest(@Json(name = "otpCode") val otpCode: String)
