/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction

class InstructionDeleteConfirmModel
