/*
 * Holds a bill-inquiry screen's bills, grouped payment tools and the chosen bill and tool. Derived
 * properties compare the bill amount with the tool balance and allow payment only when both
 * selections exist.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

data class MtvDeptInquiryModel(
    val screenTitle: String? = null,
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val selectedBill: BillPayDeptInquiryBillModel? = null,
    val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    val selectedPaymentTool: PaymentToolModel? = null,
    val accountInformationText: TextWrapper? = null
) {
    // Error shown when the selected bill's amount exceeds the selected payment tool's balance
    val insufficientBalanceError: TextWrapper?
        get() = if ((selectedBill?.billAmount?.amount ?: 0.0) > (selectedPaymentTool?.availableBalance ?: 0.0)) {
            "GF_PAYMENTS_MTV_INSUFFICIENT_CARD_BALANCE_ERROR_TEXT".toTextWrapper()
        } else {
            // Missing values count as 0.0. With no bill selected there is no error, while a 50.0
            // bill against a tool with no balance compares 50.0 > 0.0 and gives the error.
            null
        }

    /**
     * This is true for two or more groups, or for one group with two or more tools. A null or
     * empty list gives false.
     */
    val hasMultipleToolOptions: Boolean
        get() = (paymentToolGroupModels?.size ?: 0) > 1 || (paymentToolGroupModels?.firstOrNull()?.paymentTools?.size ?: 0) > 1

    val isReadyToPay: Boolean
        get() = selectedPaymentTool?.id != null && selectedBill?.billId != null && insufficientBalanceError == null
}
