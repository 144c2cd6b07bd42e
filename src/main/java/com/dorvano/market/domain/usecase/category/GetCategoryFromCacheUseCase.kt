/*
 * Looks up one market category by id in the store repository of whichever service is currently
 * active, switching to the injected dispatcher for the lookup. The active service id comes from
 * the configuration repository and picks the store repository, and both are read again on each
 * access rather than stored.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketDependencyProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Gets the category data from the repository based on the provided category id
 */
class GetCategoryFromCacheUseCase @Inject constructor(val marketDependencyProvider: MarketDependencyProvider,
                                                      @GetirIoDispatcher
                                                      private val dispatcher: CoroutineDispatcher)  {

    /**
     * Read fresh on each access, so a service switch changes which store repository the next
     * lookup uses.
     */
    val currentActiveService: Int
        get() = configurationRepository.currentActiveService

    val configurationRepository: ConfigurationRepository
        get() = marketDependencyProvider.configurationRepository

    // Resolved on every access so that the currently active service is used
    val storeRepository: StoreRepository
        get() = marketDependencyProvider.marketRepositoryProvider.getStoreRepository(currentActiveService)

    /**
     * Scans the categories in order and returns the first whose id equals the requested one, so
     * duplicate ids resolve to the earliest entry; an empty list or no match gives null.
     */
    suspend fun getCategoryOrNull(param:Param): MarketCategoryBO? = withContext(dispatcher){
        val categories= storeRepository.getCategories()
        categories.forEach {
            if(it.id==param.categoryId){
                return@withContext it
            }
        }
        return@withContext null
    }

    /**
     * The id is compared to category ids with String equality, so the match is exact and
     * case-sensitive.
     */
    data class Param(val categoryId: String)
}
