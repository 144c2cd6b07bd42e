/*
 * Loads one page of previous orders from the repository and maps that page's data payload into a
 * PreviousOrderUIModel. The SingleUseCase base drives getExecutable with the injected dispatcher,
 * which forwards the page number as given and rebuilds a failure with the same exception.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.previousorder.WaterPreviousOrderDataMapper
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderUIModel
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterPreviousOrderListUseCase @Inject constructor(
    private val waterPreviousOrderRepository: WaterPreviousOrderRepository,
    private val previousOrderDataMapper: WaterPreviousOrderDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterPreviousOrderListUseCase.Param, PreviousOrderUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<PreviousOrderUIModel> {
        // The page number is not validated here, so zero, negative or past-the-end values are left
        // to the repository to handle.
        return when (val result = waterPreviousOrderRepository.getPreviousOrders(params.page)) {
            is Resource.Success -> Resource.Success(previousOrderDataMapper.mapToUIModel(result.value.data))
            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    data class Param(val page: Int)
}
