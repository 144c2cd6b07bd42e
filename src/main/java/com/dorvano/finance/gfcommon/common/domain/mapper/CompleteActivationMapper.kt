/*
 * Turns a CompleteActivationResponse into Unit, so map returns no data and exists only to pass the
 * response through validateResponse.
 */
package com.dorvano.finance.gfcommon.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.api.model.response.CompleteActivationResponse

object CompleteActivationMapper : GFMapper<CompleteActivationResponse, Unit> {
    override fun map(response: CompleteActivationResponse) {
        validateResponse(response)
    }

    fun validateResponse(response: CompleteActivationResponse) {
    }
}
