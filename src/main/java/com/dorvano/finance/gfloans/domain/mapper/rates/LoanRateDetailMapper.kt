/*
 * Copies the term range and the two formatted rates of one rate row into its domain model.
 * LoanRateListWrapperMapper calls it for each value in a section.
 */
package com.dorvano.finance.gfloans.domain.mapper.rates

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.RateDetail
import com.dorvano.finance.gfloans.domain.model.application.rates.RateDetailModel

object LoanRateDetailMapper : GFMapper<RateDetail, RateDetailModel> {
    override fun map(response: RateDetail): RateDetailModel = RateDetailModel(
        termRange = response.termRange,
        formattedInterestRate = response.formattedInterestRate,
        formattedAnnualCostRate = response.formattedAnnualCostRate
    )
}
