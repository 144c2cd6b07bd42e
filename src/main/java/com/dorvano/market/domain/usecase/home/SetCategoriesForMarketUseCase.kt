/*
 * Builds the market home screen's category states as a cold flow. Custom categories are first
 * merged into the incoming list in place, and the current merge order's products are sorted. The
 * categories are then saved to the store repository, and the flow branches on them. A lone regular
 * category yields either cached products from GetSingleCategoryProductsUseCase or the category
 * itself. Any other list yields the list, then a deeplink-or-popup decision state. Repositories
 * are getters, re-resolved on each access, so every call reflects the active service at that
 * moment.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.home.SetCategoriesForMarketUseCase.State.OnDecideDeeplinkOrPopup
import com.dorvano.market.domain.usecase.home.SetCategoriesForMarketUseCase.State.OnMultipleCategory
import com.dorvano.market.domain.usecase.home.SetCategoriesForMarketUseCase.State.OnSingleCategoryNotUsingCache
import com.dorvano.market.domain.usecase.home.SetCategoriesForMarketUseCase.State.OnSingleCategoryUsingCache
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetCategoriesForMarketUseCase @Inject constructor(
    private val marketDependencyProvider: MarketDependencyProvider,
    private val handleSingleCategoryProductsUseCase : GetSingleCategoryProductsUseCase,
) {
    private val configurationRepository: ConfigurationRepository
        get() = marketDependencyProvider.configurationRepository

    /**
     * Looked up on every access through the provider for the current active service, so no
     * repository instance is kept between calls.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(activeService)

    private val marketRepositoryProvider: MarketRepositoryProvider
        get() = marketDependencyProvider.marketRepositoryProvider

    private val storeRepository: StoreRepository
        get() = marketRepositoryProvider.getStoreRepository(activeService)

    private val activeService: Int
        get() = configurationRepository.getCurrentActiveService()

    sealed class State {
        class OnMultipleCategory(val categories: List<MarketCategoryBO>) : State()
        class OnSingleCategoryNotUsingCache(val category:MarketCategoryBO) : State()
        class OnSingleCategoryUsingCache(val products: List<MarketProductBO>, val sectionPositions: List<Int>) : State()
        object OnDecideDeeplinkOrPopup : State()

    }

    data class Param(
        val marketHomeItemsData: MarketHomeItemsData,
        val usingCache: Boolean,
        val shouldShowShadow: Boolean,
        val isOldFlowEnable: Boolean,
    )
    /**
     * Emits nothing when the merged category list is still null; in the single-category cached
     * path it also emits nothing unless the nested use case returns a result.
     */
    suspend operator fun invoke(param: Param): Flow<State> = flow {
        var categories = param.marketHomeItemsData.categories
        val customPlaces = param.marketHomeItemsData.customCategories
        // Custom categories are merged in only once, at their configured position
        if (customPlaces != null && !hasCustomCategory(categories)) {
            for (place in customPlaces) {
                place.isCustomCategory = true
                place.action?.source = DeeplinkActionSource(null,"customCategory",null)
                if (categories != null) {
                    // Places are inserted in iteration order into the growing list: with 3
                    // categories, a place with order 1 lands at index 1, while order 5 is appended
                    // at the end.
                    if (place.order < categories.size) {
                        categories.add(place.order, place)
                    } else {
                        categories.add(place)
                    }
                } else {
                    // With no base list, a new one is created, and later places go through the
                    // index check against it.
                    categories = ArrayList()
                    categories.add(place)
                }
            }
        }

        basketRepository.currentMergeOrder?.let {
            storeRepository.sortProducts(it.products)
        }

        categories?.let { categories ->

            storeRepository.saveCategories(categories)

            // The single-category path needs the flag to be exactly false; a lone custom category,
            // or one whose flag is null, goes to the multi-category branch instead.
            if (categories.size == 1 && categories[0]?.isCustomCategory == false) {

                if (param.usingCache){

                    val state = handleSingleCategoryProductsUseCase.invoke(
                        GetSingleCategoryProductsUseCase.Param(
                            marketCategory = storeRepository.categories[0],
                            currentService = activeService
                        )
                    )

                    // Any other state from the nested use case is dropped, so the flow completes
                    // without a state.
                    if (state is GetSingleCategoryProductsUseCase.State.OnResult){
                        emit(OnSingleCategoryUsingCache(state.products, state.sectionPositions))
                    }
                } else {
                    emit(OnSingleCategoryNotUsingCache(categories[0]))
                }
            } else {

                emit(OnMultipleCategory(categories))

                if (!param.usingCache) {
                    emit(OnDecideDeeplinkOrPopup)
                } else {
                    // When loading from cache, the decision state follows the category list after
                    // a 500 ms pause instead of at once.
                    delay(500)
                    emit(OnDecideDeeplinkOrPopup)
                }
            }
        }
    }

    /**
     * Returns true as soon as any element's flag is true; a null or empty list, or only false or
     * null flags, give false.
     */
    private fun hasCustomCategory(categories: ArrayList<MarketCategoryBO>?): Boolean {
        if (categories != null) {
            for (category in categories) {
                if (category.isCustomCategory == true) {
                    return true
                }
            }
        }
        return false
    }
}
