/*
 * Describes one listed document: its ids, title, operation date kept as a raw string, and a nested
 * URL item, all optional and null by default.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileDocumentItemResponse(
    @Json(name = "docId") val docId: String? = null,
    @Json(name = "categoryId") val categoryId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "operationDate") val operationDate: String? = null,
    @Json(name = "docUrlItem") val docUrlItem: ProfileDocumentUrlItemResponse? = null
)
