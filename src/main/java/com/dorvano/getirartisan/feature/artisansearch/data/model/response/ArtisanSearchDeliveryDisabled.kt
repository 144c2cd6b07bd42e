/*
 * Nullable text and icon pair, with no defaults, for the delivery-disabled state.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchDeliveryDisabled(
    val text: String?,
    val icon: String?
)
