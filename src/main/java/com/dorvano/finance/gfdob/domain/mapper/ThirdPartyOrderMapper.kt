/*
 * Maps a third-party order response to a model holding only its deeplink, converted by the shared
 * DeeplinkObjectMapper, or the orEmpty() fallback when the response carries no deeplink.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.ThirdPartyOrderResponse
import com.dorvano.finance.gfdob.domain.model.ThirdPartyOrderModel

internal object ThirdPartyOrderMapper : GFMapper<ThirdPartyOrderResponse, ThirdPartyOrderModel> {

    override fun map(response: ThirdPartyOrderResponse) =
        ThirdPartyOrderModel(deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty())
}
