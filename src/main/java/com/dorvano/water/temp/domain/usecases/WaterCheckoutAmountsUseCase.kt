/*
 * Asks the order repository to calculate checkout amounts for a request and turns its result into
 * a Resource holding a CheckoutAmountsResponseUIModel. On success, the repository value goes
 * through the amounts data mapper. A null mapping becomes a failure carrying a new WaterException.
 * A repository failure is passed on with its own exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.request.checkout.WaterCalculateAmountsRequest
import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutAmountsResponseDataMapper
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterCheckoutAmountsUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val checkoutAmountsResponseDataMapper: WaterCheckoutAmountsResponseDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<WaterCheckoutAmountsUseCase.Param, CheckoutAmountsResponseUIModel>(dispatcher) {

    /**
     * Keeps the request private, so getRequest is the only way to read it. As a data class, two
     * Params holding equal requests compare equal.
     */
    data class Param(private val calculateAmountsRequest: WaterCalculateAmountsRequest) {
        fun getRequest(): WaterCalculateAmountsRequest {
            return calculateAmountsRequest
        }
    }

    override suspend fun getExecutable(params: Param): Resource<CheckoutAmountsResponseUIModel> {
        val request = params.getRequest()
        return when (val response = orderRepository.calculateCheckoutAmounts(request)) {
            is Resource.Success -> {
                val checkoutAmountsUIModel = checkoutAmountsResponseDataMapper.mapToUIModel(response.value)
                // The mapper may return null, so a successful call whose body cannot be mapped is
                // still reported as a Failure, with no cause attached.
                if (checkoutAmountsUIModel != null) {
                    Resource.Success(checkoutAmountsUIModel)
                } else {
                    Resource.Failure(WaterException())
                }
            }

            is Resource.Failure -> {
                // The failure is rewrapped rather than returned as is, so that it fits this
                // method's UI-model result type while keeping the repository's exception.
                Resource.Failure(response.exception)
            }
        }
    }


}
