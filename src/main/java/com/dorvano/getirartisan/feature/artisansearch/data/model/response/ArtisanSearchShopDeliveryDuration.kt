/*
 * Holds a delivery duration as three nullable strings; value is kept as text.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopDeliveryDuration(
    val text:               String?,
    val value:              String?,
    val title:              String?
)
