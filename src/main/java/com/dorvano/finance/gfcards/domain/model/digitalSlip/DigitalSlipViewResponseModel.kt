/*
 * Holds the digital slip PDF as a String that may be null.
 */
package com.dorvano.finance.gfcards.domain.model.digitalSlip

data class DigitalSlipViewResponseModel(
    val digitalSlipPdf: String?
)
