package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm

import com.squareup.moshi.Json

/**
 * All nine keys are optional; a missing one stays null, so callers must check each.
 */
data class CompanyInformationResponse(

    @Json(name = "companyId")
    val companyId: String? = null,

    @Json(name = "companyName")
    val companyName: String? = null,

    @Json(name = "inquiryValue")
    val inquiryValue: String? = null,

    @Json(name = "additionalValue")
    val additionalValue: String? = null,

    @Json(name = "additionalInquiryValue")
    val additionalInquiryValue: String? = null,

    @Json(name = "subscriberValues")
    val subscriberValues: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "address")
    val address: String? = null,

    @Json(name = "customerReferralCode")
    val customerReferralCode: String? = null
)
