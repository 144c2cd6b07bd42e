/*
 * Pairs each payment type with its string value, "Sale" or "PreAuth".
 */
package com.mirovia.turkiye.enums

/**
 *
 * Payment types
 */
enum class PaymentType(val type: String) {
    SALE("Sale"),
    PRE_AUTH("PreAuth")
}
