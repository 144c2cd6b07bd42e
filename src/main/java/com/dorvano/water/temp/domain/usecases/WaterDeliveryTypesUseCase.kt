/*
 * Loads the delivery types a vendor offers and converts them into a UI model wrapped in a
 * Resource. getExecutable asks WaterOrderRepository using the vendor id, and on Success hands the
 * whole response to the mapper. If the mapper returns null, the result is a Failure with a new
 * WaterException. A repository Failure keeps its original exception. The injected dispatcher is
 * handed to SingleUseCase.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.mapper.checkout.WaterDeliveryTypesResponseDataMapper
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterDeliveryTypesUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val deliveryTypesResponseDataMapper: WaterDeliveryTypesResponseDataMapper,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterDeliveryTypesUseCase.Param, DeliveryTypesResponseUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<DeliveryTypesResponseUIModel> {
        return when (val response = orderRepository.getDeliveryTypes(params.vendorIdValue)) {
            is Resource.Success -> {
                val deliveryTypesResponse = response.value
                val deliveryTypesResponseUIModel =
                    deliveryTypesResponseDataMapper.mapToUIModel(deliveryTypesResponse)
                // The mapper's null return is the only signal here that a successful response
                // could not be turned into a UI model.
                if (deliveryTypesResponseUIModel != null) Resource.Success(deliveryTypesResponseUIModel)
                else Resource.Failure(WaterException())
            }
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }


    /**
     * The vendor id stays private and is read only through vendorIdValue.
     */
    data class Param(private val vendorId: String) {
        val vendorIdValue get() = vendorId
    }
}
