/*
 * Draws banners with Compose by handing the state, aspect ratio and event callback unchanged to
 * MaxiBannersLayout.
 */
package com.dorvano.banners.main

import androidx.compose.runtime.Composable
import com.dorvano.banners.api.BannerUiEvent
import com.dorvano.banners.api.BannersState
import com.dorvano.banners.api.MaxiBannerProvider
import com.dorvano.banners.main.presentation.ui.MaxiBannersLayout
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaxiBannerLayoutProviderImpl @Inject constructor() : MaxiBannerProvider {
    /**
     * Because this override is composable, callers can invoke it only from composable code.
     */
    @Composable
    override fun renderBanners(state: BannersState, ratio: Float, onEvent: (BannerUiEvent) -> Unit) {
        MaxiBannersLayout(state, ratio, onEvent)
    }
}
