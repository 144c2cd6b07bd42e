/*
 * Carries one optional credit identifier under the JSON key creditOid.
 */
package com.dorvano.finance.gfloans.data.api.model.request.paymentplan

import com.squareup.moshi.Json

data class GetPaymentPlanRequest(
    @Json(name = "creditOid")
    val creditOid: String? = null
)
