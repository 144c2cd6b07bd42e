/*
 * Carries a betweenGetirFinanceValue with a reference id and type as a Moshi JSON body; each field
 * is nullable and defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer

import com.squareup.moshi.Json

data class CustomTransferVerifyBetweenGetirFinanceRequest(
    @Json(name = "betweenGetirFinanceValue") val betweenGetirFinanceValue: String? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "referenceType") val referenceType: String? = null
)
