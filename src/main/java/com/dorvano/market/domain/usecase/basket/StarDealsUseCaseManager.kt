/*
 * Keeps the star promo widget response in companion fields shared by every caller, and wraps the
 * promo use cases in flows that pass each event through. The items flow caches the latest
 * successful response. The state flow then patches that cached object in place and returns it, so
 * items must load first or state events carry a null response.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.core.domain.model.basket.response.StarDealsWidgetRequest
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.StarWidgetStateRequest
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.domain.usecase.starproducts.GetStarWidgetStateUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class StarDealsUseCaseManager @Inject constructor(
        private val getStarPromoWidgetItemsUseCase: GetStarPromoWidgetItemsUseCase,
        private val getStarWidgetStateUseCase: GetStarWidgetStateUseCase
) {
    companion object {
        var basketList: MutableList<MarketProductBO>? = null
        var starPromoResponse: StarPromoResponse? = null
    }

    fun getStarPromoWidgetItems(starDealsWidgetRequest: StarDealsWidgetRequest): Flow<GetStarPromoWidgetEvent> = flow {
        getStarPromoWidgetItemsUseCase.execute(starDealsWidgetRequest).collect {
            if (it is GetStarPromoWidgetEvent.Success) {
                it.starPromoResponse?.let { response ->
                    starPromoResponse = response
                }
            }
            // Every event is forwarded, including ones that are not a success, after the optional
            // cache update.
            return@collect emit(it)
        }
    }

    fun getStarPromoWidgetState(starDealsWidgetStateRequest: StarWidgetStateRequest): Flow<GetStarPromoWidgetEvent> = flow {
        getStarWidgetStateUseCase.execute(starDealsWidgetStateRequest).collect {
            if (it is GetStarPromoWidgetEvent.Success) {
                it.starPromoResponse?.let { stateResponse ->
                    updatePromoState(stateResponse)
                    // Replaces the partial state response with the full cached one; if no items
                    // response was cached yet, this sets the event's response to null.
                    it.starPromoResponse = starPromoResponse
                }
            }
            return@collect emit(it)
        }
    }

    fun replaceBasketList(basketList: MutableList<MarketProductBO>?) {
        // A null argument leaves the current list untouched; otherwise the previous list is
        // emptied before the reference is replaced.
        basketList?.let {
            Companion.basketList?.clear()
            Companion.basketList = basketList
        }
    }

    fun updatePromoState(starPromoStateResponse: StarPromoResponse) {
        // Only these four fields are copied, and the rest keep their values from the items call;
        // with no cached response, nothing changes.
        starPromoResponse?.state = starPromoStateResponse.state
        starPromoResponse?.promoId = starPromoStateResponse.promoId
        starPromoResponse?.dealPage = starPromoStateResponse.dealPage
        starPromoResponse?.toastMessage = starPromoStateResponse.toastMessage
    }
}
