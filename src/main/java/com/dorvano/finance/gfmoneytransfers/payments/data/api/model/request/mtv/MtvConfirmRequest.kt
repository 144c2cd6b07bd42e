/*
 * Holds the bill, card and fingerprint values for an Mtv confirm step, each optional with a null
 * default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv

import com.squareup.moshi.Json

data class MtvConfirmRequest(
    @Json(name = "selectedBillId") val selectedBillId: String? = null,
    @Json(name = "selectedCardUniqueId") val selectedCardUniqueId: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null
)
