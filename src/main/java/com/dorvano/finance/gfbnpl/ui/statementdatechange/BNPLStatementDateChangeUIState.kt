/*
 * Keeps the statement date screen's selection and save-enabled flag as Compose state, so any
 * composable reading these properties recomposes when they change.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel

@Stable
class BNPLStatementDateChangeUIState {
    private val selectedItemState = mutableStateOf<StatementItemModel?>(null)
    private val draftItemState = mutableStateOf<StatementItemModel?>(null)
    private val enabledState = mutableStateOf(false)

    var selectedItem by selectedItemState
    var draftItem by draftItemState
    /**
     * isEnabled starts false, so saving stays off until it is set.
     */
    var isEnabled by enabledState
}
