/*
 * Holds the state of a bill debt inquiry screen and derives whether to offer a choice of payment
 * tools, whether auto payment applies, which balance warning to show and whether payment can
 * proceed. isReadyToPay reads insufficientBalanceText, so the balance check also gates payment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel

data class BillPayDeptInquiryModel(
    val screenTitle: String? = null,
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val selectedBill: BillPayDeptInquiryBillModel? = null,
    val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    val selectedPaymentTool: PaymentToolModel? = null,
    val isAutoPayment: Boolean = false,
    val kmhToggleStatus: Boolean = true,
    val accountInformationText: TextWrapper? = null,
) {
    /**
     * True with more than one group, or with one group holding more than one tool. For example,
     * one group of three tools gives true, while a null or empty list gives false.
     */
    val hasMultipleOptions: Boolean
        get() {
            val groupCount = paymentToolGroupModels?.size
            if (groupCount != null && groupCount > 1) return true
            val singleGroupToolCount = paymentToolGroupModels?.firstOrNull()?.paymentTools?.size
            return singleGroupToolCount != null && singleGroupToolCount > 1
        }

    val canUseAutoPayment: Boolean
        get() = selectedPaymentTool?.isOverdraft.orFalse() && isAutoPayment

    // Warning text shown when the bill amount exceeds the usable balance of the selected tool
    val insufficientBalanceText: TextWrapper?
        get() {
            // Overdraft balance wins over available balance. With no tool the limit is 0.0, so any
            // positive bill is insufficient unless auto payment is on. Example: available 50 and
            // bill 80 give the account text, or the card text for a Card.
            val limit = selectedPaymentTool?.overdraftBalance
                ?: selectedPaymentTool?.availableBalance
                ?: 0.0
            val price = selectedBill?.billAmount?.amount ?: 0.0
            val isInsufficient = !isAutoPayment && price > limit.toDouble()
            return when {
                !isInsufficient -> null
                selectedPaymentTool is PaymentToolModel.Card -> "GF_PAYMENTS_CARD_INSUFFICIANT_TEXT".toTextWrapper()
                else -> "GF_PAYMENTS_ACCOUNT_INSUFFICIANT_TEXT".toTextWrapper()
            }
        }

    val isReadyToPay: Boolean
        get() = selectedPaymentTool?.id != null &&
                selectedBill?.billId != null &&
                insufficientBalanceText == null
}
