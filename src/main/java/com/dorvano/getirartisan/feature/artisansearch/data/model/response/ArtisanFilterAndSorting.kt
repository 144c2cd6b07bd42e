/*
 * Nullable filter-and-sorting sheet payload: title, reset and apply labels, an apply-button
 * merchant count, and filter sections.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanFilterAndSorting(
    val title: String?,
    val resetButton: String?,
    val applyButton: String?,
    val applyButtonMerchantNumber: Int?,
    val filters: List<ArtisanFilterSection>?
)
