/*
 * Fetches one product's details for a given vendor and maps the response's data payload into a
 * WaterProductDetailUIModel. getExecutable, run through the SingleUseCase base with the injected
 * dispatcher, hands both ids to the repository in vendor-then-product order, wraps the mapped
 * success and forwards a failure's exception unchanged.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.productdetail.WaterProductDetailDataMapper
import com.dorvano.water.temp.domain.model.productdetail.WaterProductDetailUIModel
import com.dorvano.water.temp.domain.repositories.WaterProductDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterProductDetailUseCase @Inject constructor(
    private val productDetailRepository: WaterProductDetailRepository,
    private val productDetailDataMapper: WaterProductDetailDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterProductDetailUseCase.Param, WaterProductDetailUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<WaterProductDetailUIModel> {
        // Both ids are plain Strings passed by position, so swapping them here or in Param still
        // compiles but queries the wrong product.
        return when (
            val result = productDetailRepository.getProductDetail(
                params.vendorId,
                params.productId
            )
        ) {
            is Resource.Success -> {
                val responseDataModel = productDetailDataMapper.mapToUIModel(result.value.data)
                // This return exits getExecutable directly and yields the same value the when
                // expression would.
                return Resource.Success(responseDataModel)
            }
            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    /**
     * Both fields are required, and no blank-string check happens before the repository call.
     */
    data class Param(
        val vendorId: String,
        val productId: String
    )
}
