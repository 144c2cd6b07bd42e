/*
 * Converts a card-check response into a CardCheckModel, carrying over only its deeplink, which
 * DeeplinkObjectMapper converts when it is present.
 */
package com.dorvano.finance.gfcommon.common.data.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.CardCheckResponse
import com.dorvano.finance.gfcommon.common.domain.model.CardCheckModel

object CardCheckMapper : GFMapper<CardCheckResponse, CardCheckModel> {

    override fun map(response: CardCheckResponse): CardCheckModel {
        // A missing deeplink stays null in the model instead of being mapped.
        return CardCheckModel(
            deeplink = response.deeplink?.let { link ->
                DeeplinkObjectMapper.map(link)
            }
        )
    }

}
