/*
 * Turns a delete-confirm response into its domain model. The response's contents are never read,
 * so every call returns a new, empty InstructionDeleteConfirmModel, whatever the input holds.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDeleteConfirmResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteConfirmModel

object InstructionDeleteConfirmMapper : GFMapper<InstructionDeleteConfirmResponse, InstructionDeleteConfirmModel> {

    override fun map(response: InstructionDeleteConfirmResponse): InstructionDeleteConfirmModel {
        return InstructionDeleteConfirmModel()
    }
}
