/*
 * Describes one selectable account entry with identifiers, a selection flag, two balances and two
 * ready-made display rows.
 */
package com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * As a data class, two items are equal only when every property, both rows included, matches.
 */
@Immutable
data class AccountPickerItemModel(
    val value: String? = null,
    val accountNumber: String? = null,
    val isSelected: Boolean? = null,
    val accountId: String? = null,
    val balance: Double? = null,
    val balanceWithoutBlock: Double? = null,
    val firstRow: AmountItem? = null,
    val secondRow: TextWrapper? = null
)
