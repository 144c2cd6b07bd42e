/*
 * Carries a kolasType and kolasValue pair with a reference id and type as a Moshi JSON body; each
 * field may be null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer

import com.squareup.moshi.Json

data class CustomTransferVerifyKolasRequest(
    @Json(name = "kolasType") val kolasType: String? = null,
    @Json(name = "kolasValue") val kolasValue: String? = null,
    @Json(name = "referenceId") val referenceId: String? = null,
    @Json(name = "referenceType") val referenceType: String? = null
)
