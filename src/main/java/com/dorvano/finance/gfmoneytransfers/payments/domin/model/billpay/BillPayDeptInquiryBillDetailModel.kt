/*
 * One displayable bill detail row: a text key, a styled value and a flag marking whether it can be
 * copied.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class BillPayDeptInquiryBillDetailModel constructor(
    val key: TextWrapper? = null, val value: AnnotatedString? = null,
    val isCopyable: Boolean = false
)
