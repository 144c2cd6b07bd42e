/*
 * Hilt-injected view model that turns dynamic card interactions into analytics tracking calls.
 * Each of its four send methods launches a coroutine in viewModelScope and hands one parameter
 * object to one injected use case. Callers therefore return at once without waiting for tracking
 * to finish. Tracking still pending is cancelled when the view model is cleared.
 */
package com.dorvano.common.feature.dynamiccard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.feature.dynamiccard.event.DynamicCardClickedEventUseCase
import com.dorvano.common.feature.dynamiccard.event.DynamicCardDisplayedEventUseCase
import com.dorvano.common.feature.dynamiccard.event.DynamicCardResultEventUseCase
import com.dorvano.common.feature.dynamiccard.event.DynamicCardScrolledEventUseCase
import com.dorvano.common.feature.roundedbanner.RoundedBannerView
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.BannerBO
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The use cases are public vals, so code outside the view model can also reach them.
 */
@HiltViewModel
class DynamicCardViewModel @Inject constructor(
    val dynamicCardDisplayedEventUseCase: DynamicCardDisplayedEventUseCase,
    val dynamicCardResultEventUseCase: DynamicCardResultEventUseCase,
    val dynamicCardClickedEventUseCase: DynamicCardClickedEventUseCase,
    val dynamicCardScrolledEventUseCase: DynamicCardScrolledEventUseCase

) : ViewModel() {

    /**
     * Passes every click detail through unchanged. The Param is built with positional arguments,
     * so this argument order must match the Param constructor, which takes source and itemCount
     * before bannerId. Swapping two arguments of the same type, such as position and itemCount,
     * would still compile but would track wrong values.
     */
    fun sendDynamicCardClickedEvent(
        deeplinkActionBO: DeeplinkActionBO?,
        bannerId: String?,
        position: Int,
        itemCount: Int,
        categoryId: String?,
        bannerType: Int,
        source: RoundedBannerView.Source,
        barcode: String?,
        metric: String?,
        searchId: String?,
        refId: String?,
        refType: String?,
        filterValues: Int?,
        algorithmNames: String?,
    ) {
        viewModelScope.launch {
            dynamicCardClickedEventUseCase.track(DynamicCardClickedEventUseCase.Param(
                deeplinkActionBO,
                source,
                itemCount,
                categoryId,
                bannerId,
                bannerType,
                position,
                barcode,
                metric,
                searchId,
                refId,
                refType,
                filterValues,
                algorithmNames
            ))
        }
    }

    /**
     * Tracks one banner shown at a given position; named arguments make the mapping explicit.
     */
    fun sendDynamicCardDisplayedEvent(
        banner: BannerBO,
        position: Int,
        source: RoundedBannerView.Source
    ) {
        viewModelScope.launch {
            dynamicCardDisplayedEventUseCase.track(DynamicCardDisplayedEventUseCase.Param(
                banner = banner,
                source = source,
                position = position
            ))
        }
    }

    /**
     * Tracks the full banner set. The three lists are parallel, one entry per banner, and
     * isProductList is always false here.
     */
    fun sendDynamicCardResultEvent(
        bannerIds: List<String>,
        bannerTypes: List<Int>,
        campaignNames: List<String>,
        itemCount: Int,
        source: RoundedBannerView.Source
    ) {
        viewModelScope.launch {
            dynamicCardResultEventUseCase.track(DynamicCardResultEventUseCase.Param(
                bannerIds = bannerIds,
                bannerTypes = bannerTypes,
                campaignNames = campaignNames,
                source = source,
                itemCount = itemCount,
                isProductList = false
            ))
        }
    }

    /**
     * Tracks one swipe with its direction and the current item count.
     */
    fun sendDynamicCardScrolledEvent(
        itemCount: Int,
        source: RoundedBannerView.Source,
        direction: DynamicCardView.DynamicCardSwipeDirection
    ) {
        viewModelScope.launch {
            dynamicCardScrolledEventUseCase.track(DynamicCardScrolledEventUseCase.Param(
                source = source,
                itemCount = itemCount,
                swipeDirection = direction
            ))
        }
    }

}
