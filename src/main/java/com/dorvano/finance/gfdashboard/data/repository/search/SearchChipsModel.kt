/*
 * Carries one search chip; every field, including the Uri list, is nullable.
 */
package com.dorvano.finance.gfdashboard.data.repository.search

import android.net.Uri

data class SearchChipsModel(
    val id: String?,
    val label: String?,
    val deeplink: List<Uri>?,
    val order: Int?
)
