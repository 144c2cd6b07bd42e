/*
 * Holds the digital slip screen's init model and selected option, both null until the state is
 * given values.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipOptionModel

data class DigitalSlipUIState(
    val digitalSlipInitModel: DigitalSlipInitModel? = null,
    val selectedOption: DigitalSlipOptionModel? = null
)
