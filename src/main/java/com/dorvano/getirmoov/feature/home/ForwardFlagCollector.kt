/*
 * Copies each boolean emitted by a flow into the fragment's main view model.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class ForwardFlagCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.mainViewModel.setForwardFlag(value)
    }
}
