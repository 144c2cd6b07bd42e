/*
 * Turns an instructions init-cancel response into its domain model, but reads nothing from the
 * response, so every call returns a new model built with no arguments.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsInitCancelResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsInitCancelModel

object InstructionsInitCancelMapper :
    GFMapper<InstructionsInitCancelResponse, InstructionsInitCancelModel> {
    override fun map(response: InstructionsInitCancelResponse): InstructionsInitCancelModel {
        return InstructionsInitCancelModel()
    }
}
