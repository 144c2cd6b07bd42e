/*
 * Converts a decide-phase API response into its domain model, keeping only the deeplink, which is
 * run through the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.DecidePhaseResponse
import com.dorvano.finance.gfdob.domain.model.DecidePhaseModel

object DecidePhaseMapper : GFMapper<DecidePhaseResponse, DecidePhaseModel> {
    override fun map(response: DecidePhaseResponse): DecidePhaseModel = response.run {
        // A null deeplink skips the conversion, and orEmpty then supplies the fallback value.
        DecidePhaseModel(
            deeplink = deeplink?.let(DeeplinkObjectMapper::map).orEmpty()
        )
    }
}
