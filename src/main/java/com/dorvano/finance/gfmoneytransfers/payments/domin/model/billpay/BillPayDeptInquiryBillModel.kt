/*
 * One bill from a bill-pay debt inquiry, with its amount, late flag, detail rows and optional
 * display title and info text; all fields have defaults.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel

data class BillPayDeptInquiryBillModel constructor(
    val billId: String? = null,
    val isLate: Boolean = false,
    val billAmount: AmountModel? = null,
    val billDetail: List<BillPayDeptInquiryBillDetailModel>? = null,
    val title: TextWrapper? = null,
    val infoText: TextWrapper? = null,
)
