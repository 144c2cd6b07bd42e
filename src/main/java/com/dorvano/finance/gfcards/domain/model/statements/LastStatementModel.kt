/*
 * Groups the latest statement with its period dates, show-statement button and a presence flag.
 */
package com.dorvano.finance.gfcards.domain.model.statements

import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class LastStatementModel(
    val periodDates: List<PeriodDate>?,
    val statementResponse: StatementModel?,
    val showStatementButtonModel: ShowStatementButtonModel?,
    val isStatementPresent: Boolean?
)
