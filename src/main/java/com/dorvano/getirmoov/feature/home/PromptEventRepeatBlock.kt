/*
 * Runs prompt-event collection under repeatOnLifecycle, so a new PromptEventCollectBlock starts
 * each time the fragment reaches the given state.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.getirmoov.feature.home.event.MoovPackagesGetirPromptEvent

import kotlinx.coroutines.flow.Flow

class PromptEventRepeatBlock(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<MoovPackagesGetirPromptEvent>,
    private val homeFragment: MoovHomeFragment
) {
    suspend operator fun invoke() {
        // Leaving the state cancels the current collection; events emitted while it is cancelled
        // are not seen by this collector, and the call suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) {
            PromptEventCollectBlock(
                flow, homeFragment
            ).invoke()
        }
    }
}
