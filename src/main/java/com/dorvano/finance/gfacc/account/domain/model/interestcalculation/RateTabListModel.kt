/*
 * Pairs an optional chip label and RateTableItemModel list with a selection flag that defaults to
 * false.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class RateTabListModel(
    val chipText: TextWrapper? = null,
    val currencyTableList: List<RateTableItemModel>? = null,
    val isSelected: Boolean = false
)
