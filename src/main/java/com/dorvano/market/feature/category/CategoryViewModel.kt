package com.dorvano.market.feature.category

import androidx.lifecycle.viewModelScope
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.category.CategoryPageViewedEventUseCase
import com.dorvano.market.domain.usecase.category.GetCategoryLoadedStateUseCase
import com.dorvano.market.domain.usecase.category.GetCategoryUseCase
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase
import com.dorvano.market.domain.usecase.category.SubCategoryViewEventUseCase
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.filter.CleanFilterClickedEventUseCase
import com.dorvano.market.domain.usecase.filter.FilterAppliedEventUseCase
import com.dorvano.market.domain.usecase.filter.FilterSortingClickedEventUseCase
import com.dorvano.market.domain.usecase.filter.FilteredSortedProductsEventUseCase
import com.dorvano.market.domain.usecase.filter.GetProductsWithSubCategorySectionsUseCase
import com.dorvano.market.domain.usecase.home.MarketExecuteDeeplinkActionUseCase
import com.dorvano.market.domain.usecase.home.MarketOnDeeplinkActionUseCase
import com.dorvano.market.domain.usecase.minibanner.GetMiniBannerUseCase
import com.dorvano.market.domain.usecase.product.GetDummyProductsForShimmerUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.domain.usecase.product.SendDefaultProductClickedEventToSegmentUseCase
import com.dorvano.market.feature.category.abtest.CategoryAbTestProvider
import com.dorvano.market.feature.home.DeeplinkEventState
import com.dorvano.market.feature.home.toDeeplinkEventState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * View model of CategoryFragment. The constructor takes its dependencies in the order of
 * CategoryViewModel_Factory. Only the members that its collectors and the fragment use are here.
 */
@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryAbTestProvider: CategoryAbTestProvider,
    private val marketChangeProductCountUseCase: MarketChangeProductCountUseCase,
    private val getCategoryUseCase: GetCategoryUseCase,
    private val getMiniBannerUseCase: GetMiniBannerUseCase,
    private val getDummyProductsForShimmerUseCase: GetDummyProductsForShimmerUseCase,
    private val getCategoryLoadedStateUseCase: GetCategoryLoadedStateUseCase,
    private val getBasketProgressBarUseCase: GetBasketProgressBarUseCase,
    private val cleanFilterClickedEventUseCase: CleanFilterClickedEventUseCase,
    internal val filterSortingClickedEventUseCase: FilterSortingClickedEventUseCase,
    private val filterAppliedEventUseCase: FilterAppliedEventUseCase,
    private val filterAppliedEventMapper: FilterAppliedEventMapper,
    private val filteredSortedProductsEventUseCase: FilteredSortedProductsEventUseCase,
    private val subCategoryViewEventUseCase: SubCategoryViewEventUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val getProductsWithSubCategorySectionsUseCase: GetProductsWithSubCategorySectionsUseCase,
    private val categoryProductsBasketUpdateEventUseCase: CategoryProductsBasketUpdateEventUseCase,
    private val getProductConfigForKeyUseCase: GetProductConfigForKeyUseCase,
    private val marketOnDeeplinkActionUseCase: MarketOnDeeplinkActionUseCase,
    private val marketExecuteDeeplinkActionUseCase: MarketExecuteDeeplinkActionUseCase,
    private val miniBannerEventsUseCase: MiniBannerEventsUseCase,
    private val addressRepository: AddressRepository,
    private val categoryPageViewedEventUseCase: CategoryPageViewedEventUseCase,
    private val manageSponsoredProductViewedEventUseCase: ManageSponsoredProductViewedEventUseCase,
    private val sendDefaultProductClickedEventToSegmentUseCase: SendDefaultProductClickedEventToSegmentUseCase,
    private val freshProductPickerScenario: FreshProductPickerScenario,
    marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * No replay, so a state emitted while the fragment does not collect is lost.
     */
    val mutableViewState = MutableSharedFlow<CategoryViewState>()
    val viewState: SharedFlow<CategoryViewState> = mutableViewState

    /**
     * The category this page shows; null until one is set.
     */
    var selectedCategory: MarketCategoryBO? = null

    private val mutableDeeplinkEvents = MutableSharedFlow<DeeplinkEventState>()
    val deeplinkEvents: SharedFlow<DeeplinkEventState> = mutableDeeplinkEvents

    /**
     * A banner's deeplink action: the use case either asks for a confirmation prompt first or
     * executes it directly (DeeplinkStateCollector).
     */
    fun onDeeplinkAction(deeplinkAction: DeeplinkActionBO?) {
        viewModelScope.launch {
            marketOnDeeplinkActionUseCase(MarketOnDeeplinkActionUseCase.Param(deeplinkAction))
                .collect(DeeplinkStateCollector(this@CategoryViewModel))
        }
    }

    /**
     * Each state of the executed action goes to the fragment as a DeeplinkEventState.
     */
    suspend fun executeDeeplinkAction(deeplinkAction: DeeplinkActionBO) {
        marketExecuteDeeplinkActionUseCase(
            MarketExecuteDeeplinkActionUseCase.Param(deeplinkAction, viewModelScope)
        ).collect {
            mutableDeeplinkEvents.emit(it.toDeeplinkEventState())
        }
    }

    /**
     * One entry per product, in list order: promo mechanic feature 1 is "Mix and Match", another
     * badge with a promo id is "PD", anything else "No Badge".
     */
    fun getBadgeTypes(products: List<MarketProductBO>): List<String> =
        products.map { product ->
            when {
                product.badgeInfo?.promoMechanicFeature == 1 -> "Mix and Match"
                product.badgeInfo?.promoId != null -> "PD"
                else -> "No Badge"
            }
        }
}
