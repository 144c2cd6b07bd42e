/*
 * Request data pairing a note with door-knock and drop-off preferences for an order.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.request

data class AddNoteRequest(
    val orderId: String,
    val doNotKnockDoor: Boolean,
    val dropOffAtDoor: Boolean,
    val note: String
)
