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
 * LastStatementModel whose status is always null.
 */
object StatementToLastStatementMapper : GFMapper<StatementResponse, LastStatementModel> {
    override fun map(response: StatementResponse): LastStatementModel = LastStatementModel(
        status = null,
        statementModel = StatementModel(
            buttonActions = response.buttonActionsView?.let { ButtonActionListMapper.map(it) },
            statementInfos = response.statementInfosView?.map {
                // Rows are built exactly as in StatementResponseMapper, with primary text colour,
                // a semi-bold note and an empty title for a missing key alias.
                SheetItem(
                    title = it.key.orEmpty(),
                    textStyle = typography.body2.copy(
                        color = GFComposeColor.primaryText
                    ),
                    // The plain value is only shown when there is no amount
                    note = if (it.subValue == null) it.value else null,
                    noteStyle = typography.body2.withSemiBold().copy(
                        color = GFComposeColor.primaryText
                    ),
                    amount = it.subValue?.let { amount -> GetirAmountMapper.map(amount) },
                    textColor = GFComposeColor.primaryText,
                )
            },
            transactionSections = response.transactionSectionsView?.let { TransactionSectionMapper.map(it) },
            showStatementButton = if (response.showStatementButtonView != null) {
                // This button and the one on the outer model are both mapped from the same
                // showStatementButtonView. A change to one mapping must be mirrored in the other,
                // or the two models disagree.
                response.showStatementButtonView?.let { buttonModelResponse ->
                    ShowStatementButtonModel(
                        buttonAction = ButtonActionMapper.map(buttonModelResponse.buttonAction),
                        description = buttonModelResponse.callbackData,
                    )
                }
            } else {
                null
            } ?: null,
            isAvailable = response.isStatementPresentView,
        ),
        showStatementButton = if (response.showStatementButtonView != null) {
            response.showStatementButtonView?.let { buttonModelResponse ->
                ShowStatementButtonModel(
                    buttonAction = ButtonActionMapper.map(buttonModelResponse.buttonAction),
                    description = buttonModelResponse.callbackData,
                )
            }
        } else {
            null
        } ?: null,
        isAvailable = response.isStatementPresentView,
    )
}
