/*
 * Turns a StatementResponse into the StatementModel for the statement screen. Null entries are
 * dropped from the button action, statement info and transaction section lists before they go to
 * ButtonActionListMapper, row building and TransactionSectionMapper. A missing list stays null
 * rather than becoming empty. The show-statement button is built only when present: its action
 * goes through ButtonActionMapper and its description is kept. isStatementPresent is copied as it
 * is.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import com.dorvano.finance.gfcards.domain.model.statements.ShowStatementButtonModel
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItem
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

/**
 * Holds no state, so each result depends only on the response passed in.
 */
object StatementResponseMapper : GFMapper<StatementResponse, StatementModel> {
    /**
     * An empty but non-null list is still handed to ButtonActionListMapper or
     * TransactionSectionMapper, while a null list skips them. For example, statementInfos of [row,
     * null] yields one SheetItem.
     */
    override fun map(response: StatementResponse): StatementModel = StatementModel(
        buttonActions = response.buttonActions?.filterNotNull()?.let { ButtonActionListMapper.map(it) },
        statementInfos = response.statementInfos?.filterNotNull()?.map {
            // Rows use primary text colour for title and note. A missing key becomes an
            // empty title rather than null. The note is semi-bold.
            SheetItem(
                title = it.key.orEmpty(),
                titleTextStyle = typography.body2.copy(
                    color = GFComposeColor.primaryText
                ),
                // The plain value is only shown when there is no amount
                value = if (it.subValue == null) it.value else null,
                valueTextStyle = typography.body2.withSemiBold().copy(
                    color = GFComposeColor.primaryText
                ),
                amountViewData = it.subValue?.let { amount -> GetirAmountMapper.map(amount) },
                amountTextColor = GFComposeColor.primaryText,
            )
        },
        showStatementButtonModel = response.showStatementButton?.let { buttonModelResponse ->
            ShowStatementButtonModel(
                buttonAction = ButtonActionMapper.map(buttonModelResponse.buttonAction),
                description = buttonModelResponse.description,
            )
        },
        isStatementPresent = response.isStatementPresent,
        transactionSectionModel = response.transactionSections?.filterNotNull()?.let { TransactionSectionMapper.map(it) },
    )
}
