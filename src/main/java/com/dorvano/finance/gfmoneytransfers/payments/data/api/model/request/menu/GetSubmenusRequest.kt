/*
 * Carries one category ID for fetching submenus; it may be null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.menu

import com.squareup.moshi.Json

data class GetSubmenusRequest(
    @Json(name = "categoryId") val categoryId: String? = null
)
