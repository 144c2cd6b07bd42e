/*
 * Holds one confirmation row's optional texts and live exchange rate; every field defaults to
 * null, so a row may fill only some of them.
 */
package com.dorvano.finance.fx.ui.model.exchange.confirmationview

import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate

data class ExchangeConfirmationItem(
    val title: String? = null,
    val value: String? = null,
    val liveRate: ExchangeRate? = null,
    val subValue: String? = null,
    val balanceInfo: String? = null,
    val info: String? = null,
)
