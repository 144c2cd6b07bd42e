/*
 * Holds a minimum basket size as nullable text and value strings.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopDeliveryMinBasketSize(
    val text:           String?,
    val value:          String?
)
