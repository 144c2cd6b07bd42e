/*
 * Fetches market categories for the currently active service and drops those flagged as deeplink
 * categories. The repository call runs on the injected default dispatcher. The store repository is
 * looked up through the dependency provider on every access, so it follows whichever service is
 * active when the call runs.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketDependencyProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetCategoriesUseCase @Inject constructor(
    private val marketDependencyProvider: MarketDependencyProvider,
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    private val activeServiceId: Int get() = configurationRepository.currentActiveService
    private val configurationRepository: ConfigurationRepository get() = marketDependencyProvider.configurationRepository
    private val deprecatedStoreRepository: StoreRepository get() = marketDependencyProvider.marketRepositoryProvider.getStoreRepository(activeServiceId)

    suspend fun getCategories(): List<MarketCategoryBO> = withContext(dispatcher)  {
        // The filter keeps the repository's order and returns an empty list when none remain.
        deprecatedStoreRepository.getCategories().filterNot { it.isDeeplinkCategory }
    }
}
