/*
 * Carries a shop badge's icon link, text and colour strings, all nullable.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopBadgeResponse(
    val iconURL: String?,
    val color: String?,
    val textColor: String?,
    val text: String?,
    val bgColor: String?
)
