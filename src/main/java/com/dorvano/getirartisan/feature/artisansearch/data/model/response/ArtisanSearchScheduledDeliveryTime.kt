/*
 * Wraps one nullable display text for a scheduled delivery time.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchScheduledDeliveryTime(
    val text: String?
)
