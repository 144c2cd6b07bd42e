/*
 * Maps each visibility flag onto the home view model: true shows the bottom view, and false pops
 * its stack if needed, both passing the same argument.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentBottomViewCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleHomeBottomViewState(value)
    }

    private suspend fun handleHomeBottomViewState(visible: Boolean) {
        if (visible) fragment.homeViewModel.showHomeBottomView(2)
        else fragment.homeViewModel.popHomeBottomViewStackIfNeed(2)
    }

}
