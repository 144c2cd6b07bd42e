/*
 * One digital slip choice: its type, description and a nullable defined-option flag.
 */
package com.dorvano.finance.gfcards.domain.model.digitalSlip

data class DigitalSlipOptionModel(
    val digitalSlipType: String?,
    val description: String?,
    val isDefinedOption: Boolean?
)
