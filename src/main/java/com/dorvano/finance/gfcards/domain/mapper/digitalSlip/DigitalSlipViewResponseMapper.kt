/*
 * Wraps the digitalSlipPdf field of the slip view response in a DigitalSlipViewResponseModel,
 * passing the value through unchanged; no other response field is read here.
 */
package com.dorvano.finance.gfcards.domain.mapper.digitalSlip

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewResponse
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipViewResponseModel

object DigitalSlipViewResponseMapper : GFMapper<DigitalSlipViewResponse, DigitalSlipViewResponseModel> {

    override fun map(response: DigitalSlipViewResponse): DigitalSlipViewResponseModel = DigitalSlipViewResponseModel(
        digitalSlipPdf = response.digitalSlipPdf
    )
}
