/*
 * Fieldless request model for starting an instruction cancel; instances hold no data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions

class InstructionsInitCancelRequest
