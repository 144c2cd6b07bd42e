/*
 * Renders the mini banner carousel sized from the screen width, shows nothing unless the mini list
 * has banners, and sends the carousel's events to the injected view model's onEvent.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvano.banners.api.BannerListModel
import com.dorvano.banners.main.presentation.BannerViewModel

@Composable
fun StandardAndMiniBannersLayout(
    bannerListStandard: Float,
    bannerListMini: BannerListModel?,
    autoScrollEnabled: Boolean,
    instance: BannerViewModel = hiltViewModel<BannerViewModel>()
) {
    // Screen width divided by bannerListStandard becomes the carousel height. For example, 360 dp
    // / 2.0 gives 180 dp.
    val targetWidth = (LocalConfiguration.current.screenWidthDp.toFloat() / bannerListStandard).dp

    bannerListMini?.let { bannerList ->
        if (!bannerList.bannerList.isNullOrEmpty()) {
            StandardAndMiniBannersCarouselView(
                uiModel = bannerList,
                autoScroll = autoScrollEnabled,
                height = targetWidth,
                onEvent = instance::onEvent
            )
        }
    }
}
