/*
 * Shows a prompt for the outcome of starting rent ticking. A failure shows the prompt model it
 * carries, success shows a checkout success prompt built by the fragment, and idle does nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovStartRentTickingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for rent ticking flow events.
 */
class MoovHomeFragmentRentTickingFlowCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovStartRentTickingFlow> {
    override suspend fun emit(value: MoovStartRentTickingFlow) {
        handleRentTickingFlow(value)
    }

    internal suspend fun handleRentTickingFlow(flow: MoovStartRentTickingFlow) {
        // Both non-idle outcomes end in onHandlePrompt; only the source of the prompt differs.
        when (flow) {
            is MoovStartRentTickingFlow.Failure ->
                fragment.onHandlePrompt(flow.promptModel)
            is MoovStartRentTickingFlow.Idle -> Unit
            is MoovStartRentTickingFlow.RentTickingStarted ->
                fragment.onHandlePrompt(fragment.createCheckoutSuccessPrompt())
        }
    }
}
