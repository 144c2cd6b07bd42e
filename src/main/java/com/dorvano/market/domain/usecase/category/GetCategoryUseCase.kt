/*
 * Fetches one category as a GetCategoryEvent flow for the currently active service. It resolves
 * the category repository for that service and requests the category with the promo badge, star
 * deals and mix-and-match flags. GetCategoryEventHandler turns the returned resource into the
 * single emitted event. The IO dispatcher is handed to the FlowUseCase base.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetCategoryEvent
import com.dorvano.market.domain.responseeventhandlers.GetCategoryEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.category.CategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCategoryUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configRepository: ConfigurationRepository,
    private val categoryEventHandler: GetCategoryEventHandler,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetCategoryUseCase.Param, GetCategoryEvent>(dispatcher) {
    data class Param(
        val categoryId: String,
        val isPromoBadgeEnabled: Boolean,
        val isStarDealsEnabled: Boolean,
        val isMixAndMatchEnabled: Boolean,
    )

    /**
     * The repository is chosen inside the flow body, so each collection picks up whichever service
     * is active at that time.
     */
    override suspend fun getExecutable(param: Param): Flow<GetCategoryEvent> = flow {
        val repository = getCategoryRepository()
        val resource = repository.getCategory(
            param.categoryId,
            param.isPromoBadgeEnabled,
            param.isStarDealsEnabled,
            param.isMixAndMatchEnabled,
        )
        /**
         * Exactly one event is emitted per collection.
         */
        emit(categoryEventHandler(resource))
    }

    private fun getCategoryRepository(): CategoryRepository {
        return repositoryProvider.getCategoryRepository(configRepository.getCurrentActiveService())
    }
}
