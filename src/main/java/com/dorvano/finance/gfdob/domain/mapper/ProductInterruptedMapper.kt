/*
 * Reduces an interrupted-product response to a navigation code and a mapped deeplink, both taken
 * from the response's deeplink.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.ProductInterruptedResponse
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel

internal object ProductInterruptedMapper : GFMapper<ProductInterruptedResponse, ProductInterruptedModel> {

    override fun map(response: ProductInterruptedResponse) =
        ProductInterruptedModel(
            navigationCode = response.deeplink?.getNavigationCodeValue() ?: 0,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty(),
        )
}
