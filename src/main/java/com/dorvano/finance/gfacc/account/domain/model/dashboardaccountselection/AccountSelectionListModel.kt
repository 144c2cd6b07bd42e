/*
 * Describes one account row in a selection list, with its amount, account number, IBAN, currency
 * code, balance text and selection flags.
 */
package com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class AccountSelectionListModel(
    val value: AmountItem? = null,
    val accountNumber: String? = null,
    val iban: String? = null,
    val currencyCode: String? = null,
    val isSelected: Boolean,
    val isDefaultSelection: Boolean = false,
    val balanceInfo: TextWrapper? = null
)
