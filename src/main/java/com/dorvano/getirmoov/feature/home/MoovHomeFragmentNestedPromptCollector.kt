/*
 * Forwards non-null prompts from a nested flow to the fragment's prompt handler and drops null
 * emissions.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for nullable prompt events in nested flows.
 */
class MoovHomeFragmentNestedPromptCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<GetirPrompt?> {
    override suspend fun emit(value: GetirPrompt?) {
        handlePrompt(value)
    }

    internal suspend fun handlePrompt(prompt: GetirPrompt?) {
        // Unlike the other prompt collector, a null emission leaves the pending prompt state
        // untouched.
        if (prompt != null) {
            fragment.onHandlePrompt(prompt)
        }
    }
}
