/*
 * Sends a tip for an existing order through the rate order repository and returns a Resource of
 * CheckoutTipResponseUIModel. Param carries the order id and the tip request, and both are read
 * out and passed together to checkoutTipOrder. A successful response goes through the tip response
 * mapper. A null mapping and a repository failure both become Resource.Failure.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.request.WaterCheckoutTipRequest
import com.dorvano.water.temp.domain.mapper.tip.WaterCheckoutTipResponseDataMapper
import com.dorvano.water.temp.domain.model.tip.CheckoutTipResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterCheckoutTipOrderUseCase @Inject constructor(
    private val rateOrderRepository: WaterRateOrderRepository,
    private val checkoutTipResponseDataMapper: WaterCheckoutTipResponseDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterCheckoutTipOrderUseCase.Param, CheckoutTipResponseUIModel>(dispatcher) {

    /**
     * Both fields are private, so getOrderIdValue and getTipRequest are the only accessors. The
     * order id is not checked here before it reaches the repository.
     */
    data class Param(
        private val orderId: String,
        private val checkoutTipRequest: WaterCheckoutTipRequest,
    ) {
        fun getTipRequest(): WaterCheckoutTipRequest {
            return checkoutTipRequest
        }
        fun getOrderIdValue(): String{
            return orderId
        }
    }

    override suspend fun getExecutable(params: Param): Resource<CheckoutTipResponseUIModel> {
        val orderId = params.getOrderIdValue()
        val request = params.getTipRequest()
        return when (val response = rateOrderRepository.checkoutTipOrder(orderId, request)) {
            is Resource.Success -> {
                val checkoutResponseUIModel = checkoutTipResponseDataMapper.mapToUIModel(response.value)
                if (checkoutResponseUIModel != null) {
                    Resource.Success(checkoutResponseUIModel)
                } else {
                    // This branch is reached when the mapper returns null for a successful
                    // response. The new WaterException carries no detail from that response.
                    Resource.Failure(WaterException())
                }
            }

            is Resource.Failure -> {
                // The repository's exception is kept but rewrapped, so that the failure matches
                // this method's UI-model result type.
                Resource.Failure(response.exception)
            }
        }
    }
}
