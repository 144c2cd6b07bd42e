/*
 * Digital slip choices with warning and defined-option messages; all may be null.
 */
package com.dorvano.finance.gfcards.domain.model.digitalSlip

data class DigitalSlipInitModel(
    val options: List<DigitalSlipOptionModel>?,
    val warningMessage: String?,
    val definedOptionMessage: String?
)
