/*
 * Pairs a message identifier with its text; either may be null.
 */
package com.dorvano.local.order.model.business.gift

data class ArtisanGiftingPreparedNote(
    val messageId: String?,
    val messageText: String?
)
