/*
 * Wraps one nullable discount value, kept as a string rather than a number.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopDiscount(
    val value: String?,
)
