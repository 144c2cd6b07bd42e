/*
 * Holds badge display values, where every field is a nullable string without a default.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

data class ArtisanBadgeViewData(
    val iconURL: String?,
    val color: String?,
    val textColor: String?,
    val text: String?,
    val bgColor: String?
)
