/*
 * Keeps the input form's observable choices as Compose snapshot state, so each property write
 * causes readers to recompose.
 */
package com.dorvano.finance.gfbnpl.ui.application.input

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel

/**
 * Marked stable because every property is backed by mutableStateOf, so Compose is told of each
 * change.
 */
@Stable
class BNPLInputUiState {
    var inputConstants: InputConstantsModel? by mutableStateOf(null)

    var selectedAccount: AccountsModel? by mutableStateOf(null)

    var selectedStatementItem: StatementItemModel? by mutableStateOf(null)

    /**
     * Set only by the view model's updateContinueEnabled, which derives it from the current
     * selections.
     */
    var continueEnabled: Boolean by mutableStateOf(false)

    var loadingState: Boolean by mutableStateOf(false)

    var accountToggle: Boolean by mutableStateOf(false)
}
