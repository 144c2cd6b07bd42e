/*
 * Turns the instruction list response into its model by handing each waiting and each completed
 * instruction to InstructionsMapper, keeping the two groups apart.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListModel

object InstructionsListMapper :
    GFMapper<InstructionsListResponse, InstructionsListModel> {
    override fun map(response: InstructionsListResponse): InstructionsListModel {
        // A null group stays null rather than becoming an empty list, and the order within each
        // group is kept.
        return InstructionsListModel(
            waitingInstructions = response.waitingInstructions?.map { InstructionsMapper.map(it) },
            eventuatedInstructions = response.eventuatedInstructions?.map { InstructionsMapper.map(it) },
        )
    }
}
