/*
 * Adapts the fragment for composition by forwarding to its ScreenContent, so this wrapper adds no
 * UI of its own.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.runtime.Composable

private class ArtisanCampaignTabComposeContent(
    private val fragment: ArtisanCampaignTabFragment
) {
    @Composable
    fun composeContent() {
        fragment.ScreenContent()
    }
}
