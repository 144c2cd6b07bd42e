/*
 * Wraps BillPayDeptInquiryViewModel.setSelectedPaymentTool as a bound one-argument function, so a
 * (PaymentToolModel) -> Unit callback can pick a payment tool.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectPaymentToolFunction(
    receiver: Any?
) : FunctionReferenceImpl(
        1,
        receiver,
        BillPayDeptInquiryViewModel::class.java,
        "setSelectedPaymentTool",
        "setSelectedPaymentTool(Lcom/dorvano/finance/gfmoneytransfer/common/domain/model/PaymentToolModel;)V",
        0
    ), Function1<PaymentToolModel, Unit> {
    override fun invoke(p1: PaymentToolModel) {
        selectPaymentTool(p1)
    }

    /**
     * The receiver is cast on each call, so a receiver of another type fails only when the
     * function is invoked.
     */
    fun selectPaymentTool(paymentTool: PaymentToolModel) = (receiver as BillPayDeptInquiryViewModel).setSelectedPaymentTool(paymentTool)
}
