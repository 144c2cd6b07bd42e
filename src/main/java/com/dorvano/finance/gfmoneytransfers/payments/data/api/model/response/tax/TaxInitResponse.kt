/*
 * Moshi-parsed tax start payload holding an optional screen title and component list, null when
 * missing.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import com.squareup.moshi.Json

data class TaxInitResponse(
    @Json(name = "screenTitle") val screenTitle: String? = null,
    @Json(name = "components") val components: List<TaxInitComponentResponse>? = null
)
