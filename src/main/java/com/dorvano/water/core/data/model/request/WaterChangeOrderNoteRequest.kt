/*
 * Carries an order's new delivery note along with the drop-off-at-door and do-not-knock flags.
 */
package com.dorvano.water.core.data.model.request

data class WaterChangeOrderNoteRequest constructor(
        val orderId: String,
        val note: String,
        val dropOffAtDoor: Boolean,
        val doNotKnock: Boolean
)
