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
 * Every optional section stays null when the response omits it; none is replaced with an empty
 * list or default.
 */
object StatementResponseMapper : GFMapper<StatementResponse, StatementModel> {
    override fun map(response: StatementResponse): StatementModel = StatementModel(
        buttonActions = response.buttonActionsView?.let { ButtonActionListMapper.map(it) },
        statementInfos = response.statementInfosView?.map {
            // Rows use primary text colour for title and note. A missing key alias becomes an
            // empty title rather than null. The note is semi-bold.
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
        showStatementButton = response.showStatementButtonView?.let { buttonModelResponse ->
            ShowStatementButtonModel(
                buttonAction = ButtonActionMapper.map(buttonModelResponse.buttonAction),
                description = buttonModelResponse.callbackData,
            )
        },
        isAvailable = response.isStatementPresentView,
        transactionSections = response.transactionSectionsView?.let { TransactionSectionMapper.map(it) },
    )
}
