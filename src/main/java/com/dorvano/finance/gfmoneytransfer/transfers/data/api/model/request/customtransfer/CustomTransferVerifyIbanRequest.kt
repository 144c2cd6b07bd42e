/*
 * Carries an IBAN with a reference id and type as a Moshi JSON body; all three fields are nullable
 * and default to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer

import com.squareup.moshi.Json

data class CustomTransferVerifyIbanRequest(
    @Json(name = "iban") val iban: String? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "referenceType") val referenceType: String? = null
)
