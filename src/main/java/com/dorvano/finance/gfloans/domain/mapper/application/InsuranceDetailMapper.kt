package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.InsuranceDetailDto
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel

internal object InsuranceDetailMapper : GFMapper<InsuranceDetailDto, InsuranceDetailModel> {
    /**
     * Raw and formatted start and end dates are both copied as received. Neither is derived from
     * the other here, so they disagree whenever the response does.
     */
    override fun map(response: InsuranceDetailDto) = InsuranceDetailModel(
        insuranceNameValue = response.insuranceNameValue,
        insuranceCompanyNameValue = response.insuranceCompanyNameValue,
        insuranceStartDateValue = response.insuranceStartDateValue,
        insuranceEndDateValue = response.insuranceEndDateValue,
        insurancePremiumAmountValue = response.insurancePremiumAmountValue,
        insuranceGuaranteeAmountValue = response.insuranceGuaranteeAmountValue,
        formattedInsuranceStartDateValue = response.formattedInsuranceStartDateValue,
        formattedInsuranceEndDateValue = response.formattedInsuranceEndDateValue
    )
}
