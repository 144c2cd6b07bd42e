/*
 * Collects prompt events and asks the fragment's promptFactory to build a prompt from each event's
 * model and callbacks, but only when the host activity is a GABaseActivity.
 */
package com.dorvano.market.feature.category

import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.market.common.event.PromptEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PromptEventCollector(
    private val fragment: CategoryFragment
) : FlowCollector<PromptEvent> {

    override suspend fun emit(value: PromptEvent) {
        handlePromptEvent(value)
    }

    private suspend fun handlePromptEvent(value: PromptEvent) {
        fragment.requireActivity().let {
            // Any other host type skips the event, and requireActivity throws if the fragment is
            // detached.
            if (it is GABaseActivity) {
                fragment.promptFactory.createPrompt(
                    value.model,
                    value.clickCallback,
                    value.imageLoadCallback
                )
            }
        }
    }

}
