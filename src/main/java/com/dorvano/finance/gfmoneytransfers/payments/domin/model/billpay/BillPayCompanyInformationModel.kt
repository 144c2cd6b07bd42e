/*
 * Immutable bill-pay company record holding its subscriber input fields and an optional minimum
 * amount; every field has a default, so partial data can be built.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel

data class BillPayCompanyInformationModel constructor(
    val companyId: String? = null,
    val companyName: String? = null,
    val companyAutoPaymentFlag: Boolean = false,
    val subType: String? = null,
    val companySubscriberArrayFormat: List<BillPayCompanySubscriberModel>? = null,
    val minimumAmount: AmountModel? = null,
)
