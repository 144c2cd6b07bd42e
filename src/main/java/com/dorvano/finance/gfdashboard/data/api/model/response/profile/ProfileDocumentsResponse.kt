/*
 * Wraps a documents result: a list of document items and one content object, either left null when
 * missing.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileDocumentsResponse(
    @Json(name = "documentsAndCategorized") val documentsAndCategorized: List<ProfileDocumentItemResponse>? = null,
    @Json(name = "documentContentResponse") val documentContentResponse: ProfileDocumentContentResponse? = null
)
