/*
 * Passes each pager-settled flag to the calculation view model unchanged.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import kotlinx.coroutines.flow.FlowCollector

class SettledCollector(
    private val fragment: CalculationFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.calculationViewModel.updatePagerSettled(value)
    }
}
