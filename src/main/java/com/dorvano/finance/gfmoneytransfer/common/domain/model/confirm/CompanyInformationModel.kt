/*
 * Holds a company's confirmation details as nullable strings, each defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm

/**
 * Callers can pass any subset of fields by name, and copy() can replace single values.
 */
data class CompanyInformationModel(
    val companyId: String? = null,
    val companyName: String? = null,
    val inquiryValue: String? = null,
    val additionalValue: String? = null,
    val additionalInquiryValue: String? = null,
    val subscriberValues: String? = null,
    val phoneNumber: String? = null,
    val address: String? = null,
    val customerReferralCode: String? = null
)
