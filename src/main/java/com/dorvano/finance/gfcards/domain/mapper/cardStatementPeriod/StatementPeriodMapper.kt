/*
 * Wraps each statement period in a radio-button list entry so the periods can be offered as
 * choices, keeping the input order; an empty input gives an empty list.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardStatementPeriod

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.StatementPeriodResponse
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.StatementPeriodModel
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListData

object StatementPeriodMapper :
    GFMapper<List<StatementPeriodResponse>, List<RadioButtonListData<StatementPeriodModel>>> {

    override fun map(response: List<StatementPeriodResponse>): List<RadioButtonListData<StatementPeriodModel>> =
        response.map {
            // The description is used twice, once as the entry's visible label and again inside
            // the StatementPeriodModel carried as its data, next to statementCode.
            RadioButtonListData(
                description = it.description,
                data = StatementPeriodModel(
                    statementCode = it.statementCode,
                    description = it.description
                )
            )
        }
}
