/*
 * Turns an accept-KYC-options response into its domain model, keeping only the deeplink data run
 * through the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AcceptKycOptionsResponse
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel

object AcceptKycOptionsMapper : GFMapper<AcceptKycOptionsResponse, AcceptKycOptionsModel> {

    override fun map(response: AcceptKycOptionsResponse): AcceptKycOptionsModel {
        // A null deeplink skips the mapper and becomes an empty result, never null.
        val deeplinks = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return AcceptKycOptionsModel(deeplinks)
    }
}
