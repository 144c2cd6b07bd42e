package com.dorvano.finance.gfdashboard.data.api.model.response.campaign

import com.squareup.moshi.Json

/**
 * What the member screen shows when there is no campaign; a null action means no button.
 */
data class EmptyState(
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "action") val action: EmptyStateAction? = null
)
