/*
 * Holds a delivery fee's text and value as strings, plus a nullable isStruck flag.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopDeliveryFee(
    val text:               String?,
    val value:              String?,
    val isStruck:           Boolean?
)
