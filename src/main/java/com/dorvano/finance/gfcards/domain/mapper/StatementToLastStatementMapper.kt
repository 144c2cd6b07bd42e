package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.model.statements.ShowStatementButtonModel
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItem
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

/**
 * Builds the statement model the same way as StatementResponseMapper and wraps it in a
 * LastStatementModel whose period dates are always null.
 */
object StatementToLastStatementMapper : GFMapper<StatementResponse, LastStatementModel> {
    override fun map(response: StatementResponse): LastStatementModel = LastStatementModel(
        periodDates = null,
        statementResponse = StatementModel(
            buttonActions = response.buttonActions?.filterNotNull()?.let { ButtonActionListMapper.map(it) },
            statementInfos = response.statementInfos?.filterNotNull()?.map {
                // Rows are built exactly as in StatementResponseMapper, with primary text colour,
                // a semi-bold note and an empty title for a missing key.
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
            transactionSectionModel = response.transactionSections?.filterNotNull()?.let { TransactionSectionMapper.map(it) },
            showStatementButtonModel = if (response.showStatementButton != null) {
                // This button and the one on the outer model are both mapped from the same
                // showStatementButton. A change to one mapping must be mirrored in the other,
                // or the two models disagree.
                response.showStatementButton?.let { buttonModelResponse ->
                    ShowStatementButtonModel(
                        buttonAction = ButtonActionMapper.map(buttonModelResponse.buttonAction),
                        description = buttonModelResponse.description,
                    )
                }
            } else {
                null
            } ?: null,
            isStatementPresent = response.isStatementPresent,
        ),
        showStatementButtonModel = if (response.showStatementButton != null) {
            response.showStatementButton?.let { buttonModelResponse ->
                ShowStatementButtonModel(
                    buttonAction = ButtonActionMapper.map(buttonModelResponse.buttonAction),
                    description = buttonModelResponse.description,
                )
            }
        } else {
            null
        } ?: null,
        isStatementPresent = response.isStatementPresent,
    )
}
