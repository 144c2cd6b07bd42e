/*
 * Request body model with an account id, an amount, a QR code and a location, all nullable and
 * read by Moshi under the keys shown.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class QROverdraftCheckRequest(
    @Json(name = "accountId")
    val accountId : String? = null,
    @Json(name = "amount")
    val amount : Int? = null,
    @Json(name = "qrCode")
    val qrCode : String? = null,
    @Json(name = "longitude")
    val longitude : String? = null,
    @Json(name = "latitude")
    val latitude : String? = null,
)
