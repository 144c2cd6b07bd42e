/*
 * Sends a filter-applied analytics event describing the filters a user chose. The invoke operator
 * switches to the injected dispatcher and has the mapper turn the applied filter list into an
 * event model. It then merges that model's fields with the caller's category and source, plus the
 * active service from configuration, into one parameter map for the analytics helper. No state is
 * kept between calls.
 */
package com.dorvano.market.domain.usecase.filter

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class FilterAppliedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val filterAppliedEventMapper: FilterAppliedEventMapper,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Custom getter with no backing field, so each event carries whatever service the
     * configuration repository reports at the moment of sending.
     */
    val serviceType: Int
        get() = configurationRepository.currentActiveService

    suspend operator fun invoke(params: Params) {
        // Mapping and sending both run on the injected dispatcher, and the caller suspends until
        // the helper call returns.
        withContext(dispatcher) {
            val eventModel = filterAppliedEventMapper.buildEventModel(
                selectedFilters = params.appliedFilters
            )
            analyticsHelper.sendEventWithParams(
                event = CommonEvents.FilterApplied,
                data = hashMapOf<BaseParams, Any?>(
                    MarketParams.SmartFilterIds to eventModel.smartFilterIds,
                    MarketParams.SmartFilterNames to eventModel.smartFilterNames,
                    MarketParams.FilteredSubCategoryIds to eventModel.filteredSubCategoryIds,
                    MarketParams.FilteredSubCategoryNames to eventModel.filteredSubCategoryNames,
                    MarketParams.BrandNames to eventModel.brandNames,
                    MarketParams.BrandIds to eventModel.brandIds,
                    MarketParams.SortingType to eventModel.sortingType,
                    CommonParams.CategoryId to params.categoryId,
                    CommonParams.ServiceType to serviceType,
                    MarketParams.AppliedFilters to eventModel.appliedFilters,
                    CommonParams.Source to params.source,
                    MarketParams.EligibleFilters to eventModel.eligibleFilters
                )
            )
        }
    }

    /**
     * Caller-supplied context: appliedFilters feeds only the mapper, while source and categoryId
     * go into the event unchanged.
     */
    @StabilityInferred(parameters = 0)
    data class Params(
        val source: String,
        val appliedFilters: List<MarketFilterOptionUIModel>,
        val categoryId: String
    )

}
