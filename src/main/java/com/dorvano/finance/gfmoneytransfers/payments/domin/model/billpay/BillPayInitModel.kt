/*
 * Holds the setup state for a bill payment and derives, from the company's subscriber fields, a
 * whole-list length check and the name/value pairs used as debt inquiry request input fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest

data class BillPayInitModel(
    val companyInformation: BillPayCompanyInformationModel? = null,
    val screenTitle: String? = null,
    val isAutoPayment: Boolean = false,
    val isShowRadio: Boolean = true,
    val companyId: String? = null,
) {
    val isCompanyEnabled: Boolean
        get() = companyInformation?.companyAutoPaymentFlag.orTrue()

    /**
     * True only when every subscriber passes isLengthValid; with no company information or no
     * subscriber array both sides are null and compare equal, and an empty array gives 0 == 0, so
     * both cases are true.
     */
    val allSubscribersMatch: Boolean
        get() = companyInformation?.companySubscriberArrayFormat?.size ==
                companyInformation?.companySubscriberArrayFormat?.count { it.isLengthValid() }

    val inputFields: List<BillPayDeptInquiryInputFieldsRequest>
        get() = buildList {
            // Rebuilt on each access in subscriber order; missing company information or
            // subscribers yields an empty list.
            companyInformation?.companySubscriberArrayFormat?.forEach { subscriber ->
                add(
                    BillPayDeptInquiryInputFieldsRequest(
                        name = subscriber.subscriberParameterName,
                        value = subscriber.text
                    )
                )
            }
        }
}
