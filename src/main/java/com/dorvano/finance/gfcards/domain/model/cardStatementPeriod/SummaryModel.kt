/*
 * Pairs a nullable key with an optional amount view value.
 */
package com.dorvano.finance.gfcards.domain.model.cardStatementPeriod

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class SummaryModel(
    val key: String?,
    val value: GFAmountViewData?
)
