/*
 * Converts a loan settings response into its model, which contains only the mapped deeplink data.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.LoanSettingsResponse
import com.dorvano.finance.gfdob.domain.model.LoanSettingsModel

object LoanSettingsMapper : GFMapper<LoanSettingsResponse, LoanSettingsModel> {
    override fun map(response: LoanSettingsResponse): LoanSettingsModel = response.run {
        // If deeplink is null, DeeplinkObjectMapper is skipped and orEmpty supplies an empty
        // value.
        LoanSettingsModel(deeplink = deeplink?.let(DeeplinkObjectMapper::map).orEmpty())
    }
}
