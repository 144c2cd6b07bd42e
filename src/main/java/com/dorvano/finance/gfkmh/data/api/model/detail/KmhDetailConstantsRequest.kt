/*
 * Request body with only the account number, which may be null.
 */
package com.dorvano.finance.gfkmh.data.api.model.detail

import com.squareup.moshi.Json

data class KmhDetailConstantsRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
)
