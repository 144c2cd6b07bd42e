package com.mirovia.turkiye.enums

/**
 * Currency of a MasterPass payment; sent as the constant's name.
 */
enum class MPCurrencyCode {
    TRY
}
