/*
 * Request body carrying one tax ID under JSON key "taxId".
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax

import com.squareup.moshi.Json

data class TaxInitRequest(
    @Json(name = "taxId")
    val taxId: String? = null,
)
