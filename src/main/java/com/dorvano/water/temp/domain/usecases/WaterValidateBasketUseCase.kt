package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.response.basket.WaterBasketResponse
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterValidateBasketUseCase @Inject constructor(
    private val repository: WaterBasketRepository,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, WaterBasketResponse>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<WaterBasketResponse> {
        val response = repository.validateBasket()
        if (response is Resource.Success) {
            // Basket state is updated only from a successful response.
            repository.updateBasketState(response.value)
        }
        return response
    }
}
