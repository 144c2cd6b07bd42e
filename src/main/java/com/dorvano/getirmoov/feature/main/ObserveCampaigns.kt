/*
 * Starts the three campaign observers as separate coroutines in the given scope. They run
 * concurrently, so no observer waits for another.
 */
package com.dorvano.getirmoov.feature.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MoovHomeActivity.observeCampaigns(observeScope: CoroutineScope) {
    observeScope.launch {
        observeCampaignShouldCallRestore()
    }

    observeScope.launch {
        observeCampaignConsumerEvents()
    }

    observeScope.launch {
        observeCampaignsCount()
    }
}
