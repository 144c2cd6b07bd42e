/*
 * Status reply made of nine Boolean flags about the account's cards, linking, blocking and
 * merchant support.
 */
package com.mirovia.turkiye.models.account

/**
 * Every flag is non-null and has no default.
 */
data class CheckMasterpassResponse(
    val hasCofCards: Boolean,
    val hasMasterpassCards: Boolean,
    val isAccountLinked: Boolean,
    val isAccountBlocked: Boolean,
    val isMsisdnChanged: Boolean,
    val isThereAnyCreditCardInAccount: Boolean,
    val doesMerchantHaveSupportedDebitCards: Boolean,
    val isThereAnyNonExpiredCards: Boolean,
    val isTrustedMerchant: Boolean
)
