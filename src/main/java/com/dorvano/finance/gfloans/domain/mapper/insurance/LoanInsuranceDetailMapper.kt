/*
 * Converts the loan insurance detail response into its domain model. The nested policy detail is
 * passed to InsuranceDetailMapper only when present. The button text key and info area become text
 * wrappers, and the remaining flags and values are copied unchanged, so a missing field stays
 * null.
 */
package com.dorvano.finance.gfloans.domain.mapper.insurance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDetailResponse
import com.dorvano.finance.gfloans.domain.mapper.application.InsuranceDetailMapper
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel

/**
 * Loan Insurance Detail mapper
 */
object LoanInsuranceDetailMapper :
    GFMapper<LoanInsuranceDetailResponse, LoanInsuranceDetailModel> {

    /**
     * with(response) lets each field name below refer to the response property of the same name.
     */
    override fun map(response: LoanInsuranceDetailResponse): LoanInsuranceDetailModel =
        with(response) {
            LoanInsuranceDetailModel(
                policyDetail = policyDetail?.let { InsuranceDetailMapper.map(it) },
                loanType = loanType,
                currencySymbol = currencySymbol,
                showCancelConfirmButton = showCancelConfirmButton,
                changePaymentPlan = changePaymentPlan,
                buttonTextKey = buttonTextKey?.toTextWrapper(),
                infoArea = infoArea?.toTextWrapper()
            )
        }
}
