/*
 * Starts tooltip observation in a new coroutine of the given scope, so collection stops when that
 * scope is cancelled.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TooltipLauncher(
    private val viewModel: FoodCheckoutViewModel,
    private val activity: FoodCheckoutActivity,
) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch { TooltipFlowObserver(viewModel, activity).run() }
    }
}
