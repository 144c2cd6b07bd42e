package com.dorvano.finance.fx.data.api.model.viewdata

/**
 * Every field may be null; isAvailablePositive is set once at construction and ignored by equals.
 */
data class Account(
    val iban: String? = null,
    val number: String? = null,
    val accountTag: String? = null,
    val currencyCode: String? = null,
    val type: String? = null,
    val balance: Amount? = null,
    val availableBalance: Amount? = null,
    val isBlocked: Boolean? = null,
) {
    // True when the available balance is above zero; a missing balance counts as zero.
    val isAvailablePositive: Boolean = (availableBalance?.value ?: 0.0) > 0.0
}
