/*
 * Describes statement-period choices as radio-button entries carrying StatementPeriodModel values,
 * plus day and helper texts, all defaulting to null.
 */
package com.dorvano.finance.gfcards.domain.model.cardStatementPeriod

import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListData

data class CardStatementPeriodModel(
    val statementDateDayAsText: String? = null,
    val statementPeriodList: List<RadioButtonListData<StatementPeriodModel>>? = null,
    val statementDateChangeHelperText: String? = null
)
