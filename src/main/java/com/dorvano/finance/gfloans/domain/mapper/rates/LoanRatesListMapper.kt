/*
 * Maps the loan rates list response at the top of the rate mappers. Each rate list entry goes
 * through LoanRateListWrapperMapper, which in turn uses LoanRateDetailMapper, while the rates,
 * formatted strings and default tab are copied unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.rates

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import com.dorvano.finance.gfloans.domain.model.application.rates.LoanRateListModel

object LoanRatesListMapper : GFMapper<LoanRateListResponse, LoanRateListModel> {
    override fun map(response: LoanRateListResponse): LoanRateListModel = LoanRateListModel(
        formattedLoanAllocationRate = response.formattedLoanAllocationRate,
        rateList = response.rateList?.map {
            LoanRateListWrapperMapper.map(it)
        },
        loanAllocationRate = response.loanAllocationRate,
        bsmvRate = response.bsmvRate,
        formattedBsmvRate = response.formattedBsmvRate,
        defaultTab = response.defaultTab,
        mixpanelFormattedInterestRate = response.mixpanelFormattedInterestRate
    )
}
