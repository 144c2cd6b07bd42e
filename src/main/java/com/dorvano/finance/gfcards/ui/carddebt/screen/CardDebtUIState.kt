/*
 * Holds the card-debt payment screen state as one immutable data class value. Its defaults give
 * the starting screen: the payment button is disabled, a custom amount is chosen, and no card,
 * account or amount is set.
 */
package com.dorvano.finance.gfcards.ui.carddebt.screen

import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.DebtPaymentInfoModel

data class CardDebtUIState(
    val paymentButtonEnable: Boolean = false,
    val cardId: String? = null,
    val selectedPayableAmount: DebtPaymentInfoModel? = null,
    val infoModel: CardDebtInfoModel? = null,
    val paymentType: PaymentType = PaymentType.CUSTOM_PAYMENT_AMOUNT,
    val selectedAccount: AccountModel? = null,
    val amount: Double? = null,
    val accountAndAmountError: Boolean? = false,
    val clearValue: Boolean = false
)
