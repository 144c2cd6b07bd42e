/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions

class InstructionsInitCancelModel
