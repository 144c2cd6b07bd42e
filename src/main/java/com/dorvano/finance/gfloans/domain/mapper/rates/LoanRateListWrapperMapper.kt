/*
 * Converts a rate detail wrapper response into its model. It wraps the title and info text and
 * reshapes each insurance entry into a section plus its rate rows.
 */
package com.dorvano.finance.gfloans.domain.mapper.rates

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.RateDetailWrapper
import com.dorvano.finance.gfloans.domain.model.application.rates.RateDetailWrapperModel
import com.dorvano.finance.gfloans.domain.model.application.rates.RateSectionModel
import com.dorvano.finance.gfloans.domain.model.application.rates.SectionModel

object LoanRateListWrapperMapper : GFMapper<RateDetailWrapper, RateDetailWrapperModel> {
    /**
     * The source list insuranceModel feeds the model's value field, and a null list leaves value
     * null.
     */
    override fun map(response: RateDetailWrapper): RateDetailWrapperModel = RateDetailWrapperModel(
        title = response.title?.toTextWrapper(),
        infoText = response.infoText?.toTextWrapper(),
        value = response.insuranceModel?.map {
            // Each entry keeps its position. A null section gives a null SectionModel, a null
            // value list gives a null rateModel, and each rate detail goes through
            // LoanRateDetailMapper.
            RateSectionModel(
                section = it.section?.let { sectionModel ->
                    SectionModel(
                        title = sectionModel.title?.toTextWrapper(),
                        info = sectionModel.info?.toTextWrapper()
                    )
                },
                rateModel = it.value?.map { rateDetail ->
                    LoanRateDetailMapper.map(rateDetail)
                }
            )
        }
    )
}
