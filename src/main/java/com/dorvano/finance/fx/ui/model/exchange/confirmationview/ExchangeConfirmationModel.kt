/*
 * Bundles the confirmation rows with header, message and button texts; every field, the row list
 * too, defaults to null.
 */
package com.dorvano.finance.fx.ui.model.exchange.confirmationview

data class ExchangeConfirmationModel(
    val header: String? = null,
    val sectionList: List<ExchangeConfirmationItem>? = null,
    val messageText: String? = null,
    val buttonText: String? = null,
    val accountPassbookInfoText: String? = null,
)
