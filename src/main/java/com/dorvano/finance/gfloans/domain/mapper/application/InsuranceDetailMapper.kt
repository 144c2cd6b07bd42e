/*
 * Copies every field of an InsuranceDetailDto into an InsuranceDetailModel without conversion. The
 * raw and formatted start and end dates pass through side by side.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.InsuranceDetailDto
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel

internal object InsuranceDetailMapper : GFMapper<InsuranceDetailDto, InsuranceDetailModel> {
    /**
     * LoanSaveApplicationMapper calls this for its optional insuranceDetail through ?.let, so
     * there map is only reached with a non-null DTO.
     */
    override fun map(response: InsuranceDetailDto) = InsuranceDetailModel(
        insuranceName = response.insuranceName,
        insuranceCompanyName = response.insuranceCompanyName,
        insuranceStartDate = response.insuranceStartDate,
        insuranceEndDate = response.insuranceEndDate,
        insurancePremiumAmount = response.insurancePremiumAmount,
        insuranceGuaranteeAmount = response.insuranceGuaranteeAmount,
        formattedInsuranceStartDate = response.formattedInsuranceStartDate,
        formattedInsuranceEndDate = response.formattedInsuranceEndDate
    )
}
