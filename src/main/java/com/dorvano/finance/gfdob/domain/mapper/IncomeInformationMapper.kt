/*
 * Converts an income-information API response into its domain model, copying the cart limit
 * unchanged and running the deeplink through the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.IncomeInformationResponse
import com.dorvano.finance.gfdob.domain.model.IncomeInformationModel

object IncomeInformationMapper : GFMapper<IncomeInformationResponse, IncomeInformationModel> {
    override fun map(response: IncomeInformationResponse): IncomeInformationModel = response.run {
        // A null deeplink skips the conversion, and orEmpty supplies the fallback.
        IncomeInformationModel(
            cartLimit = cartLimit,
            deeplink = deeplink?.let(DeeplinkObjectMapper::map).orEmpty()
        )
    }
}
