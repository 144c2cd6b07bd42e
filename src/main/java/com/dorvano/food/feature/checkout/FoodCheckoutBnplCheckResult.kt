/*
 * Refreshes the checkout's BNPL state after an availability check, whether it succeeded or failed,
 * and logs a viewed event only on success when the manager is present and enabled.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.payment.bnpl.model.BNPLAvailabilityResult
import com.dorvano.payment.bnpl.model.GetirBNPLResult

internal fun FoodCheckoutViewModel.handleBnplCheckResult(
    result: GetirBNPLResult<BNPLAvailabilityResult>
) {
    when (result) {
        is GetirBNPLResult.Success -> {
            updateBnplState()
            if (bnplManager?.isEnabled() == true) {
                logBnplViewedEvent()
            }
        }
        is GetirBNPLResult.Error -> {
            updateBnplState()
        }
    }
}
