/*
 * Holds two nullable icon strings, small and regular, for a shop delivery type.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopDeliveryType(
    val tinyIcon: String?,
    val icon: String?,
)
