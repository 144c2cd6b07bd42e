/*
 * Moshi model for one search transaction item. A generated adapter maps each named JSON key to the
 * matching nullable property, and any key that is absent keeps its default of null.
 */
package com.dorvano.finance.gfdashboard.domain.model.search

import android.net.Uri
import androidx.compose.runtime.Stable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Stable
@JsonClass(generateAdapter = true)
data class SearchTransactionItemModel(
    @param:Json(name = "title") val title: String? = null,
    @param:Json(name = "tags") val tags: String? = null,
    @param:Json(name = "type") val type: String? = null,
    @param:Json(name = "owner") val owner: String? = null,
    @param:Json(name = "deeplink") val deeplink: List<Uri>? = null
)
