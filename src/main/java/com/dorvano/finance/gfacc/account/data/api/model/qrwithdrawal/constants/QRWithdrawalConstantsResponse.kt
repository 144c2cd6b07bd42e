/*
 * Response model that groups a nested QrConstantsResponse with two nullable strings, successScreen
 * and transactionDetail; it has no @JsonClass annotation, so Moshi needs some other adapter for
 * it.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class QRWithdrawalConstantsResponse(
    @Json(name = "qrConstants")
    val qrConstants: QrConstantsResponse? = null,
    @Json(name = "successScreen")
    val successScreen: String? = null,
    @Json(name = "transactionDetail")
    val transactionDetail: String? = null
)
