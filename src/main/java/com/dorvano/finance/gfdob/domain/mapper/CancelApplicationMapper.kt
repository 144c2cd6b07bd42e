/*
 * Ignores the cancel-application response and returns a newly built CancelApplicationModel with no
 * arguments on each call, so the model carries nothing from the response.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CancelApplicationResponse
import com.dorvano.finance.gfdob.domain.model.CancelApplicationModel

object CancelApplicationMapper : GFMapper<CancelApplicationResponse, CancelApplicationModel> {

    override fun map(response: CancelApplicationResponse): CancelApplicationModel {
        return CancelApplicationModel()
    }
}
