/*
 * Loads one market category's products for the currently active service and returns a cold Flow of
 * failure states. On success, the received category takes its type from the cached category with
 * the same id, and wide-display products are tagged with their sub category id. The category is
 * then saved, and a version with basket counts applied goes to the optional callback instead of
 * the flow. Each failure callback is turned into a State and emitted by launching in the caller's
 * scope.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.MapOverlayBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.dto.GetCategoryProductsDTO
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.feature.category.OnCategoryLoadedCallBack
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * When no configuration repository is given, the dependency provider's repository is used.
 */
class GetMarketCategoryProductsUseCase @Inject constructor(
    val dependencyProvider: MarketDependencyProvider,
    val orderWorkerProvider: MarketOrderWorkerProvider,
    val configurationRepository: ConfigurationRepository = dependencyProvider.configurationRepository,
    @DefaultDispatcher val dispatcher: CoroutineDispatcher
) {
    /**
     * Only failure outcomes have a State, and success emits nothing on the flow.
     */
    sealed class State {
        object OnOutOfServiceArea : State()
        object OnError : State()
        object OnExistingOrder : State()
    }

    data class Param(
        val marketCategory: MarketCategoryBO?,
        val silentLoad: Boolean,
        val categoryLoadedCallBack: OnCategoryLoadedCallBack?,
        val coroutineScope: CoroutineScope
    )

    /**
     * Looked up again on every call, so a change of active service changes which worker applies
     * basket counts.
     */
    fun getMarketOrderWorker(): MarketOrderWorker {
        return orderWorkerProvider.getWorkerForService(configurationRepository.getCurrentActiveService())
    }

    fun getStoreRepository(): StoreRepository {
        return dependencyProvider.marketRepositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())
    }

    /**
     * Nothing is requested until the flow is collected, and flowOn runs the request on the
     * injected dispatcher. A null category passes a null id.
     */
    operator fun invoke(params: Param): Flow<State> {
        return flow {
            getStoreRepository().getCategoryProducts(
                params.marketCategory?.id,
                params.silentLoad,
                object : StoreRepositoryCallBacks.GetCategoryProductsCallback {
                    override fun onCategoryProductsReceived(getCategoryProductsDTO: GetCategoryProductsDTO) {
                        val category = getCategoryProductsDTO.category

                        // The type is copied only when the cached list holds a matching id;
                        // otherwise the received type stays as it is.
                        getStoreRepository().getCategories().firstOrNull {
                            it.id == category.id
                        }?.run {
                            category.type = type
                        }

                        category.subCategories?.forEach { sc ->
                            sc.products?.forEach { p ->
                                // products shown wide are tagged with their sub category id
                                if (p.displayType == 1) {
                                    if (!sc.id.isNullOrBlank())
                                        p.wideSubCategories.add(sc.id ?: "")

                                }
                            }
                        }

                        // Saved after the type and tags are set, so the stored category carries
                        // them, while basket counts are applied only afterwards.
                        getStoreRepository().saveCategory(category)

                        params.categoryLoadedCallBack?.onCategoryLoaded(getMarketOrderWorker().applyBasketCountsToCategory(category))
                    }

                    override fun onCategoryProductsPromptError(getItemsDTO: GetCategoryProductsDTO, promptModel: PromptModel) {
                        // The prompt model and DTO are not forwarded; only OnExistingOrder is
                        // emitted.
                        params.coroutineScope.launch { emit(State.OnExistingOrder) }
                    }

                    override fun onError(promptModel: PromptModel) {
                        params.coroutineScope.launch { emit(State.OnError) }
                    }

                    // Both onError overloads emit OnError and drop the prompt or error code.
                    override fun onError(errorCode: Int) {
                        params.coroutineScope.launch { emit(State.OnError) }
                    }

                    // Emits OnOutOfServiceArea whether or not the overlay is null.
                    override fun onCategoryProductsWithOverlay(getItemsDTO: GetCategoryProductsDTO, mapOverlay: MapOverlayBO?) {
                        params.coroutineScope.launch { emit(State.OnOutOfServiceArea) }
                    }
                })
        }.flowOn(dispatcher)
    }
}
