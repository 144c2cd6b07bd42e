/*
 * Groups instruction entries into a waiting list and an eventuated list, each nullable.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions

data class InstructionsListModel(
        val waitingInstructions: List<InstructionsModel>? = null,
        val eventuatedInstructions:List<InstructionsModel>? = null
)
