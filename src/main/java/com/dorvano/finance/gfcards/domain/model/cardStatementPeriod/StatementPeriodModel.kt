/*
 * One statement-period option: a code and its description, both defaulting to null.
 */
package com.dorvano.finance.gfcards.domain.model.cardStatementPeriod

data class StatementPeriodModel(
    val statementCode: String? = null,
    val description: String? = null
)
