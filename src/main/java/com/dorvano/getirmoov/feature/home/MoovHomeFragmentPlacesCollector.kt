/*
 * Forwards every places view state from its flow to the fragment's setPlacesViewState unchanged,
 * with no filtering.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovHomePlacesViewState
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentPlacesCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomePlacesViewState> {

    override suspend fun emit(value: MoovHomePlacesViewState) {
        handlePlacesState(value)
    }

    private suspend fun handlePlacesState(state: MoovHomePlacesViewState) {
        fragment.setPlacesViewState(state)
    }
}
