/*
 * Request type with no properties, so its instances carry no data.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction

class InstructionDeleteExecuteRequest
