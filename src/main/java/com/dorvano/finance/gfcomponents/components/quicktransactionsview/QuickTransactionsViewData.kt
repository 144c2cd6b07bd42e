/*
 * Holds quick-transaction items as a nullable list of groups, each group its own list of items.
 */
package com.dorvano.finance.gfcomponents.components.quicktransactionsview

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem

@Stable
data class QuickTransactionsViewData(
    val list: List<List<QuickTransactionItem>>?
)
