/*
 * Holds the list of search transaction items read from the JSON key "items", which is null when
 * that key is absent.
 */
package com.dorvano.finance.gfdashboard.domain.model.search

import androidx.compose.runtime.Stable
import com.squareup.moshi.Json

@Stable
data class SearchTransactionModel(
    @Json(name = "items") val items: List<SearchTransactionItemModel>? = null
)
