/*
 * Sends the simulation screen analytics event when a limit model is present and the event has not
 * yet been sent. It then marks the event as sent in the calculation view model.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel

suspend fun sendLoanCalculationAnalytics(
    model: LoanSimulationLimitModel?,
    sended: Boolean,
    fragment: CalculationFragment,
) {
    if (model != null && !sended) {
        // If hasLimit is null or false, the reported limit is 0.0.
        val amount = if (fragment.loanSimulationViewModel.loanLimit().hasLimit().orFalse()) {
            fragment.loanSimulationViewModel.loanLimit().amount()
        } else {
            0.0
        }
        LoanAnalyticScreenEvents.simulationScreen(
            preApprovedLimit = amount.toInt().toString()
        ).send()
        fragment.calculationViewModel.updateScreenEventSent(true)
    }
}
