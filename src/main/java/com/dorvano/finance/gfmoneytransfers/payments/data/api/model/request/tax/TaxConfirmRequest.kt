/*
 * Request body with the selected card ID, selected bill ID and a fingerprint string, each nullable
 * and defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax

import com.squareup.moshi.Json

data class TaxConfirmRequest(
    @Json(name = "selectedCardUniqueId")
    val selectedCardUniqueId: String? = null,
    @Json(name = "selectedBillId")
    val selectedBillId: String? = null,
    @Json(name = "fingerprint")
    val fingerprint: String? = null,
)
