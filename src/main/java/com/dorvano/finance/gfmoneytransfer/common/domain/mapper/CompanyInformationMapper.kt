/*
 * Copies every company information field from the confirm response into the domain model one to
 * one, with no renaming, wrapping or defaults.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.CompanyInformationResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.CompanyInformationModel

object CompanyInformationMapper : GFMapper<CompanyInformationResponse, CompanyInformationModel> {
    override fun map(response: CompanyInformationResponse): CompanyInformationModel = response.run {
        // Each value passes through unchanged, null included. A field added to the response
        // reaches the model only if a matching line is added here.
        CompanyInformationModel(
            companyId = companyId,
            companyName = companyName,
            inquiryValue = inquiryValue,
            additionalValue = additionalValue,
            additionalInquiryValue = additionalInquiryValue,
            subscriberValues = subscriberValues,
            phoneNumber = phoneNumber,
            address = address,
            customerReferralCode = customerReferralCode
        )
    }
}
