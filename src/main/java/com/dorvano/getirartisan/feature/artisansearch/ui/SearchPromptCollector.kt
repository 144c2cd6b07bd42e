/*
 * Suspending collector that hands the prompt from each successful event to the fragment's prompt
 * handler.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.local.common.base.ArtisanUIEvent

class SearchPromptCollector(private val fragment: ArtisanSearchFragment) : suspend (ArtisanUIEvent<GetirPrompt>) -> Unit {
    override suspend fun invoke(event: ArtisanUIEvent<GetirPrompt>) {
        if (event is ArtisanUIEvent.Success) {
            // The uiModel is passed without a null check; other event types are dropped.
            fragment.onHandlePrompt(event.uiModel)
        }
    }
}
