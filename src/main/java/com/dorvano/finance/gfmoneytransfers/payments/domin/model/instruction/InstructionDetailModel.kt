/*
 * Carries the data for an instruction's detail screen as one immutable value that callers build
 * with named arguments.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction

import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

/**
 * Every field is nullable and defaults to null, so callers may pass any subset; equality and
 * copy() cover all five fields.
 */
data class InstructionDetailModel(
    val nickname: String? = null,
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val paymentTool: PaymentToolModel? = null,
    val screenTitle: String? = null,
    val navigateButtons: List<ActionButtonModel>? = null
)
