/*
 * Submits a water order checkout through the order repository and hands back a Resource of
 * CheckoutResponseUIModel. The request is taken out of Param and passed to checkoutWaterOrder. A
 * successful response is run through the checkout response mapper. A null from the mapper and a
 * repository failure both end as Resource.Failure: the first with a fresh WaterException, the
 * second with the repository's exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutResponseDataMapper
import com.dorvano.water.temp.domain.model.checkout.CheckoutResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterCheckoutOrderUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val checkoutResponseDataMapper: WaterCheckoutResponseDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterCheckoutOrderUseCase.Param, CheckoutResponseUIModel>(dispatcher) {

    /**
     * Holds the checkout request privately, so getRequest is the only way to read it.
     */
    data class Param(private val checkoutRequest: WaterCheckoutRequest) {
        fun getRequest(): WaterCheckoutRequest {
            return checkoutRequest
        }
    }

    override suspend fun getExecutable(params: Param): Resource<CheckoutResponseUIModel> {
        val request = params.getRequest()
        return when (val response = orderRepository.checkoutWaterOrder(request)) {
            is Resource.Success -> {
                val checkoutResponseUIModel = checkoutResponseDataMapper.mapToUIModel(response.value)
                // A null here means the response could not be mapped, and it is treated the same
                // as a failed call.
                if (checkoutResponseUIModel != null) {
                    Resource.Success(checkoutResponseUIModel)
                } else {
                    Resource.Failure(WaterException())
                }
            }

            is Resource.Failure -> {
                Resource.Failure(response.exception)
            }
        }
    }

}
