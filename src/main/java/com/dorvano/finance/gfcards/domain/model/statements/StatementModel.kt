/*
 * Bundles a statement's button actions, sheet items, show-statement button, presence flag and
 * transaction section.
 */
package com.dorvano.finance.gfcards.domain.model.statements

import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItem

/**
 * Unlike LastStatementModel, it holds a list of button actions rather than period dates.
 */
data class StatementModel(
    val buttonActions: List<ButtonActionModel>?,
    val statementInfos: List<SheetItem>?,
    val showStatementButtonModel: ShowStatementButtonModel?,
    val isStatementPresent: Boolean?,
    val transactionSectionModel: TransactionSectionModel?
)
