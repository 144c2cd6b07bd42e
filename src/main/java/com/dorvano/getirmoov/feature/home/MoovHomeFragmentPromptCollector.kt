/*
 * Clears the home view model's pending prompt on every emission, then shows the prompt if one was
 * sent.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for nullable prompt events.
 */
class MoovHomeFragmentPromptCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<GetirPrompt?> {
    override suspend fun emit(value: GetirPrompt?) {
        handlePrompt(value)
    }

    internal suspend fun handlePrompt(prompt: GetirPrompt?) {
        // This runs even for null, so emitting null resets the pending prompt without showing
        // anything.
        fragment.homeViewModel.clearPendingPrompt()
        if (prompt != null) {
            fragment.onHandlePrompt(prompt)
        }
    }
}
