/*
 * Draws banners for a given state and ratio, and reports user events through onEvent.
 */
package com.dorvano.banners.api

import androidx.compose.runtime.Composable

interface MaxiBannerProvider {
    @Composable
    fun renderBanners(
        state: BannersState,
        ratio: Float,
        onEvent: (BannerUiEvent) -> Unit,
    )
}
