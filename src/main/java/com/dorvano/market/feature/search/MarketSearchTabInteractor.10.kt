package com.dorvano.market.feature.search

import androidx.lifecycle.LiveData
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.feature.common.Event
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.search.event.HighlightProductsEvent
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.feature.search.usecase.SendSearchResultListedEventUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class MarketSearchTabInteractor : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {

    companion object

    data class ScrollData(
        val firstVisibleItemPosition: Int?,
        val lastCompletelyVisibleItemPosition: Int?
    )

    private var searchKeyword: String? = null
    private var editTextFocused: Boolean = false
    private var previousSearchText: String? = null
    private var pendingKeyword: String? = null
    private var fromHomeSearchBar: Boolean = false
    private var hasFilters: Boolean = false

    lateinit var mainInteractorOutput: MarketMainInteractorOutput
    private lateinit var repositoryProvider: MarketRepositoryProvider
    private lateinit var keyValueDataStore: KeyValueDataStore
    lateinit var sendSearchResultListedEvent: SendSearchResultListedEventUseCase
    lateinit var getRecommendationItemsUseCase: GetRecommendationItemsUseCase
    lateinit var scope: CoroutineScope

    private var searchReferrer: String? = null
    private lateinit var featureEnabledLazy: Lazy<Boolean>
    private var preSearchSource: Int = 0
    private var transactionId2: String? = null
    private var highlightText: String? = null
    private var bannerText: String? = null
    private lateinit var scrollToTopLiveData: LiveData<Event<Unit>>
    private lateinit var highlightProductsState2: StateFlow<HighlightProductsEvent>
    private lateinit var viewStateFlow: MutableStateFlow<SearchViewState>

    override fun loadHighlightAndBuyAgainProducts() {
        // Captured before the launch so the collector gets the focus state from the time of the
        // call, not from when results arrive.
        val isLoading = editTextFocused
        // Without a destination address nothing is shown and no request is made.
        if (hasDestinationAddress().not()) {
            return
        }
        // The shimmer placeholder is shown only while the field is unfocused.
        if (isLoading.not()) {
            highlightProducts(products = createShimmerItems(), isFromHomeSearchBar = false, isLoading = true)
        }
        scope.launch {
            // With no active location the coroutine ends without requesting or emitting anything.
            val latLon = getActiveLatLon() ?: return@launch
            getRecommendationItemsUseCase(
                GetRecommendationItemsUseCase.Params(
                    placementType = RecommendationPlacementType.PRE_SEARCH,
                    lat = latLon.latitude,
                    lng = getActiveLatLon()?.longitude ?: return@launch,
                    1
                )
            ).collect(
                collector = HighlightAndBuyAgainCollector(
                    interactor = this@MarketSearchTabInteractor,
                    isLoading = isLoading
                )
            )
        }
    }

    fun getScrollToTopEvent(): LiveData<Event<Unit>> {
        return scrollToTopLiveData
    }

    fun isNoSearchResult(): Boolean {
        // Only a loaded state carrying one of these two results counts as empty. Loading and every
        // other state give false.
        return when (val viewState = viewStateFlow.value) {
            is SearchViewState.Search.Loaded -> {
                when (viewState.getDataValue()) {
                    is SearchResultEvent.NoResultNoRecommendation,
                    is SearchResultEvent.NoAddressSelected -> true

                    else -> false
                }
            }

            else -> false
        }
    }

    fun trackSearchRedirectionViewed(item: SearchProductDTO) {
        hashMapOf<BaseParams, Any?>().also { map ->
            map[MarketParams.ComponentType] = item.redirectionComponentType.toString()
            map[CommonParams.ServiceType] = getCurrentActiveService()
            map[MarketParams.ResultProductCount] = item.redirectionComponentProducts.size
            map[CommonParams.ProductId] = item.redirectionComponentProducts.map { it.id }
            map[CommonParams.SearchedKeyword] = searchKeyword
            map[MarketParams.Tvs] = item.redirectionDeliveryDurationText
            // A null basket list counts the same as an empty one.
            map[MarketParams.BasketExists] =
                getBasketRepository().getCurrentBasketProducts()?.isNotEmpty() == true
        }.also { getAnalyticsHelper().sendEvent(CommonScreens.SearchRedirectionComponentViewed, it) }
    }

    fun getHighlightProductsState(): StateFlow<HighlightProductsEvent> = highlightProductsState2

    // True when the new text is exactly one character shorter than the old query.
    fun isSearchTextLengthUnchanged(oldSearchQuery: String?, newSearchText: String?): Boolean {
        // Example: old "milk" has lastIndex 3, so new "mil" (length 3) gives true. A null or empty
        // old query has lastIndex -1, so the result is then always false.
        return newSearchText.orEmpty().length == oldSearchQuery.orEmpty().lastIndex
    }

    fun getFromHomeSearchBar(): Boolean = fromHomeSearchBar

    fun hasOutOfStockProducts(item: SearchProductDTO): Boolean {
        return item.outOfStockProducts.isNotEmpty()
    }

    fun sendSearchResultSegmentEvent(
        list: List<ItemModel>,
        breadcrumbItems: List<String>,
        segmentModel: PredictionSegmentModel
    ) {
        scope.launch {
            // The params are built inside the coroutine, so keyword, filters and texts are read
            // when it runs, not when this method was called.
            sendSearchResultListedEvent(
                SendSearchResultListedEventUseCase.Params(
                    searchResultItems = list,
                    breadcrumbItems = breadcrumbItems,
                    keyword = searchKeyword,
                    transactionId = transactionId2,
                    searchReferrer = searchReferrer,
                    isSearchFacetsApplied = hasFilters,
                    bannerText = bannerText,
                    highlightText = highlightText,
                    previousPageType = previousSearchText,
                    predictionSegmentModel = segmentModel,
                    sponsoredProductsData = buildSponsoredProductsData(list),
                    maximumRemainingTime = getBasketRepository().getCurrentBasketProducts()?.isNotEmpty() == true,
                    didYouMeanKeyword = pendingKeyword.orEmpty()
                )
            )
        }
    }

    /**
     * Resolved on every call from the current active service, so switching service changes which
     * basket is read.
     */
    fun getBasketRepository(): BasketRepository = repositoryProvider.getBasketRepository(getCurrentActiveService())

    /**
     * The lazy value is computed on first access and reused after that.
     */
    fun isFeatureEnabled(): Boolean = featureEnabledLazy.value

    fun trackPreSearchProductClicked(parameterObject: ItemListenerParameterObject) {
        val paramMap = buildAnalyticsParams(parameterObject)

        // Set after the shared params are built, so it replaces any source value they already
        // held.
        paramMap[CommonParams.Source] = "preSearch"
        paramMap[MarketParams.PreSearchSource] = preSearchSource
        getAnalyticsHelper().trackEvent(CommonEvents.ProductClicked, paramMap)
    }

}
