/*
 * Events a banner UI sends its caller: display and tap carry the banner and its index, scroll
 * carries a position range and direction, and load carries the whole list.
 */
package com.dorvano.banners.api

import androidx.compose.runtime.Immutable

@Immutable
@Suppress("ClassName")
sealed interface BannerUiEvent {
    data class onBannerDisplayed(
        val bannerUiModel: BannerModel,
        val position: Int,
    ) : BannerUiEvent

    data class onBannerTap(val bannerUiModel: BannerModel, val position: Int) : BannerUiEvent

    data class onBannerScrolled(
        val startPosition: Int,
        val endPosition: Int,
        val direction: String,
    ) : BannerUiEvent

    data class onBannersLoaded(val banners: List<BannerModel>) : BannerUiEvent
}
