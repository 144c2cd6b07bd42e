package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.limit.CustomerLoanLimitResponse
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel

internal object LoanLimitMapper : GFMapper<CustomerLoanLimitResponse, LoanLimitModel> {
    override fun map(response: CustomerLoanLimitResponse): LoanLimitModel = LoanLimitModel(
        minLoanAmountAlias = response.minLoanAmountAlias,
        maxLoanAmountAlias = response.maxLoanAmountAlias,
        preApprovedAlias = response.preApprovedAlias,
        currencyAlias = response.currencyAlias,
        maxCharacterLimitAlias = response.maxCharacterLimitAlias,
        preApprovedInsuranceLimitAlias = response.preApprovedInsuranceLimitAlias?.toDoubleOrNull(),
        showPreApprovedInsuranceLimitAlias = response.showPreApprovedInsuranceLimitAlias,
        preApprovedInsuranceLimitKeyAlias = response.preApprovedInsuranceLimitKeyAlias
    )
}
