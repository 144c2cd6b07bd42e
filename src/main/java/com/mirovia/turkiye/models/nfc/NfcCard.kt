/*
 * Holds a card's validity flag, number and expiry; both strings are non-nullable.
 */
package com.mirovia.turkiye.models.nfc

data class NfcCard(
    val isValid: Boolean,
    val cardNo: String,
    val cardExpire: String
)
