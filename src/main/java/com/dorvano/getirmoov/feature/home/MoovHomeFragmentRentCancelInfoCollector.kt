/*
 * Shows the rent cancellation info prompt when it has loaded and a generic error when loading
 * failed. The idle state changes nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovRentCancelInfoEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for rent cancellation information events.
 */
class MoovHomeFragmentRentCancelInfoCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovRentCancelInfoEvent> {
    override suspend fun emit(value: MoovRentCancelInfoEvent) {
        handleRentCancelInfo(value)
    }

    internal suspend fun handleRentCancelInfo(event: MoovRentCancelInfoEvent) {
        when (event) {
            // Idle is matched by equality, while the other two subtypes are matched with is
            // because they carry data.
            MoovRentCancelInfoEvent.Idle -> Unit
            is MoovRentCancelInfoEvent.DataLoaded ->
                fragment.onHandlePrompt(event.promptModel)
            is MoovRentCancelInfoEvent.Failure ->
                fragment.exceptionHandler.showGenericError(event.throwable)
        }
    }
}
