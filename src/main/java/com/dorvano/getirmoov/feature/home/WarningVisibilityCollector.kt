/*
 * Applies each emitted Boolean to the warning view in the fragment's binding through
 * setVisibleOrGoneFlag, reading binding again for every value.
 */
package com.dorvano.getirmoov.feature.home

import com.zaltario.extensions.setVisibleOrGoneFlag

import kotlinx.coroutines.flow.FlowCollector

class WarningVisibilityCollector(
    private val homeFragment: MoovHomeFragment
) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        homeFragment.binding.warningView.setVisibleOrGoneFlag(value)
    }
}
