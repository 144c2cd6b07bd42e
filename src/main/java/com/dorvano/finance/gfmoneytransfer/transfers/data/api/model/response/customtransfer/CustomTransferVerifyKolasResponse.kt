/*
 * Moshi-parsed result of a custom-transfer Kolas check, carrying the masked receiver name, masked
 * IBAN and kolasValue.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer

import com.squareup.moshi.Json

data class CustomTransferVerifyKolasResponse(
    @Json(name = "maskedReceiverName") val maskedReceiverName: String? = null,
    @Json(name = "maskedIban") val maskedIban: String? = null,
    @Json(name = "kolasValue") val kolasValue: String? = null,
)
