/*
 * Reports a single analytics event describing a filtered and sorted product listing. The caller
 * passes a Params holding the category id, the resulting products and the applied filter options.
 * Two mappers turn the products and the filters into separate event models. Their fields are
 * merged into one parameter map, together with the category id and the active service from
 * configuration, and sent as the FilteredSortedProducts market event.
 */
package com.dorvano.market.domain.usecase.filter

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import com.dorvano.market.domain.mapper.FilteredSortedProductsEventMapper
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own, so concurrent calls only share the injected collaborators.
 */
class FilteredSortedProductsEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val filterAppliedEventMapper: FilterAppliedEventMapper,
    private val filteredSortedProductsEventMapper: FilteredSortedProductsEventMapper,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun sendFilteredSortedProductsEvent(params: Params) {
        // Mapping and sending run on the injected default dispatcher, and the caller suspends
        // until the helper call returns.
        withContext(dispatcher) {
            // Product-side fields (count, ids, category and subcategory ids) come from this model,
            // filter-side fields from the next one.
            val filteredSortedProductsEventModel = filteredSortedProductsEventMapper.buildEventModel(params.filteredProducts)
            val filterAppliedEventModel = filterAppliedEventMapper.buildEventModel(params.appliedFilters)

            // The map is typed BaseParams to Any?, so null fields from the mapped models are
            // passed through to the helper.
            analyticsHelper.sendEventWithParams(MarketEvents.FilteredSortedProducts, hashMapOf<BaseParams, Any?>(
                MarketParams.TotalProductCount to filteredSortedProductsEventModel.totalProductCount,
                CommonParams.ProductId to filteredSortedProductsEventModel.productIds,
                CommonParams.CategoryId to params.categoryId,
                MarketParams.SmartFilterIds to filterAppliedEventModel.smartFilterIds,
                MarketParams.SmartFilterNames to filterAppliedEventModel.smartFilterNames,
                MarketParams.FilteredSubCategoryIds to filterAppliedEventModel.filteredSubCategoryIds,
                MarketParams.FilteredSubCategoryNames to filterAppliedEventModel.filteredSubCategoryNames,
                MarketParams.BrandNames to filterAppliedEventModel.brandNames,
                MarketParams.BrandIds to filterAppliedEventModel.brandIds,
                MarketParams.SortingType to filterAppliedEventModel.sortingType,
                MarketParams.AppliedFilters to filterAppliedEventModel.appliedFilters,
                MarketParams.EligibleFilters to filterAppliedEventModel.eligibleFilters,
                CommonParams.ProductCategoryId to filteredSortedProductsEventModel.productCategoryIds,
                CommonParams.ProductSubcategoryId to filteredSortedProductsEventModel.productSubCategoryIds,
                CommonParams.ServiceType to activeService()
            ))
        }
    }

    /**
     * Reads the repository on every call with no caching, so each event carries the service active
     * at send time.
     */
    fun activeService(): Int {
        return configurationRepository.currentActiveService
    }

    // region Inner Class
    data class Params(
        val categoryId: String,
        val filteredProducts: List<MarketProductBO>,
        val appliedFilters: List<MarketFilterOptionUIModel>
    )
    // endregion
}
