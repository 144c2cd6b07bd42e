/*
 * Holds the state of a tax payment step: the bills and the chosen bill, and the payment tool
 * groups and the chosen tool. From these it derives whether more than one tool is available,
 * whether the chosen tool's balance covers the bill, and whether payment can proceed.
 * isPaymentReady calls getBalanceError, so both read the same selected bill and tool.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

data class TaxProcessModel(
    private val screenTitle: String? = null,
    private val billList: List<BillPayDeptInquiryBillModel>? = null,
    private val selectedBill: BillPayDeptInquiryBillModel? = null,
    private val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    private val selectedPaymentTool: PaymentToolModel? = null,
    private val accountInformationText: TextWrapper? = null
) {
    fun getScreenTitleValue(): String? = screenTitle

    fun getBillListValue(): List<BillPayDeptInquiryBillModel>? = billList

    fun getSelectedBillValue(): BillPayDeptInquiryBillModel? = selectedBill

    fun getPaymentToolGroupModelsValue(): List<PaymentToolGroupModel>? = paymentToolGroupModels

    fun getSelectedPaymentToolValue(): PaymentToolModel? = selectedPaymentTool

    fun getAccountInformationTextValue(): TextWrapper? = accountInformationText

    /**
     * Two or more groups give true regardless of their contents. One group with two tools gives
     * true. One group with a single tool, or no groups, gives false. Only the first group's tools
     * are counted.
     */
    fun hasMultiplePaymentTools() = (paymentToolGroupModels?.size ?: 0) > 1 || (paymentToolGroupModels?.firstOrNull()?.paymentTools?.size ?: 0) > 1

    /**
     * Missing amounts count as 0.0. A bill of 50.0 with no tool selected yields the error, and a
     * bill equal to the balance, such as 100.0 against 100.0, passes. A missing bill amount gives
     * the error only if the balance is negative.
     */
    fun getBalanceError(): TextWrapper? = if ((selectedBill?.billAmount?.amount ?: 0.0) > (selectedPaymentTool?.availableBalance
            ?: 0.0)
    ) {
        "GF_PAYMENTS_MTV_INSUFFICIENT_CARD_BALANCE_ERROR_TEXT".toTextWrapper()
    } else null

    /**
     * Requires a selected tool with a non-null id and a balance that covers the selected bill, as
     * checked by getBalanceError.
     */
    fun isPaymentReady() = selectedPaymentTool?.id != null && getBalanceError() == null
}
