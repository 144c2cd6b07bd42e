/*
 * Maps a LimitCheckResponse to the domain LimitCheckModel, passing the response's limit value
 * straight through as limitAmount with no conversion or null handling of its own.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.application.limitcheck

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckResponse
import com.dorvano.finance.gfbnpl.domain.model.application.limitcheck.LimitCheckModel

object LimitCheckMapper : GFMapper<LimitCheckResponse, LimitCheckModel> {

    override fun map(response: LimitCheckResponse): LimitCheckModel {
        return LimitCheckModel(
            limitAmount = response.limit
        )
    }
}
