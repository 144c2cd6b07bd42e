/*
 * Maps a ChangeApplicationProcessResponse to a ChangeApplicationProcessModel by copying phase into
 * registrationProcessPhase, with no conversion or default. As an object, the mapper is one
 * stateless instance.
 */
package com.dorvano.finance.gfkyc.dob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.dob.data.api.model.response.ChangeApplicationProcessResponse
import com.dorvano.finance.gfkyc.dob.domain.model.ChangeApplicationProcessModel

internal object ChangeApplicationProcessMapper :
    GFMapper<ChangeApplicationProcessResponse, ChangeApplicationProcessModel> {
    override fun map(response: ChangeApplicationProcessResponse): ChangeApplicationProcessModel {
        return ChangeApplicationProcessModel(
            registrationProcessPhase = response.phase
        )
    }
}
