/*
 * Carries nullable detail-screen data for a registered bill; every property defaults to null, so a
 * no-argument instance is valid and readers must handle absent values.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill

import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

data class RegisteredBillDetailModel(
    val nickname: String? = null,
    val billList: List<BillPayDeptInquiryBillModel>? = null,
    val screenTitle: String? = null,
    val navigateButtons: List<ActionButtonModel>? = null
)
