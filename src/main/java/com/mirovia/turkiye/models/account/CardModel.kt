/*
 * Immutable record of one card's identity, state and capability flags; only productName,
 * cardIssuerIcaNumber and eftCode may be null.
 */
package com.mirovia.turkiye.models.account

/**
 * Generated equals and copy cover all seventeen properties, so cards differing in one flag are
 * unequal.
 */
data class CardModel(
    val cardAlias: String,
    val cardState: String,
    val maskedCardNumber: String,
    val uniqueCardNumber: String,
    val cardType: String,
    val productName: String?,
    val cardBin: String,
    val cardIssuerIcaNumber: String?,
    val cardValidationType: String,
    val isDefaultCard: Boolean,
    val isEightDigit: Boolean,
    val isCardCreditOrSupportedDebit: Boolean,
    val isIssuerOtpSupported: Boolean,
    val eftCode: String?,
    val expireSoon: Boolean,
    val isExpired: Boolean,
    val isMasterpassMember: Boolean
)
