/*
 * Pairs a document URL with its docHeader list of KeyValuePair entries, each defaulting to null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

data class ProfileDocumentUrlItemResponse(
    @Json(name = "docUrl") val docUrl: String? = null,
    @Json(name = "docHeader") val docHeader: List<KeyValuePair>? = null
)
