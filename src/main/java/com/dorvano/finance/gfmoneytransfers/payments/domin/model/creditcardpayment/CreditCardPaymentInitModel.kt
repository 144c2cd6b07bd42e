/*
 * Holds the state of a credit card payment entry and derives from it whether the user must choose
 * among payment tools, whether the balance covers the amount, and whether payment can proceed.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel

data class CreditCardPaymentInitModel(
    val amount: Double = 0.0,
    val defaultAmount: Double = 0.0,
    val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    val selectedPaymentTool: PaymentToolModel? = null
) {

    /**
     * True with two or more groups, or with one group holding two or more tools; tools in groups
     * after the first are never counted.
     */
    fun hasMultiplePaymentTools(): Boolean {
        return (paymentToolGroupModels?.size ?: 0) > 1 ||
            (paymentToolGroupModels?.firstOrNull()?.paymentTools?.size ?: 0) > 1
    }

    fun isReadyToPay(): Boolean {
        // Payment needs a selected tool id, a balance covering the amount and an amount above
        // zero.
        return selectedPaymentTool?.id != null && getInsufficientBalanceText() == null && !(amount <= 0.0)
    }

    fun getInsufficientBalanceText(): TextWrapper? {
        // Overdraft balance takes precedence over the available balance
        val availableBalance = selectedPaymentTool?.overdraftBalance ?: selectedPaymentTool?.availableBalance ?: 0.0
        return if (amount > availableBalance) "GF_MONEYTRANSFER_INSUFFICIENT_BALANCE_TEXT".toTextWrapper() else null
    }
}
