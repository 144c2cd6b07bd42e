/*
 * Declares a class with no properties, so instances carry no data.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction

class InstructionDeleteConfirmResponse
