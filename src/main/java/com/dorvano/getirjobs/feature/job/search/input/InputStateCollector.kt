/*
 * Renders input states on the fragment. History states refill the history list. Popular states
 * refill the popular list and show or hide its container.
 */
package com.dorvano.getirjobs.feature.job.search.input

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class InputStateCollector(private val fragment: JobsSearchInputFragment) : FlowCollector<JobsSearchInputState?> {
    override suspend fun emit(value: JobsSearchInputState?) {
        when (value) {
            is JobsSearchInputState.History -> {
                fragment.historyAdapter.setItems(value.model?.list)
            }
            is JobsSearchInputState.Popular -> {
                fragment.popularAdapter.setItems(value.model?.list)
                // requireBinding throws if the binding is null, so this collector must only run
                // while the fragment holds its view.
                fragment.requireBinding().popularContainer.isVisible = value.visible
            }
        }
    }
}
