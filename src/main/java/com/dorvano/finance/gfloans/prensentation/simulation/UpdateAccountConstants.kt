/*
 * Stores account interest calculation constants in the account view model unless the state was
 * already handled.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel

suspend fun updateAccountConstants(
    model: Any?,
    handled: Boolean,
    fragment: CalculationFragment,
) {
    // The cast runs before the handled check, so model must be a non-null
    // AccInterestCalculationConstantsModel even when nothing is stored.
    val accountInterestCalculationConstantsModel = model as AccInterestCalculationConstantsModel
    if (!handled) {
        fragment.accountViewModel.updateInterestCalculationConstants(accountInterestCalculationConstantsModel)
    }
}
