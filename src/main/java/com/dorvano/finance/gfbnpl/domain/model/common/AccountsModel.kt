/*
 * Describes one account by tag and number, with its balance and overdraft balance as AmountItem
 * values.
 */
package com.dorvano.finance.gfbnpl.domain.model.common

import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

/**
 * isSelected is nullable, so callers must decide whether null counts as false.
 */
data class AccountsModel(
    val accountTag: String? = null,
    val accountNumber: String? = null,
    val balance: AmountItem? = null,
    val overdraftBalance: AmountItem? = null,
    val isSelected: Boolean? = null)
