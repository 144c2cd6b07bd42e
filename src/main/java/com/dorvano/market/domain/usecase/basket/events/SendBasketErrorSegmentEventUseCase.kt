/*
 * Builds and sends a basket-error analytics event for the market flow. getExecutable resolves the
 * store repository that belongs to the currently active service and reads its selected store id.
 * It then collects the current basket id and the service type, adds whichever Params fields are
 * non-null, hands the map to the client's analytics helper and returns Success.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import java.util.HashMap
import javax.inject.Inject

class SendBasketErrorSegmentEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SingleUseCase<SendBasketErrorSegmentEventUseCase.Params, Unit>(ioDispatcher) {
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        // The store repository is chosen per active service, so the warehouse id is the store
        // selected for that service rather than one shared store.
        val storeRepository = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)
        val storeId = storeRepository.selectedStoreId
        // Basket id and service type are always put, even when null, while the fields below are
        // added only when non-null; a Params with every field null yields just those two keys,
        // plus WarehouseId if a store is selected.
        val map = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.BasketId, getCurrentOrderUseCase.currentBasketId())
            put(CommonParams.ServiceType, configurationRepository.currentActiveService)
            storeId?.let { put(MarketParams.WarehouseId, it) }
            params.productId?.let { put(CommonParams.ProductId, it) }
            params.errorName?.let { put(CommonParams.ErrorName, it) }
            params.errorCode?.let { put(CommonParams.ErrorCode, it) }
            params.errorSource?.let { put(CommonParams.ErrorSource, it) }
            params.source?.let { put(CommonParams.Source, it) }
            params.subCategoryId?.let { put(CommonParams.SubcategoryId, it) }
            params.categoryId?.let { put(CommonParams.CategoryId, it) }
        }
        // The helper's outcome is not inspected; Success is returned once this call completes.
        clientRepository.analyticsHelper.sendEventWithParams(MarketEvents.MarketBasketError, map)
        return Resource.Success(data = Unit)
    }

    /**
     * A null field means its key is left out of the event instead of being sent as null.
     */
    data class Params(
        val productId: String?,
        val errorCode: Int?,
        val errorName: String?,
        val errorSource: String?,
        val source: String?,
        val categoryId: String?,
        val subCategoryId: String?
    )
}
