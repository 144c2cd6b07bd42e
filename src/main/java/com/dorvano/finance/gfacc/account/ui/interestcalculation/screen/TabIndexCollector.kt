/*
 * Collects tab indices from a flow and passes each one to the view model's selectTab, together
 * with the onTabSelected callback.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import com.dorvano.finance.gfacc.account.ui.interestcalculation.InterestRateAndLimitViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TabIndexCollector(
    private val viewModel: InterestRateAndLimitViewModel,
    private val onTabSelected: ((Int) -> Unit)
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collectTabIndex(index = value)
    }

    /**
     * This can be called directly without a flow, since emit only delegates to it.
     */
    suspend fun collectTabIndex(index: Int) {
        viewModel.selectTab(index, onTabSelected)
    }
}
