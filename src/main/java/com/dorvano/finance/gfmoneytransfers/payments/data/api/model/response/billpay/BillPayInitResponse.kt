/*
 * Carries the bill payment start-up reply: company information and a screen title, each null when
 * absent from the JSON.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay

import com.squareup.moshi.Json

data class BillPayInitResponse(
    @Json(name = "companyInformation")
    val companyInformation: BillPayCompanyInformationResponse? = null,

    @Json(name = "screenTitle")
    val screenTitle: String? = null
)
