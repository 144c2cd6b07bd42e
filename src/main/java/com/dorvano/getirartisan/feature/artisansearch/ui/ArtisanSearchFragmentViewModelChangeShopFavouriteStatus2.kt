package com.dorvano.getirartisan.feature.artisansearch.ui

import com.dorvano.commonlibrary.domain.model.GetirPrompt

/** Prompt handler for changing a shop's favourite status; it ignores the prompt. */
internal class ArtisanSearchFragmentViewModelChangeShopFavouriteStatus2 : suspend (GetirPrompt) -> Unit {
    /**
     * Completes at once without suspending, so callers resume immediately.
     */
    override suspend fun invoke(prompt: GetirPrompt) {
    }
}
