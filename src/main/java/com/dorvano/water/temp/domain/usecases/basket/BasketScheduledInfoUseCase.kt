/*
 * Fetches scheduled info for a basket from the basket repository and maps the response data into a
 * UI model, returning any failure with its original exception. It uses the same shape as the other
 * single-result use cases: map on success, pass through on failure. It runs on the injected IO
 * dispatcher.
 */
package com.dorvano.water.temp.domain.usecases.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.product.WaterBasketScheduledInfoMapper
import com.dorvano.water.temp.domain.model.basket.BasketScheduledInfoUIModel
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class BasketScheduledInfoUseCase @Inject constructor(
    private val basketRepository: WaterBasketRepository,
    private val basketScheduledInfoMapper: WaterBasketScheduledInfoMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<String, BasketScheduledInfoUIModel>(dispatcher) {

    /**
     * The String parameter goes to the repository unchanged as its only argument, with no check
     * here, so an empty string is passed on as is.
     */
    override suspend fun getExecutable(params: String): Resource<BasketScheduledInfoUIModel> {
        val resource = basketRepository.getBasketScheduledInfo(params)
        return when (resource) {
            is Resource.Success -> {
                val info = basketScheduledInfoMapper.mapToUIModel(resource.value.data)
                Resource.Success(info)
            }
            is Resource.Failure -> Resource.Failure(resource.exception)
        }
    }
}
