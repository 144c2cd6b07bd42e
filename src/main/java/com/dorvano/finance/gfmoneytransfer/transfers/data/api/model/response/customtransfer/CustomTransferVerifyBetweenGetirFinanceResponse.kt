/*
 * Carries a masked receiver name and a verification value, both nullable strings.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer

import com.squareup.moshi.Json

/**
 * Either field is null when its key is missing from the JSON.
 */
data class CustomTransferVerifyBetweenGetirFinanceResponse(
    @Json(name = "maskedReceiverName") val maskedReceiverName: String? = null,
    @Json(name = "betweenGetirFinanceValue") val betweenGetirFinanceValue: String? = null,
)
