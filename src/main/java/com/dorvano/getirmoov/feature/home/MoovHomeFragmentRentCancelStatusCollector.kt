/*
 * Reports reservation cancellation results as prompts. A successful cancellation shows the prompt
 * it carries, and a failure shows a temporary server error prompt built from the fragment's
 * context.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovRentCancelStatusEvent
import com.dorvano.getirmoov.util.extension.createTemporaryServerErrorPrompt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for rent cancellation status events.
 */
class MoovHomeFragmentRentCancelStatusCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovRentCancelStatusEvent> {
    override suspend fun emit(value: MoovRentCancelStatusEvent) {
        handleRentCancelStatus(value)
    }

    internal suspend fun handleRentCancelStatus(event: MoovRentCancelStatusEvent) {
        when (event) {
            MoovRentCancelStatusEvent.Idle -> Unit
            is MoovRentCancelStatusEvent.ReservationCancelled ->
                fragment.onHandlePrompt(event.promptModel)
            // Failure carries no throwable, so the error prompt is built here. requireContext
            // throws if the fragment is not attached to a context when this runs.
            MoovRentCancelStatusEvent.Failure ->
                fragment.onHandlePrompt(fragment.requireContext().createTemporaryServerErrorPrompt())
        }
    }
}
