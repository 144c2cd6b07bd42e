/*
 * Moshi-mapped button description made of a deeplink and a label, each defaulting to null when
 * absent.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountselection

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class AccountSelectionButtonDtoResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "label") val label: String? = null
)
