/*
 * Moshi request body naming the chosen sender account plus a reference id and type; all three
 * properties default to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts

import com.squareup.moshi.Json

data class BetweenAccountsInitRequest(
    @Json(name = "selectedSenderAccountNumber")
    val selectedSenderAccountNumber: String? = null,

    @Json(name = "referenceId")
    val referenceId: String? = null,

    @Json(name = "referenceType")
    val referenceType: String? = null,
)
