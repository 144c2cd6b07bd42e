/*
 * Turns a credit card settings response into its model. The only thing carried over is the
 * deeplink data.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CreditCardSettingsResponse
import com.dorvano.finance.gfdob.domain.model.CreditCardSettingsModel

object CreditCardSettingsMapper : GFMapper<CreditCardSettingsResponse, CreditCardSettingsModel> {
    override fun map(response: CreditCardSettingsResponse): CreditCardSettingsModel =
        response.run {
            CreditCardSettingsModel(
                deeplink?.let(DeeplinkObjectMapper::map).orEmpty()
            )
        }
}
