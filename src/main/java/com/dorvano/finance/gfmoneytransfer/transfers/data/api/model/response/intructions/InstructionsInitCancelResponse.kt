/*
 * Declares no properties, so no response body fields are kept.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions

class InstructionsInitCancelResponse
