/*
 * Holds an account's tag, number, balance and selection flag, each nullable and defaulting to
 * null.
 */
package com.dorvano.finance.gfkmh.domain.model.common

import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

data class AccountsModel(
    val accountTag: String? = null,
    val accountNumber: String? = null,
    val balance: AmountItem? = null,
    val isSelected: Boolean? = null,
)
