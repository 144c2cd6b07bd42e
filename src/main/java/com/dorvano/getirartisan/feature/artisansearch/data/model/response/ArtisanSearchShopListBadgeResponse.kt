/*
 * Holds a shop badge's text, a nullable strike flag, three icon URL sizes and color strings,
 * including a separate list-prefixed set.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopListBadgeResponse(
    val iconURL: String?,
    val iconURL2x: String?,
    val iconURL3x: String?,
    val color: String?,
    val textColor: String?,
    val text: String?,
    val bgColor: String?,
    val isStruck: Boolean?,
    val listBgColor: String?,
    val listTextColor: String?,
    val listBorderColor: String?,
)
