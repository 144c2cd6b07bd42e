/*
 * Maps the customer's loan limit response to the domain limit model, copying the amounts, flags
 * and character limit and storing the currency as currencySymbol.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.limit.CustomerLoanLimitResponse
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel

internal object LoanLimitMapper : GFMapper<CustomerLoanLimitResponse, LoanLimitModel> {
    override fun map(response: CustomerLoanLimitResponse): LoanLimitModel = LoanLimitModel(
        minLoanAmount = response.minLoanAmount,
        maxLoanAmount = response.maxLoanAmount,
        isPreApproved = response.isPreApproved,
        currencySymbol = response.currency,
        maxCharacterLimit = response.maxCharacterLimit,
        preApprovedInsuranceLimit = response.preApprovedInsuranceLimit?.toDoubleOrNull(),
        showPreApprovedInsuranceLimit = response.showPreApprovedInsuranceLimit,
        preApprovedInsuranceLimitKey = response.preApprovedInsuranceLimitKey
    )
}
