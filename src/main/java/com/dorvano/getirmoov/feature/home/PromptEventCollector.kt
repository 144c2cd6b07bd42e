/*
 * Maps each prompt event to a fragment action: Idle does nothing, while ShowPrompt builds a
 * no-package-found prompt and hands it to onHandlePrompt.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovPackagesGetirPromptEvent

import kotlinx.coroutines.flow.FlowCollector

class PromptEventCollector(
    private val homeFragment: MoovHomeFragment
) : FlowCollector<MoovPackagesGetirPromptEvent> {
    override suspend fun emit(value: MoovPackagesGetirPromptEvent) {
        when(value) {
            MoovPackagesGetirPromptEvent.Idle -> {
            }
            // A new prompt is created on every ShowPrompt, so repeated events show it again.
            MoovPackagesGetirPromptEvent.ShowPrompt -> homeFragment.onHandlePrompt(homeFragment.createNoPackageFoundPrompt())
        }
    }
}
