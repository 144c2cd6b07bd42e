package com.mirovia.turkiye.enums

/**
 *
 * Money Send types
 */
enum class MoneySendTypes {
    /**
     * Ordinal follows declaration order, from CardToCard at 0 to PhoneToCard at 3.
     */
    CardToCard,
    CardToPhone,
    PhoneToPhone,
    PhoneToCard
}
