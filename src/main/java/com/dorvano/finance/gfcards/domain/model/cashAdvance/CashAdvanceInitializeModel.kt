/*
 * Gathers the starting data for a cash advance: the limit as a number and as formatted text,
 * selectable accounts, existing advances, and flags for opening a new account or starting a new
 * advance.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcards.domain.model.account.AccountModel

/**
 * The Boolean flags are nullable, so callers must decide how a null flag is treated.
 */
data class CashAdvanceInitializeModel(
    val requestId: String?,
    val cashAdvanceLimit: Double?,
    val cashAdvanceLimitFormatted: String?,
    val accountList: List<AccountModel>?,
    val isOpenableNewAccount: Boolean?,
    val cashAdvanceList: List<CashAdvanceListItemModel>?,
    val isNewCashAdvanceAvailable: Boolean?
)
