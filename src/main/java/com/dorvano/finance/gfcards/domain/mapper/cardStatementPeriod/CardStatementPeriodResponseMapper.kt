/*
 * Builds the statement period model from its response. The statement day text and helper text are
 * copied unchanged, and the whole period list is handed to StatementPeriodMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardStatementPeriod

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CardStatementPeriodResponse
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CardStatementPeriodModel

object CardStatementPeriodResponseMapper : GFMapper<CardStatementPeriodResponse, CardStatementPeriodModel> {

    override fun map(response: CardStatementPeriodResponse) =
        CardStatementPeriodModel(
            statementDateDayAsText = response.statementDateDayAsText,
            statementPeriodList = response.statementPeriodList?.let {
                StatementPeriodMapper.map(it)
            },
            statementDateChangeHelperText = response.statementDateChangeHelperText
        )
}
