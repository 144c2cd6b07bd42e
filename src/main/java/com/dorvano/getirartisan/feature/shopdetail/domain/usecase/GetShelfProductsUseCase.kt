/*
 * Loads one shelf's products for a shop as a flow of Resource-wrapped UI models. The repository
 * query is built from the shop and shelf ids in Params and passed to safeFlowUseCaseCall, and each
 * emitted item is converted by the injected mapper, while the FlowUseCase superclass receives the
 * injected IO dispatcher.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.safeFlowUseCaseCall
import com.dorvano.getirartisan.feature.shopdetail.domain.mapper.ShelfProductsUIModelDataMapper
import com.dorvano.getirartisan.feature.shopdetail.domain.repository.ShopServiceRepository
import com.dorvano.getirartisan.feature.shopdetail.ui.model.InitialShelfProductListUIModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Dependencies arrive by constructor injection, and the dispatcher is handed to the FlowUseCase
 * superclass constructor rather than used directly here.
 */
class GetShelfProductsUseCase @Inject constructor(
        private val shopServiceRepository: ShopServiceRepository,
        private val shelfProductsUIModelDataMapper: ShelfProductsUIModelDataMapper,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetShelfProductsUseCase.Params, Resource<InitialShelfProductListUIModel>>(dispatcher) {

    /**
     * Both ids are passed unchanged, in this order, to getShelfProducts.
     */
    data class Params(val shopId: String, val shelfId: String)

    /**
     * Every repository emission is mapped through safeFlowUseCaseCall, and only the item reaches the
     * mapper. The second lambda argument is ignored, so the mapper sees no prompt data.
     */
    override suspend fun getExecutable(params: Params): Flow<Resource<InitialShelfProductListUIModel>> =
            safeFlowUseCaseCall({ shopServiceRepository.getShelfProducts(params.shopId, params.shelfId) }) { item, _ ->
                shelfProductsUIModelDataMapper.mapToUIModel(item)!!
            }
}
