/*
 * Request body that starts a custom transfer, carrying the receiver's name, a reference id and
 * type, and the chosen sender account, serialized by Moshi under the given JSON keys.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a caller can build it with named arguments and set only the
 * fields it has.
 */
data class CustomTransferInitRequest(
    @Json(name = "receiverNameSurname") val receiverNameSurname: String? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "referenceType") val referenceType: String? = null,
    @Json(name = "selectedSenderAccountNumber") val selectedSenderAccountNumber: String? = null,
)
