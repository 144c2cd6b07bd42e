/*
 * Holds one immutable snapshot of a cash advance screen: the setup model, chosen account and
 * installment period, entered and last sent amounts, payment plan result, limits, and keyboard and
 * focus flags. Because it is a data class, a changed state comes from copy with the changed
 * fields.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel

/**
 * Nullable fields default to null and amounts to 0.0, so a no-argument instance selects nothing.
 * focusOnFirstLaunch is the only flag that starts true.
 */
data class CashAdvanceUiState(
    val initializeModel: CashAdvanceInitializeModel? = null,
    val selectedAccount: AccountModel? = null,
    val selectedInstallmentPeriod: KeyValueInfo? = null,
    val showPaymentPlan: Boolean = false,
    val paymentInfoModel: CashAdvancePaymentInfoModel? = null,
    val cashAdvanceAmount: Double = 0.0,
    val lastSentRequestCashAdvanceAmount: Double = 0.0,
    val accountList: List<AccountModel>? = null,
    val defaultAmount: Double = 0.0,
    val defaultInstallmentEnable: Boolean = false,
    val hasInstallment: Boolean = false,
    val maxAmount: Double? = null,
    val maxAmountText: String? = null,
    val keyboardShow: Boolean? = null,
    val keyboardState: Boolean? = null,
    val focusOnFirstLaunch: Boolean = true
)
