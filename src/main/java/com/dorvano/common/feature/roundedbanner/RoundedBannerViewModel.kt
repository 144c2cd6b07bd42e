/*
 * Forwards rounded banner interactions (clicks, scrolls, impressions and loads) to four tracking
 * use cases. Each public method packs its arguments into the matching use case's Param and starts
 * it on its own coroutine in viewModelScope without waiting, so callers get nothing back. The
 * methods share no state, and the code needs no call order. Tracking still pending when the
 * ViewModel is cleared is cancelled along with viewModelScope.
 */
package com.dorvano.common.feature.roundedbanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerClickedEventUseCase
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerLoadedEventUseCase
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerScrolledEventUseCase
import com.dorvano.common.feature.roundedbanner.usecase.RoundBannerSeenEventUseCase
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.BannerBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RoundedBannerViewModel @Inject constructor(
        private val seenEventUseCase: RoundBannerSeenEventUseCase,
        private val loadedEventUseCase: RoundBannerLoadedEventUseCase,
        private val clickedEventUseCase: RoundBannerClickedEventUseCase,
        private val scrolledEventUseCase: RoundBannerScrolledEventUseCase
) : ViewModel() {

    /**
     * The arguments reach Param by position, in a different order from this signature: source and
     * position move up front, and campaignName comes before adId. Any change to Param's
     * constructor must be matched here, or same-typed values such as the String ids will silently
     * swap.
     */
    fun sendBannerClickedEvent(deeplinkAction: DeeplinkActionBO?,
                               adId: String?,
                               priority: Int,
                               position: Int,
                               campaignName: String?,
                               adType: Int,
                               source: RoundedBannerView.Source,
                               warehouseId: String?,
                               cityId: String?,
                               countryCode: String?,
                               pageId: String?,
                               promoId: String?,
                               promoIdValue: Int?,
                               bannerType: String?,
                               promoIdList: List<String>?) {
        // Each call launches its own coroutine with no deduplication, so two quick taps record two
        // separate clicks.
        viewModelScope.launch {
            clickedEventUseCase.trackBannerClick(
                    RoundBannerClickedEventUseCase.Param(
                            deeplinkAction,
                            source,
                            position,
                            campaignName,
                            adId,
                            adType,
                            priority,
                            warehouseId,
                            cityId,
                            countryCode,
                            pageId,
                            promoId,
                            promoIdValue,
                            bannerType,
                            promoIdList
                    )
            )
        }
    }

    /**
     * Direction is passed through as a raw String, and source moves first in the Param, ahead of
     * the counts and positions.
     */
    fun sendBannerScrolledEvent(itemCount: Int, startPosition: Int, endPosition: Int,
                                direction: String, source: RoundedBannerView.Source, banner: BannerBO) {
        viewModelScope.launch {
            scrolledEventUseCase.trackScrolled(RoundBannerScrolledEventUseCase.Param(
                    source, itemCount, startPosition, endPosition, direction, banner
            ))
        }
    }

    /**
     * Param takes source before bannerPosition, the reverse of this signature's order.
     */
    fun sendBannerSeenEvent(banner: BannerBO, bannerPosition: Int, source: RoundedBannerView.Source) {
        viewModelScope.launch {
            seenEventUseCase.trackSeen(RoundBannerSeenEventUseCase.Param(banner, source, bannerPosition))
        }
    }

    /**
     * The three lists go through unchanged, with no check that their sizes match each other or
     * itemCount.
     */
    fun sendBannersLoadedEvent(bannerIds: List<String>, bannerTypes: List<Int>, campaignNames: List<String>, itemCount: Int, showCount: Boolean, source: RoundedBannerView.Source) {
        viewModelScope.launch {
            loadedEventUseCase.trackLoaded(RoundBannerLoadedEventUseCase.Param(bannerIds, bannerTypes, campaignNames, source, itemCount, showCount))
        }
    }
}
