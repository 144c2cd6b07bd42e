/*
 * Collects prompt events into a new PromptEventCollector bound to the home fragment; invoke
 * suspends for as long as the flow keeps running or until it is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovPackagesGetirPromptEvent

import kotlinx.coroutines.flow.Flow

class PromptEventCollectBlock(
    private val flow: Flow<MoovPackagesGetirPromptEvent>,
    private val homeFragment: MoovHomeFragment
) {
    suspend operator fun invoke() {
        flow.collect(
            PromptEventCollector(
                homeFragment = homeFragment
            )
        )
    }
}
