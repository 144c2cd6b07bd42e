/*
 * Holds the state of a lottery payment screen and derives from it a last-amount shortcut button,
 * an insufficient-funds warning, whether the input may be submitted, and the inquiry request
 * fields. Every derived property is recomputed on each read from the constructor values. A copy
 * with a new amount or payment tool therefore updates all of them. isInputValid reads
 * insufficientFundsWarning, so a funds shortfall also blocks submission.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery

import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonType
import com.dorvano.finance.gfcomponents.components.transfersview.GFBottomButtonViewData
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.LastTransferAmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolGroupModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanyInformationModel

data class LotteryInitModel(
    val screenTitle: String? = null,
    val paymentToolGroupModels: List<PaymentToolGroupModel>? = null,
    val selectedPaymentTool: PaymentToolModel? = null,
    val companyInformation: BillPayCompanyInformationModel? = null,
    val lastAmount: LastTransferAmountModel? = null,
    val feeAmount: AmountModel? = null,
    val feeInfo: LocalizeModel? = null,
    val amount: Double = 0.0,
    val defaultAmount: Double = 0.0,
    val focusAmount: Boolean = false,
    val isDefaultAmountChanged: Boolean = false
) {

    /**
     * True when there is more than one group, or when the first group holds more than one tool;
     * null groups give false. Only the first group's tools are counted.
     */
    fun hasMultiplePaymentTools(): Boolean {
        return (paymentToolGroupModels?.size ?: 0) > 1
                || (paymentToolGroupModels?.firstOrNull()?.paymentTools?.size ?: 0) > 1
    }

    val bottomButtons: List<GFBottomButtonViewData>?
        get() {
            // Null when no last amount exists; otherwise a single LAST_AMOUNT button showing that
            // amount and its text.
            return lastAmount?.let {
                listOf(
                    GFBottomButtonViewData(
                        amount = it.value,
                        description = it.amountButtonText,
                        isWrapSizeWidth = true,
                        bottomButtonType = GFBottomButtonType.LAST_AMOUNT
                    )
                )
            }
        }

    // Overdraft balance is preferred; falls back to the available balance.
    val insufficientFundsWarning: TextWrapper?
        get() {
            val availableBalance = selectedPaymentTool?.overdraftBalance
                ?: selectedPaymentTool?.availableBalance ?: 0.0
            val feeAmountVal = feeAmount?.amount ?: 0.0
            val billAmount = amount
            // A zero amount never produces a warning, whatever the balance.
            return if (billAmount != 0.0) {
                when {
                    // With no selected tool the balance falls back to 0.0, so any nonzero amount
                    // warns.
                    availableBalance.toDouble() == 0.0 -> "GF_PAYMENTS_ACCOUNT_INSUFFICIANT_TEXT".toTextWrapper()
                    // The fee counts against the balance: with a balance of 100 and a fee of 2, an
                    // amount of 99 gives 101 and warns, while 98 gives exactly 100 and passes.
                    billAmount + feeAmountVal > availableBalance.toDouble() -> "GF_PAYMENTS_ACCOUNT_INSUFFICIANT_TEXT".toTextWrapper()
                    else -> null
                }
            } else null
        }

    /**
     * Needs a selected tool id, subscriber texts within their length bounds, no funds warning and
     * a positive amount.
     */
    val isInputValid: Boolean
        get() = selectedPaymentTool?.id != null
                && companyInformation?.companySubscriberArrayFormat?.all {
            val minLength = it.subscriberMinLength
            val maxLength = it.subscriberMaxLength
            val length = it.text.length

            // Both bounds are inclusive: with min 5 and max 10, lengths 5 through 10 pass.
            minLength <= length && length <= maxLength
        }.orTrue()
                && insufficientFundsWarning == null
                && amount > 0.0

    val inquiryFields: List<BillPayDeptInquiryInputFieldsRequest>?
        get() = companyInformation?.companySubscriberArrayFormat?.map {
            BillPayDeptInquiryInputFieldsRequest(
                name = it.subscriberParameterName,
                value = it.text
            )
        }
}
