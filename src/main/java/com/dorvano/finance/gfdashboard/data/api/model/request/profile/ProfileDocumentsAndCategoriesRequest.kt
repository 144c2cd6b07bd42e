/*
 * Request body pairing a category id with a document id, both nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class ProfileDocumentsAndCategoriesRequest(
    @Json(name = "categoryId")
    val categoryId: String?,
    @Json(name = "docId")
    val docId: String?,
)
