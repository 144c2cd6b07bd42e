/*
 * Maps a BNPLPaymentResponse into a BNPLPaymentModel, resolving its nullable flags to plain
 * Booleans and handing each nested response to its own mapper only when that response is present.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.orTrue

internal object BNPLPaymentModelMapper : GFMapper<BNPLPaymentResponse, BNPLPaymentModel> {

    override fun map(response: BNPLPaymentResponse): BNPLPaymentModel {
        // amountCheckFlag goes through orTrue, while the other three flags use orFalse; infoModel
        // and infoErrorModel both pass through BNPLInfoModelMapper.
        return BNPLPaymentModel(
            amountCheckFlag = response.amountCheckFlag.orTrue(),
            eligible = response.eligible.orFalse(),
            selectable = response.selectable.orFalse(),
            approvedLimit = response.approvedLimit.orFalse(),
            paymentComponentModel = response.paymentUiModel?.let { BNPLPaymentComponentModelMapper.map(it) },
            infoComponentModel = response.infoModel?.let { BNPLInfoModelMapper.map(it) },
            errorComponentModel = response.infoErrorModel?.let { BNPLInfoModelMapper.map(it) }
        )
    }
}
