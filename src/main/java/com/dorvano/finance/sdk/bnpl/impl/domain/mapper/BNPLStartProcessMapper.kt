/*
 * Maps a start-process response to its domain model by converting the optional payment model and
 * choosing one deeplink source. Absent inputs stay null rather than failing.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.core.BNPLPaymentModelMapper
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkListMapper
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLStartProcessResponse
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLStartProcessModel

internal object BNPLStartProcessMapper :
    GFMapper<BNPLStartProcessResponse, BNPLStartProcessModel> {
    override fun map(response: BNPLStartProcessResponse): BNPLStartProcessModel {
        return BNPLStartProcessModel(
            paymentModel = response.paymentModel?.let(BNPLPaymentModelMapper::map),
            deeplink = response.deeplinkList?.let(DeeplinkListMapper::map)
                ?: response.deeplinkModel?.let(DeeplinkObjectMapper::map)
        )
    }
}
