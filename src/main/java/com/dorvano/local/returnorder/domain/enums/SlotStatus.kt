package com.dorvano.local.returnorder.domain.enums

/**
 * Status of a return delivery time slot; the names match the status strings the return service
 * sends.
 */
enum class SlotStatus {
    AVAILABLE,
    FULL
}
