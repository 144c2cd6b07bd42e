/*
 * Wraps the information rows of a calculated statement period; items defaults to null.
 */
package com.dorvano.finance.gfcards.domain.model.cardStatementPeriod

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class CalculatedStatementPeriodModel(
    val items: List<InformationRowViewData>? = null
)
