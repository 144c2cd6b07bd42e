/*
 * Builds the bill information model from its response. The text fields are wrapped, the amount is
 * handed to AmountMapper and the button to ActionButtonMapper.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.BillInformationResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BillInformationModel

object BillInformationMapper : GFMapper<BillInformationResponse, BillInformationModel> {
    override fun map(response: BillInformationResponse): BillInformationModel = response.run {
        // message goes in twice, wrapped as message and raw as actualMessage. The amount and the
        // button are mapped only when present and otherwise stay null. billIsLate goes through
        // orFalse.
        BillInformationModel(
            title = title?.toTextWrapper(),
            message = message?.toTextWrapper(),
            billIsLate = billIsLate.orFalse(),
            billLastMonth = billLastMonth?.toTextWrapper(),
            billLastDay = billLastDay?.toTextWrapper(),
            billAmount = billAmount?.let { AmountMapper.map(it) },
            billButton = billButton?.let { ActionButtonMapper.map(it) },
            actualMessage = message
        )
    }
}
