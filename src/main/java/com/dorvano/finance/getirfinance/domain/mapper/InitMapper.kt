package com.dorvano.finance.getirfinance.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.getirfinance.data.api.model.response.InitResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

/**
 * Mapper for Init response; the response carries nothing to map.
 */
@StabilityInferred(parameters = 1)
internal object InitMapper : GFMapper<InitResponse?, Unit> {
    /**
     * A null response is accepted too. Nothing is read from it, and the result is always Unit.
     */
    override fun map(response: InitResponse?) {
    }
}
