/*
 * Converts the digital slip init API response into the domain model, passing both messages through
 * unchanged and rebuilding each option with the same type, description and defined flag.
 */
package com.dorvano.finance.gfcards.domain.mapper.digitalSlip

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitResponse
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipOptionModel

object DigitalSlipInitResponseMapper : GFMapper<DigitalSlipInitResponse, DigitalSlipInitModel> {

    override fun map(response: DigitalSlipInitResponse): DigitalSlipInitModel = DigitalSlipInitModel(
        options = response.options?.map {
            DigitalSlipOptionModel(
                digitalSlipType = it.digitalSlipType,
                description = it.description,
                isDefinedOption = it.isDefinedOption
            )
        },
        warningMessage = response.warningMessage,
        definedOptionMessage = response.definedOptionMessage,
    )
}
