/*
 * Turns a delete-execute response into its domain model. None of the response's fields are read,
 * so each call returns a new, empty InstructionDeleteExecuteModel, whatever the input holds.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDeleteExecuteResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel

object InstructionDeleteExecuteMapper : GFMapper<InstructionDeleteExecuteResponse, InstructionDeleteExecuteModel> {

    override fun map(response: InstructionDeleteExecuteResponse): InstructionDeleteExecuteModel {
        return InstructionDeleteExecuteModel()
    }
}
