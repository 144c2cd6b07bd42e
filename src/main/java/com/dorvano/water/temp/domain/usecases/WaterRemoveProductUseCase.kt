/*
 * Removes one product from the water basket through the repository. On success, it sends a
 * basket-change analytics event and replaces the stored basket state with the response. The event
 * is built from the basket item read before that replacement. Whatever the outcome, the product's
 * basket entry is then reset and the repository's result is returned unchanged.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.RemoveFromBasketRequest
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs its work on the injected IO dispatcher handed to SingleUseCase.
 */
class WaterRemoveProductUseCase @Inject constructor(
    private val basketRepository: WaterBasketRepository,
    private val productEventHelper: WaterProductEventHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterRemoveProductUseCase.Param, WaterBasketResponse>(dispatcher) {
    override suspend fun getExecutable(params: Param): Resource<WaterBasketResponse> {
        val result = basketRepository.removeFromBasket(
            RemoveFromBasketRequest(
                productId = params.productId,
            ),
        )
        // On failure, no event is sent and the basket state is left as it was; on success with no
        // matching item found, the state still updates but no event is sent.
        if (result is Resource.Success) {
            // Look up the item before the basket state is replaced so the event still has its details
            basketRepository.getBasketItem(params.productId)?.let { basketItem ->
                trackProductRemoval(basketItem, params)
            }
            basketRepository.updateBasketState(result.value)
        }
        // Runs after both success and failure, so the product's entry is reset even when removal
        // failed.
        basketRepository.resetBasketProduct(productId = params.productId)
        return result
    }

    /**
     * The deposit status is null when the item has no deposit badge or that badge has no type.
     */
    private fun trackProductRemoval(basketItem: WaterBasketItemBO, param: Param) {
        productEventHelper.trackBasketProductChange(
            product = WaterProductBasketEventModel(
                id = basketItem.productId,
                name = basketItem.productName,
                price = basketItem.price,
                categoryId = basketItem.categoryId,
                brandName = basketItem.brandName,
                vendorId = basketItem.vendorId,
                carboyDepositStatus = basketItem.depositCarboyBadge?.type?.type,
                source = param.source,
            ),
        )
    }

    /**
     * source only feeds the event's source, while productId drives both the request and the
     * lookup.
     */
    data class Param(
        val productId: String,
        val source: String,
    )
}
