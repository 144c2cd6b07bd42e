/*
 * Fetches one vendor's products for one brand from the repository and maps a successful response
 * into a UI model. A failure is passed on with its original exception, and the dispatcher is only
 * handed to the SingleUseCase base class.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.response.productlist.WaterProductListResponse
import com.dorvano.water.temp.domain.mapper.productlist.WaterProductListDataMapper
import com.dorvano.water.temp.domain.model.productlist.WaterProductListUIModel
import com.dorvano.water.temp.domain.repositories.WaterProductRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterProductListUseCase @Inject constructor(
    private val waterProductRepository: WaterProductRepository,
    private val productListDataMapper: WaterProductListDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterProductListUseCase.Param, WaterProductListUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<WaterProductListUIModel> {
        // The success value is cast to WaterProductListResponse, and any other type throws
        // ClassCastException here. Its data goes straight to the mapper.
        return when (val response = waterProductRepository.getProductsByBrand(params.vendorId, params.brandId)) {
            is Resource.Success -> Resource.Success(
                productListDataMapper.mapToUIModel((response.value as WaterProductListResponse).data)
            )
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }

    /**
     * Both ids are forwarded to the repository in this order: vendor first, brand second.
     */
    data class Param(val vendorId: String, val brandId: String)
}
