/*
 * Chooses what to draw for the banner state, giving the loading view and the banner view the same
 * height derived from screen width, so the slot keeps its size once loading ends.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.dorvano.banners.api.BannerUiEvent
import com.dorvano.banners.api.BannersState

/**
 * Layout for maxi banners
 */
@Composable
internal fun MaxiBannersLayout(
    uiState: BannersState,
    aspectRatio: Float,
    onEvent: (BannerUiEvent) -> Unit,
) {
    val localConfiguration = LocalConfiguration.current
    val currentWidth = localConfiguration.screenWidthDp.dp
    // For example, a 360dp-wide screen with aspectRatio 2f gives a 180dp height.
    val height = currentWidth / aspectRatio

    when (uiState) {
        BannersState.Loading ->
            MaxiBannerLoadingView(height = height)

        is BannersState.Success ->
            if (uiState.uiModel.bannerList.isNotEmpty()) {
                // A Success with an empty banner list draws nothing.
                MaxiBannerView(
                    uiModel = uiState.uiModel,
                    bannerHeight = height,
                    onEvent = onEvent,
                )
            }
    }
}
