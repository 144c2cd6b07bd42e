package com.dorvano.market.feature.search

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// This file shows part of the MarketSearchTabInteractor class. This part handles search results,
// the product list shown during search, basket count merging, recommended list tracking and teardown.
// Members used here that are declared elsewhere in the class:
//   val storeRepository: StoreRepository
//   fun getCurrentActiveService(): Int
//   fun putModelName(map: HashMap<BaseParams, Any?>, value: String): Unit
//   fun putTransactionId(map: HashMap<BaseParams, Any?>, value: String): Unit
//   fun getPredictions(query: String)
//   fun createSearchResultProduct(): MarketProductBO
//   fun isQueryOrSourceActive(query: String?): Boolean
//   fun getSearchSource(): MarketSearchSource
//   fun onSearchTextChanged(oldSearchQuery: String?, newSearchText: String?)
//   fun createEmptyProduct(): MarketProductBO
//   fun resendRecommendationEvent()
//   suspend fun fetchProductsForResults(products: List<MarketProductBO>): ArrayList<Any?>
//   fun sendSearchResultSegmentEvent(products: List<Any?>, items: List<Any?>, segment: PredictionSegmentModel?)
//   fun executeSearch(query: String?, segment: PredictionSegmentModel?, source: MarketSearchSource)
class MarketSearchTabInteractor(
    private val keyValueDataStore: KeyValueDataStore,
    private val mainInteractorOutput: MarketMainInteractorOutput,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    private val repositoryProvider: MarketRepositoryProvider,
    private val changeProductCountUseCase: MarketChangeProductCountUseCase,
    private val productConfigUseCase: GetProductConfigForKeyUseCase
) : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {

    private lateinit var scope: CoroutineScope

    private var searchKeyword: String? = null
    private var isPopularKeywordTapped: Boolean = false
    private var hasTappedKeyword: Boolean = false
    private var isTextChanged: Boolean = false
    private var autoSuggestSelected = false
    private var predictionSegment: PredictionSegmentModel? = null
    private var pendingKeyword: String? = null
    private var isHighlightingEnabled = false
    private var isHighlightShown: Boolean = false
    private var isFromHomeSearchBar: Boolean = false
    /**
     * -1 until a result sets it. Each move-basket insertion adds one.
     */
    private var itemCount: Int = -1
    private lateinit var viewState: SearchViewState
    private val _viewState = MutableStateFlow<SearchViewState>(SearchViewState.Idle)

    /**
     * Read when the suggestion-submitted event is built.
     */
    private val displayedProducts = mutableListOf<MarketProductBO>()

    private var searchJob: Job? = null
    private var predictionJob: Job? = null

    private var recommendationType: String? = null
    private var preSearchSource: Int = -1
    private var predictionQuery: String? = null
    private var previousKeyword: String? = null

    override fun trackRecentSearchViewed() {
        analyticsHelper.trackEventWithService(
            MarketEvents.RecentSearchViewed,
            getCurrentActiveService()
        )
    }

    /** Tracks the recommended products shown before a search. */
    fun trackRecommendedListViewed(recommendedProducts: List<MarketProductBO>) {
        val properties = HashMap<BaseParams, Any?>()
        properties[CommonParams.RecommendedListIds] =
            recommendedProducts.map { it.id }
        properties[CommonParams.RecommendedListCount] = recommendedProducts.size
        properties[MarketParams.RecommendedListPrices] =
            recommendedProducts.map { it.price }
        properties[CommonParams.ServiceType] = getCurrentActiveService()
        properties[CommonParams.Source] = "preSearch"
        // preSearchSource is sent as is, including its initial -1.
        properties[MarketParams.PreSearchSource] = preSearchSource
        properties[MarketParams.RecommendationType] = recommendationType
        // The model name and transaction id are sent only when they are non-empty.
        predictionQuery.ifNotEmptyOrNull { putModelName(properties, this) }
        previousKeyword.ifNotEmptyOrNull { putTransactionId(properties, this) }
        analyticsHelper.trackEvent(
            CommonEvents.RecommendedListViewed,
            properties
        )
    }

    fun onSearchQueryChanged(newSearchQuery: String?, oldSearchQuery: String?) {
        searchKeyword = newSearchQuery
        isHighlightingEnabled = false

        // A search runs only when the query is not blank and one of the trigger flags is set.
        // Whitespace-only or untriggered text falls through to predictions. Clearing a non-empty
        // query returns to the popular keywords view.
        if (!newSearchQuery.isNullOrBlank() &&
            (isPopularKeywordTapped || hasTappedKeyword || isTextChanged || autoSuggestSelected)
        ) {
            _viewState.value = SearchViewState.Search.Loading
            // An auto-suggest selection keeps the segment stored with the suggestion. Every other
            // trigger builds a fresh segment from the query.
            val segment =
                if (autoSuggestSelected) predictionSegment else PredictionSegmentModel(
                    query = newSearchQuery
                )
            // Stops any prediction request still running once a real search starts.
            predictionJob?.cancel()

            // A text-change trigger keeps isFromHomeSearchBar as it was. Taps and auto-suggest
            // clear it.
            if (isPopularKeywordTapped || hasTappedKeyword || autoSuggestSelected) isFromHomeSearchBar =
                false

            val searchSource = getSearchSource()
            pendingKeyword = searchSource.type
            executeSearch(newSearchQuery, segment, searchSource)

            // Each trigger flag is cleared after the search is started, so it causes at most one
            // search. The next query change needs a new trigger.
            isPopularKeywordTapped = false
            hasTappedKeyword = false
            isTextChanged = false
            autoSuggestSelected = false
            this.predictionSegment = null
        } else if (!newSearchQuery.isNullOrEmpty()) {
            getPredictions(newSearchQuery)
        } else if (!oldSearchQuery.isNullOrEmpty()) {
            predictionJob?.cancel()
            _viewState.value =
                SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
        }
    }

    /**
     * This path passes no segment and leaves autoSuggestSelected untouched, unlike
     * onSearchQueryChanged.
     */
    fun onSearchQueryTextChanged(newSearchQuery: String?, oldSearchQuery: String?) {
        if (isQueryOrSourceActive(newSearchQuery)) {
            searchKeyword = newSearchQuery
            _viewState.value =
                SearchViewState.Search.Loading
            val searchSource = getSearchSource()
            pendingKeyword = searchSource.type
            executeSearch(newSearchQuery, null, searchSource)
            isPopularKeywordTapped = false
            hasTappedKeyword = false
            isTextChanged = false
        } else onSearchTextChanged(oldSearchQuery, newSearchQuery)
    }

    fun onRecommendationViewportChanged(
        isRecommendationBelowViewPort: Boolean
    ) {
        // Resends the recommendation event once each time the recommendations come into view.
        // Scrolling them below the viewport again re-arms it.
        when {
            !isRecommendationBelowViewPort && !isHighlightShown -> {
                resendRecommendationEvent()
                isHighlightShown = true
            }
            isRecommendationBelowViewPort && isHighlightShown -> {
                isHighlightShown = false
            }
            else -> {}
        }
    }

    suspend fun showSearchProductsWithoutRecommendation(
        products: ArrayList<MarketProductBO>,
        predictionSegmentModel: PredictionSegmentModel?
    ) {
        // The segment event gets an empty item list because this result has no recommendations.
        sendSearchResultSegmentEvent(products, emptyList(), predictionSegmentModel)
        val items = fetchProductsForResults(products)
        // The header goes first and an empty product goes last, so the single search section
        // starts at 0. Three fetched items become five list entries.
        items.add(0, createSearchResultProduct())
        items.add(createEmptyProduct())
        _viewState.value =
            SearchViewState.Search.Loaded(
                dataValue = SearchResultEvent.YesResultNoRecommendation(
                    sectionsData = listOf(
                        ProductAdapterSection(
                            position = 0,
                            source = ProductAdapterSectionSource.SEARCH.value
                        )
                    ),
                    sectionItems = ArrayList(items)
                )
            )
        // Keeps a copy of the state just published.
        viewState = _viewState.value
    }

    /**
     * Replaces each product with the repository's current copy when one exists, and marks it
     * animated when it is already in the basket. Products not found and non-product items stay
     * where they are. Only elements are replaced, so changing the list during iteration is
     * allowed.
     */
    fun refreshProductsFromRepository(items: List<Any>): List<Any> {
        val list = items.toMutableList()
        list.forEachIndexed { index, item ->
            if (item is MarketProductBO) {
                storeRepository.getProductById(item.id)?.let { product ->
                    if (product.orderCount > 0) {
                        product.productCellAnimated = true
                    }
                    list[index] = product
                }
            }
        }
        return list
    }

    /**
     * Changes the order count, count text and animation flag directly on the objects in
     * cachedProducts, then returns a new ArrayList holding those same objects. A null or empty
     * basket leaves them as they are. If the basket holds the same id twice, only the first match
     * is used.
     */
    fun mergeBasketCounts(
        cachedProducts: List<MarketProductBO>,
        productsInBasket: List<MarketProductBO>?
    ): ArrayList<MarketProductBO> {
        return ArrayList(
            cachedProducts.apply {
                if (!productsInBasket.isNullOrEmpty()) {
                    forEach { product ->
                        productsInBasket
                            .firstOrNull { it.id == product.id }?.let {
                                product.orderCount = it.orderCount
                                product.countText = it.countText
                                product.productCellAnimated = true
                            }
                    }
                }
            }
        )
    }

    override fun trackProductSuggestionSubmitted(suggestedKeyword: String) {
        val properties = HashMap<BaseParams, Any?>()
        properties[MarketParams.SuggestedKeyword] = suggestedKeyword
        properties[CommonParams.SearchKey] = searchKeyword
        // The result flag and ids come from displayedProducts, not from the current view state.
        properties[MarketParams.SearchHasResult] =
            displayedProducts.isNotEmpty()

        if (displayedProducts.isNotEmpty()) {
            properties[MarketParams.SearchResultProducts] =
                displayedProducts.map { it.id }
        }

        properties[CommonParams.ServiceType] = getCurrentActiveService()
        analyticsHelper.trackEvent(
            MarketEvents.ProductSuggestionSubmitted,
            properties
        )
    }

    override fun getServiceType(): Int = getCurrentActiveService()

    fun resetToIdle() {
        _viewState.value = SearchViewState.Idle
    }

    /**
     * Both the product list and its title must be non-empty for recommendations to count.
     */
    fun hasRecommendedProducts(searchDetail: SearchProductDTO) =
        searchDetail.recommendedProducts.isNotEmpty() &&
                searchDetail.recommendedProductsTitle.isNotEmpty()

    fun hasRedirectionComponentProducts(searchDetail: SearchProductDTO) =
        searchDetail.redirectionComponentProducts.isNotEmpty()

    /** Puts the move-basket item at the top of the loaded results and shifts the sections below it. */
    fun appendMoveBasketItemToResults(redirectionMoveBasketItem: RedirectionMoveBasketComponentItem) {
        when (val state = _viewState.value) {
            is SearchViewState.Search.Loaded -> {
                val newData = when (state.dataValue) {
                    is SearchResultEvent.NoResultWithRecommendation -> state.dataValue.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.dataValue.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.dataValue.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.YesResultNoRecommendation -> state.dataValue.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.dataValue.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.dataValue.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.YesResultWithRecommendation -> state.dataValue.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.dataValue.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.dataValue.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.ResultWithRedirectionComponent -> state.dataValue.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.dataValue.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.dataValue.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.ResultWithRedirectionComponentWithRecommendation -> state.dataValue.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.dataValue.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.dataValue.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    else -> null
                }
                newData?.let {
                    _viewState.value =
                        SearchViewState.Search.Loaded(
                            dataValue = it
                        )
                }
            }
            else -> {}
        }
    }

    fun updateHighlightProductInBasket(
        item: ItemListenerParameterObject,
        increase: Boolean
    ) {
        // scope is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        scope.launch {
            val param = MarketChangeProductCountUseCase.Param(
                changeProductCountModel = MarketProductCountChangeModel().apply {
                    // The final source is fixed to the list and the source to preSearch, while
                    // preSource carries the recorded pre-search source.
                    finalSource = "list"
                    preSource = preSearchSource
                    source = "preSearch"
                    productId = item.marketProduct.id
                    hasWideImage = item.hasWideImage
                    position = item.rawPosition
                    productType = item.marketProduct.type
                    this.increase = increase
                    productName = item.marketProduct.name
                    categoryName = item.marketProduct.category
                    subCategoryName = item.marketProduct.subCategory
                    brandId = item.marketProduct.brand?.id
                    brand = item.marketProduct.brand?.name
                }
            )
            // Collecting is what drives the use case. Emitted values are ignored, and the
            // coroutine stays alive until the flow completes.
            changeProductCountUseCase.execute(param).collect { }
        }
    }

    /**
     * Listeners are removed first so no callbacks arrive during teardown. The scope is cancelled
     * last, and any launch made on it afterwards will not run.
     */
    override fun onDestroyed() {
        loading.removeListener(mPropertyChangeListener)
        addressRepository.removeListener(mPropertyChangeListener)
        clientRepository.removeListener(mPropertyChangeListener)
        repositoryProvider.removePropertyChangeListener(mPropertyChangeListener)
        searchJob?.cancel()
        searchJob = null
        scope.cancel()
    }
}
