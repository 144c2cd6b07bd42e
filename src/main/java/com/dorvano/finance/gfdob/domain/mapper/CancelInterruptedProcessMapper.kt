/*
 * Returns a new, argument-free CancelInterruptedProcessModel for any response; nothing in the
 * response is read, so changes to the response never affect the result.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CancelInterruptedProcessResponse
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel

object CancelInterruptedProcessMapper : GFMapper<CancelInterruptedProcessResponse, CancelInterruptedProcessModel> {

    override fun map(response: CancelInterruptedProcessResponse): CancelInterruptedProcessModel {
        return CancelInterruptedProcessModel()
    }
}
