/*
 * Holds one process-wide listener, null until registered, that other code reads directly.
 */
package com.dorvano.core.feature.activeOrders

object SlotBridge {
    var slotButtonListener: ActiveOrdersSlotButtonListener? = null
    fun registerSlotButtonListener(listener: ActiveOrdersSlotButtonListener) {
        slotButtonListener = listener
    }
}
