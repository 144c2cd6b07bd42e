/*
 * Passes each Boolean it receives unchanged to homeViewModel.updateFlag, adding no state or
 * filtering of its own.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

class FlagCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        applyFlag(value)
    }

    private suspend fun applyFlag(flag: Boolean) {
        fragment.homeViewModel.updateFlag(flag)
    }
}
