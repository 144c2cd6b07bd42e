/*
 * Snapshot of the statement-date screen: loaded card period data, combo box text, save-button flag
 * and chosen period, all empty or off by default.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate

import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CardStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.StatementPeriodModel

data class ChangeStatementDateUIState(
    val cardStatementPeriodModel: CardStatementPeriodModel? = null,
    val comboBoxText: String? = null,
    val isSaveButtonEnabled: Boolean = false,
    val selectedPeriodModel: StatementPeriodModel? = null,
)
