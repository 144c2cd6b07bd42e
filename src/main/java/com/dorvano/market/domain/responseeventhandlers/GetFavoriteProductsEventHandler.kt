/*
 * Handles the favorite-products response. On success it stores the mapped products in the market
 * store repository, syncs the current merged basket order through the order worker, and emits the
 * list with basket counts applied. Loading, non-zero prompt codes and transport failures each map
 * to their own event and touch no repository.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.api.model.FavoriteProductsResponse
import com.dorvano.market.api.util.ResponseModelMapper
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetFavoriteProductsEvent
import com.dorvano.market.repository.MarketStoreRepository

class GetFavoriteProductsEventHandler constructor(
        private val repository: MarketStoreRepository,
        private val marketOrderWorker: MarketOrderWorker,
        private val basketRepository: BasketRepository,
) : MarketResponseEventHandler<Resource<BaseResponse<FavoriteProductsResponse>>, GetFavoriteProductsEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<FavoriteProductsResponse>>): GetFavoriteProductsEvent {
        return when (data) {
            Resource.Loading -> GetFavoriteProductsEvent.Loading
            is Resource.Success -> {
                val result = data.data.result?.toNetworkPromptModel()
                // A null result block gives a null code and counts as failure.
                when (result?.code) {
                    // The steps run in order: products are saved before the sync, and counts are
                    // applied only after the order has been synced with the basket.
                    0 -> {
                        val favoriteProducts = ResponseModelMapper.mapFavoriteProducts(data.data.data).favoriteProducts
                        repository.setProducts(favoriteProducts)
                        val currentOrder = basketRepository.getCurrentMergeOrder()
                        marketOrderWorker.syncOrderWithBasket(currentOrder, true)
                        GetFavoriteProductsEvent.Success(marketOrderWorker.applyBasketCountsToList(favoriteProducts)!!)
                    }
                    else -> GetFavoriteProductsEvent.Failure(result)
                }
            }
            is Resource.Failure -> GetFavoriteProductsEvent.FailureByErrorCode(data.error.code ?: -203)
        }
    }
}
