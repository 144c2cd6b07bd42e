/*
 * Resolves a subcategory id to its display name by looking it up in the category tree of the store
 * repository for the active service. The lookup runs on the injected default dispatcher, and the
 * repository is chosen again on each call.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.common.MarketDependencyProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * This usecase will iterate over categories, till it found and return the subcategory name, if exists.
 * In case it doesn't match any name, it will return empty string
 */
class MarketGetSubCategoryNameUseCase @Inject constructor(
    private val marketDependencyProvider: MarketDependencyProvider,
    @DefaultDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * This is a getter, not a stored value, so every invoke reads the current active service, and
     * a service switch takes effect on the next lookup.
     */
    private val activeServiceId: Int
        get() = configurationRepository.currentActiveService

    /**
     * The repository is fetched from the provider for the active service each time it is accessed,
     * so the categories come from whichever service is active at that moment.
     */
    private val storeRepository: StoreRepository
        get() = marketDependencyProvider.marketRepositoryProvider.getStoreRepository(activeServiceId)

    private val configurationRepository: ConfigurationRepository
        get() = marketDependencyProvider.configurationRepository

    data class Param(
        val subCategoryId: String?
    )

    suspend operator fun invoke(params: Param): String = withContext(coroutineDispatcher) {
        /**
         * A null or empty id returns early, before any repository call is made.
         */
        if (params.subCategoryId.isNullOrEmpty())
            return@withContext ""

        val categoryList = storeRepository.getCategories()

        if (categoryList.isNullOrEmpty())
            return@withContext ""

        for (category in categoryList) {
            val subCategoryList = category.subCategories
            if (subCategoryList.isNullOrEmpty())
                continue


            // Within a category, the first subcategory whose id equals the requested one wins.
            // Across categories, the earliest category in list order wins, so an id duplicated in
            // categories 1 and 3 resolves to the name under category 1.
            val filtered = subCategoryList.firstOrNull { params.subCategoryId == it.id }
            if (filtered != null) {
                // A match with a null name still ends the search and yields an empty string; it
                // does not fall through to later categories.
                return@withContext filtered.name.orEmpty()
            }
        }

        return@withContext ""
    }
}
