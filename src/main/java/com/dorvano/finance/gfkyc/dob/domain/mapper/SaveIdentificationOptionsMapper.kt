/*
 * Wraps the response's ocrAvailable value as the only constructor argument of
 * SaveIdentificationOptionsModel. It is passed by position, so it relies on that model's first
 * parameter.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.SaveIdentificationOptionsResponse
import com.dorvano.finance.gfkyc.dob.domain.model.SaveIdentificationOptionsModel

internal object SaveIdentificationOptionsMapper :
    GFMapper<SaveIdentificationOptionsResponse, SaveIdentificationOptionsModel> {
    override fun map(response: SaveIdentificationOptionsResponse): SaveIdentificationOptionsModel {
        return SaveIdentificationOptionsModel(response.ocrAvailable)
    }
}
