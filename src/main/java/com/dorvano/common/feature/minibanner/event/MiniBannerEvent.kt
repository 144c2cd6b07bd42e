/*
 * Loading, success with the loaded banners, and failure states for loading mini banners.
 */
package com.dorvano.common.feature.minibanner.event

import com.dorvano.core.domain.model.business.BannerBO

sealed interface MiniBannerEvent {
    data object Loading: MiniBannerEvent

    data class Success(val banners: List<BannerBO>): MiniBannerEvent

    data object Failure: MiniBannerEvent
}
