/*
 * Fetches a vendor's payment methods from the order repository and turns them into a UI model,
 * reporting every outcome as a Resource. Only getExecutable is supplied to the SingleUseCase base,
 * which receives the injected dispatcher. A repository failure is passed through with its original
 * exception, while a success is mapped, and a null mapping result is turned into a failure.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.mapper.checkout.WaterPaymentMethodsResponseDataMapper
import com.dorvano.water.temp.domain.model.checkout.PaymentMethodsResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterPaymentMethodsUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val paymentMethodsResponseDataMapper: WaterPaymentMethodsResponseDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterPaymentMethodsUseCase.Param, PaymentMethodsResponseUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<PaymentMethodsResponseUIModel> {
        return when (val result = orderRepository.getPaymentMethods(params.vendorId)) {
            is Resource.Success -> {
                // The whole success value goes to the mapper, unlike the other use cases here,
                // which pass result.value.data, and the mapper may return null.
                val responseDataModel = paymentMethodsResponseDataMapper.mapToUIModel(result.value)
                // A null mapping becomes Failure with a new WaterException, since Success must
                // hold a non-null model.
                return responseDataModel?.let {
                    Resource.Success(it)
                } ?: Resource.Failure(WaterException())
            }
            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    /**
     * Only the vendor id is needed, and it reaches getPaymentMethods unchanged.
     */
    data class Param(val vendorId: String)
}
