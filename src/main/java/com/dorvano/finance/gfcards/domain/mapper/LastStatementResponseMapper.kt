/*
 * Turns a last-statement API response into the domain model. Null entries are dropped from the
 * period dates, the nested statement goes to StatementResponseMapper, the button is rebuilt and
 * the presence flag is copied.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.statements.LastStatementResponse
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.model.statements.ShowStatementButtonModel

internal object LastStatementResponseMapper : GFMapper<LastStatementResponse, LastStatementModel> {

    override fun map(response: LastStatementResponse): LastStatementModel {
        // periodDates stays null when the response has none. A list such as a, null, b becomes a,
        // b, and a list made only of nulls becomes empty rather than null.
        return LastStatementModel(
            periodDates = response.periodDates?.filterNotNull(),
            statementResponse = response.statementResponse?.let {
                // The statement is mapped only when present; otherwise the model's
                // statementResponse is null.
                StatementResponseMapper.map(it)
            },
            showStatementButtonModel = response.showStatementButton?.let {
                // The button model exists only when the response includes a show-statement button.
                // Its buttonAction goes to ButtonActionMapper without a null check.
                ShowStatementButtonModel(
                    buttonAction = ButtonActionMapper.map(it.buttonAction),
                    description = it.description
                )
            },
            isStatementPresent = response.isStatementPresent
        )
    }
}
