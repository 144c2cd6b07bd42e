/*
 * Empties the basket through the repository and keeps the stored basket state in step. The basket
 * cache is cleared before the emptyBasket call, and only a Success updates the basket state. The
 * repository's Resource is returned unchanged.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterEmptyBasketUseCase @Inject constructor(
    private val basketRepository: WaterBasketRepository,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, WaterBasketResponse>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<WaterBasketResponse> {
        basketRepository.clearBasketCache()
        val basketResponse = basketRepository.emptyBasket()
        if (basketResponse is Resource.Success) {
            basketRepository.updateBasketState(basketResponse.value)
        }
        // This runs after a Failure too, so the local basket is emptied whatever the repository
        // call returned.
        basketRepository.clearLocalBasket()
        return basketResponse
    }
}
