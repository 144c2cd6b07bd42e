/*
 * Holds a document's file name and content as strings, each null when absent.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileDocumentContentResponse(
    @Json(name = "fileName") val fileName: String? = null,
    @Json(name = "content") val content: String? = null
)
