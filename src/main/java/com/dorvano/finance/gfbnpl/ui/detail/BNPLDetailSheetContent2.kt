/*
 * Shows an empty-state message keyed by tab: index 0 uses the no-spending key, others the
 * no-statement key.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.runtime.Composable

internal class BNPLDetailSheetContent2(private val index: Int) {

    @Composable
    fun EmptyStateText() {
        EmptyStateMessage(
            textContent = if (index == 0) "GF_BNPL_DETAIL_CURRENT_TAB_NO_SPENDING"
            else "GF_BNPL_DETAIL_STATEMENT_TAB_NO_STATEMENT"
        )
    }
}
