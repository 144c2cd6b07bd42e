/*
 * Wraps two star-promo use cases and keeps the latest full promo response in companion-object
 * state shared by every instance. Item fetches cache each successful non-null response. State
 * fetches merge state, promo id, deal page and toast message into that cached response. They then
 * hand the cached object back in the event, so the state merge relies on an earlier item fetch.
 */
package com.dorvano.market.domain.usecase.basket

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.basket.response.StarDealsWidgetRequest
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.StarWidgetStateRequest
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.domain.usecase.starproducts.GetStarWidgetStateUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class StarDealsSingletonManagerUseCase @Inject constructor(
    private val getStarPromoWidgetItemsUseCase: GetStarPromoWidgetItemsUseCase,
    private val getStarWidgetStateUseCase: GetStarWidgetStateUseCase,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) {
    companion object {
        /**
         * Mutated from flow collectors without synchronization.
         */
        var starPromoResponse: StarPromoResponse? = null
        var basketList: List<MarketProductBO>? = null
    }

    suspend fun getStarPromoWidgetItems(request: StarDealsWidgetRequest): Flow<GetStarPromoWidgetEvent> =
        flow {
            getStarPromoWidgetItemsUseCase.execute(params = request).collect { event ->
                if (event is GetStarPromoWidgetEvent.Success) {
                    // A success event with a null response leaves the previous cache in place.
                    event.starPromoResponse?.let {
                        starPromoResponse = it
                    }
                }
                // Every event, including failures, is passed downstream after caching.
                emit(event)
            }
        }

    suspend fun getStarPromoWidgetState(request: StarWidgetStateRequest): Flow<GetStarPromoWidgetEvent> =
        flow {
            getStarWidgetStateUseCase.execute(params = request).collect { event ->
                if (event is GetStarPromoWidgetEvent.Success) {
                    event.starPromoResponse?.let {
                        updatePromoResponse(it)
                        // The event now carries the merged cached object rather than the partial
                        // state response. This is null if no item response was cached.
                        event.starPromoResponse = starPromoResponse
                    }
                }
                emit(event)
            }
        }

    fun setBasketList(basketList: List<MarketProductBO>?) {
        Companion.basketList = basketList
    }

    private fun updatePromoResponse(starPromoStateResponse: StarPromoResponse) {
        // The safe calls make each assignment a no-op when nothing is cached.
        starPromoResponse?.state = starPromoStateResponse.state
        starPromoResponse?.promoId = starPromoStateResponse.promoId
        starPromoResponse?.dealPage = starPromoStateResponse.dealPage
        starPromoResponse?.toastMessage = starPromoStateResponse.toastMessage
    }
}
