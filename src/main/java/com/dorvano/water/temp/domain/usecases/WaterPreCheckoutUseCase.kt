/*
 * Sends a pre-checkout request through the order repository and converts the response's data
 * payload into a PreCheckoutUIModel. getExecutable, driven by the SingleUseCase base with the
 * injected dispatcher, passes the request through unchanged, maps a success and rebuilds a failure
 * around the same exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.checkout.WaterPreCheckoutRequest
import com.dorvano.water.temp.domain.mapper.checkout.WaterPreCheckoutDataMapper
import com.dorvano.water.temp.domain.model.checkout.PreCheckoutUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterPreCheckoutUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val preCheckoutDataMapper: WaterPreCheckoutDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterPreCheckoutUseCase.Param, PreCheckoutUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<PreCheckoutUIModel> {
        return when (val result = orderRepository.preCheckout(params.preCheckoutRequest)) {
            is Resource.Success -> {
                // The mapped value is wrapped directly, with no null fallback, because Success
                // here is typed to a non-null PreCheckoutUIModel.
                Resource.Success(preCheckoutDataMapper.mapToUIModel(result.value.data))
            }
            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    /**
     * The caller builds the full request, and this use case neither inspects nor alters it.
     */
    data class Param(val preCheckoutRequest: WaterPreCheckoutRequest)
}
