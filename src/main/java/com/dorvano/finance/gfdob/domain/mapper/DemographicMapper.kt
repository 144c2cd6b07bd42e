/*
 * Converts a demographic API response into its domain model, copying the registration attempt id
 * and session token unchanged and passing the deeplink through the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.DemographicResponse
import com.dorvano.finance.gfdob.domain.model.DemographicModel

object DemographicMapper : GFMapper<DemographicResponse, DemographicModel> {
    override fun map(response: DemographicResponse): DemographicModel = response.run {
        // A null deeplink skips the conversion and falls back through orEmpty.
        DemographicModel(
            registrationAttemptUuid = registrationAttemptUuid,
            getirFinanceSessionToken = getirFinanceSessionToken,
            deeplink = deeplink?.let(DeeplinkObjectMapper::map).orEmpty()
        )
    }
}
