/*
 * Maps the result of a custom maturity selection into the model, turning the calculated maturity's
 * plain and HTML texts into text wrappers and its day into an Int.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation.timedeposit

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object TDCustomMaturitySelectionResultMapper :
    GFMapper<TDCustomMaturitySelectionResultResponse, TDCustomMaturitySelectionResultModel> {
    override fun map(response: TDCustomMaturitySelectionResultResponse): TDCustomMaturitySelectionResultModel {
        // When calculatedMaturity is absent, the whole model field is null. Otherwise each text is
        // wrapped only when present, and formattedText is copied without wrapping.
        return TDCustomMaturitySelectionResultModel(
            calculatedMaturity = response.calculatedMaturity?.let {
                // Day copy is parsed with toIntOrNull, so "90" gives 90 and non-numeric text gives
                // null.
                MaturityRateModel(
                    title = it.text?.toTextWrapper(),
                    htmlTitle = it.htmlText?.toTextWrapper(),
                    maturityDay = it.maturityDay?.toIntOrNull(),
                    formattedText = it.formattedText
                )
            }
        )
    }
}
