/*
 * Carries the body sent to start a QR withdrawal, serialized by Moshi under the @Json key names.
 * Any field may be null, and by Moshi's default a null field is left out of the JSON.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class QRStartTransactionRequest
@OptIn(ExperimentalStdlibApi::class)
constructor(

    @Json(name = "accountId")
    private val accountId: String? = null,

    @Json(name = "amount")
    private val amount: Int? = null,

    @Json(name = "qrCode")
    private val qrCode: String? = null,

    @Json(name = "longitude")
    private val longitude: String? = null,

    @Json(name = "latitude")
    private val latitude: String? = null

) {
    fun readAccountId(): String? = accountId

    fun readAmount(): Int? = amount

    fun readQrCode(): String? = qrCode

    // Longitude and latitude are held as strings, not numbers, so callers format the coordinates
    // before they build the request.
    fun readLongitude(): String? = longitude

    fun readLatitude(): String? = latitude
}
