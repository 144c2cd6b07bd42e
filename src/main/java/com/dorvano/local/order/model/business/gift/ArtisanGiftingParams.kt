/*
 * Groups optional receiver and sender details with a note; every field defaults to null.
 */
package com.dorvano.local.order.model.business.gift

data class ArtisanGiftingParams(
    val receiverName: String? = null,
    val receiverGsm: String? = null,
    val giftingNote: String? = null,
    val senderName: String? = null
)
