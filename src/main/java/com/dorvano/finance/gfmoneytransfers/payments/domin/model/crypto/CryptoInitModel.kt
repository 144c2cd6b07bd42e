/*
 * Holds the crypto payment screen state, turning the last transfer amount into a quick-pick button
 * and checking tool choice, balance and amount before payment is allowed; isPaymentReady relies on
 * getInsufficientAccountText for the balance check.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto

import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonType
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

data class CryptoInitModel(
    val screenTitle: String? = null,
    val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    val selectedPaymentTool: PaymentToolModel? = null,
    val lastAmount: LastTransferAmountModel? = null,
    val amount: Double = 0.0,
    val defaultAmount: Double = 0.0,
    val focusAmount: Boolean = false,
    val isDefaultAmountChanged: Boolean = false,
    val receiverInformation: BillPayDeptInquiryBillModel? = null,
    val description: String? = null
) {

    /**
     * Returns null when there is no last amount; otherwise returns a single LAST_AMOUNT button
     * showing that value and its text.
     */
    fun getLastAmountButtonData(): List<GFBottomButtonViewData>? = lastAmount?.let {
        listOf(
            GFBottomButtonViewData(
                amount = it.value,
                description = it.amountButtonText,
                isWrapSizeWidth = true,
                bottomButtonType = GFBottomButtonType.LAST_AMOUNT
            )
        )
    }

    fun hasMultiplePaymentTools(): Boolean {
        // One group with two tools returns true, and so do two groups of one tool each; one group
        // with one tool, or no groups, returns false.
        return (paymentToolGroupModels?.size ?: 0) > 1 ||
                (paymentToolGroupModels?.firstOrNull()?.paymentTools?.size ?: 0) > 1
    }

    fun isPaymentReady(): Boolean {
        return selectedPaymentTool?.id != null &&
                getInsufficientAccountText() == null &&
                amount > 0.0
    }

    fun getInsufficientAccountText(): TextWrapper? {
        // Overdraft balance takes precedence over the available balance
        val balance = selectedPaymentTool?.overdraftBalance ?: selectedPaymentTool?.availableBalance ?: 0.0
        // A zero amount never shows the warning. For example, with overdraft 100, available 500
        // and amount 200, the warning shows, because the overdraft value is used whenever it is
        // present.
        return if (amount != 0.0 && balance < amount) {
            "GF_PAYMENTS_ACCOUNT_INSUFFICIANT_TEXT".toTextWrapper()
        } else null
    }
}
