package com.dorvano.market.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.MarketSearchSource
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.SearchInitialDataDTO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.feature.common.Event
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.model.SearchErrorListItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Search tab interactor. It publishes view state through searchViewStateFlow and one-shot results
 * through LiveData events.
 */
internal class MarketSearchTabInteractor
@Inject
constructor(
    private val mainInteractorOutput: MarketMainInteractorOutput,
    private val clientRepository: ClientRepository,
    private val repositoryProvider: MarketRepositoryProvider,
    private val keyValueDataStore: KeyValueDataStore,
    private val resourceHelper: ResourceHelper,
    private val abTestProvider: MarketSearchABTestProvider,
    private val productConfigUseCase: GetProductConfigForKeyUseCase,
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val manageSponsoredProductViewedEvent: ManageSponsoredProductViewedEventUseCase,
) : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {

    private val eventLiveData = MutableLiveData<Event<String>>()
    private val failureEvent = MutableLiveData<Event<Unit>>()
    private val loadingEvent = MutableLiveData<Event<Boolean>>()
    // Starts in Search.Loading, so collectors see a loading state before any data arrives.
    private val viewStateFlow = MutableStateFlow<SearchViewState>(SearchViewState.Search.Loading())
    override val searchViewStateFlow: Flow<SearchViewState>
        get() = viewStateFlow
    override val popularKeywordsEmptyViewEvent: LiveData<Event<Unit>>
        get() = failureEvent
    override val popularKeywordsLoadingEvent: LiveData<Event<Boolean>>
        get() = loadingEvent
    override val searchEvent: LiveData<Event<String>>
        get() = eventLiveData

    private var searchKeyword: String? = null
    private var transactionId: String? = null
    private var editTextFocused = false
    private var lastSearchViewState: SearchViewState? = null

    private var searchResultsKeyword: String = ""
    private var searchTitle: String = ""

    private var isLoadingMore = false
    private var isPopularKeywordTapped = false
    private var hasTappedKeyword = false
    private var isTextChanged = false
    private var isAutoSuggestSearch = false

    // Work launched here runs on the IO dispatcher. Failures go to the base
    // coroutineExceptionHandler.
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + this.coroutineExceptionHandler)

    //Highlight Products
    private var highlightProducts = ArrayList<MarketProductBO>()

    // Sponsored products
    private val displayedProducts: MutableList<MarketProductBO> = ArrayList()
    private var lastRecommendedItems: List<MarketProductBO>? = null

    // Text changes are ignored unless a destination address or a client location exists. The
    // previous keyword is passed as the second argument.
    override fun onSearchTextChanged(newSearchText: String?) {
        if (hasDestinationAddress()
            || clientRepository.clientLocation != null
        ) {
            val query = searchKeyword
            if (isFeatureEnabled()) {
                onSearchQueryChanged(newSearchText, query)
            } else {
                onSearchQueryTextChanged(newSearchText, query)
            }
        }
    }

    // Acts only when the current state is Search.Loaded and debugFlag is set. It re-reads section
    // items from the repository and emits a fresh Loaded state of the same kind. Other result
    // kinds are left unchanged.
    override fun refreshSearchResults() {
        (viewStateFlow.value as? SearchViewState.Search.Loaded)?.data?.let { data ->
            if (debugFlag) {
                when (data) {
                    is SearchResultEvent.NoResultWithRecommendation -> {
                        val updatedRecommendations = refreshProductsFromRepository(data.sectionItems)
                        resetToIdle()
                        viewStateFlow.value = SearchViewState.Search.Loaded(
                            data.copy(sectionItems = updatedRecommendations)
                        )
                    }
                    is SearchResultEvent.YesResultNoRecommendation -> {
                        val updatedRecommendations = refreshProductsFromRepository(data.sectionItems)
                        resetToIdle()
                        viewStateFlow.value = SearchViewState.Search.Loaded(
                            data.copy(sectionItems = updatedRecommendations)
                        )
                    }
                    is SearchResultEvent.YesResultWithRecommendation -> {
                        val updatedRecommendations = refreshProductsFromRepository(data.sectionItems)
                        resetToIdle()
                        viewStateFlow.value = SearchViewState.Search.Loaded(
                            data.copy(sectionItems = updatedRecommendations)
                        )
                    }
                    is SearchResultEvent.ResultWithRedirectionComponent -> {
                        val updatedRecommendations = refreshProductsFromRepository(data.sectionItems)
                        resetToIdle()
                        viewStateFlow.value = SearchViewState.Search.Loaded(
                            data.copy(sectionItems = updatedRecommendations)
                        )
                    }
                    is SearchResultEvent.ResultWithRedirectionComponentWithRecommendation -> {
                        val updatedRecommendations = refreshProductsFromRepository(data.sectionItems)
                        resetToIdle()
                        viewStateFlow.value = SearchViewState.Search.Loaded(
                            data.copy(sectionItems = updatedRecommendations)
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onProductTap(parameterObject: ItemListenerParameterObject) {
        updateHighlightProductInBasket(parameterObject, isLongTapped = false)
    }

    override fun onProductLongTap(parameterObject: ItemListenerParameterObject) {
        updateHighlightProductInBasket(parameterObject, isLongTapped = true)
    }

    override fun updateHighlightProducts() {
        scope.launch {
            if (highlightProducts.isNotEmpty()) {
                if (debugFlag) {
                    // Items are replaced by index, never added or removed, so the list size stays
                    // fixed while it is iterated.
                    highlightProducts.forEach { product ->
                        storeRepository.getProductById(product.id)?.let { updatedProduct ->
                            val index = highlightProducts.indexOf(product)
                            highlightProducts[index] = updatedProduct
                        }
                    }
                    // A copy is passed so the emitted state does not share highlightProducts,
                    // which showHighlightProducts clears and refills.
                    val data = ArrayList(highlightProducts)
                    showHighlightProducts(data, isFromHomeSearchBar = false)
                }
            }
        }
    }

    override fun loadPopularKeywords() {
        // Read before the async call, so the callback uses the focus state from when the load
        // started.
        val isFormHomeSearchBar: Boolean = editTextFocused
        if (!hasDestinationAddress()) {
            return
        }
        // The loading indicator is shown only when the search did not start from the home search
        // bar.
        loadingEvent.r(Event(data = !isFormHomeSearchBar))
        storeRepository.getSearchInitialData(object :
            StoreRepositoryCallBacks.SearchInitialDataCallback {
            override fun onInitialDataReceived(searchInitialDataDTO: SearchInitialDataDTO, promptModel: PromptModel) {
                // The result is applied only after the prompt step completes, so keywords never
                // appear under an unresolved prompt.
                val showWaitingThread = mainInteractorOutput.showPrompt(promptModel)
                showWaitingThread.wait {
                    loadingEvent.r(Event(data = false))
                    // A missing title or an empty keyword list is each treated like a failed load:
                    // search is deactivated and the empty view event fires.
                    if (searchInitialDataDTO.title.isNullOrEmpty() || searchInitialDataDTO.popularKeywords.isNullOrEmpty()) {
                        setSearchActive(false)
                        failureEvent.r(Event(Unit))
                    } else {
                        setSearchActive(true)
                        transactionId = searchInitialDataDTO.transactionId
                        viewStateFlow.value = SearchViewState.PopularKeywordsLoaded(
                            searchInitialDataDTO.title.orEmpty(),
                            searchInitialDataDTO.popularKeywords.orEmpty(),
                            isFormHomeSearchBar || isHighlightingEnabled()
                        )
                    }
                }
            }

            // Same outcome as empty data, but promptModel is not shown on this path.
            override fun onError(promptModel: PromptModel) {
                loadingEvent.r(Event(data = false))
                setSearchActive(false)
                failureEvent.r(Event(Unit))
            }
        })
    }

    // Null positions become -1. The use case receives the live displayedProducts list, not a copy.
    private suspend fun sendSponsoredProductViewed(firstVisibleItemPosition: Int?, lastVisibleItemPosition: Int?, initialScreenView: Boolean) {
        manageSponsoredProductViewedEvent(
                param = ManageSponsoredProductViewedEventUseCase.Param(
                    firstVisibleItemPosition = firstVisibleItemPosition ?: -1,
                    lastVisibleItemPosition = lastVisibleItemPosition ?: -1,
                    products = displayedProducts,
                    isPopularScreen = initialScreenView,
                    null,
                    null,
                    null,
                    true
                )
            )
    }

    // Any tap or text-change flag counts as active, whatever the query length.
    private fun isQueryOrSourceActive(query: String?) =
        isPopularKeywordTapped || hasTappedKeyword || isTextChanged || isSearchTermLongEnough(query)

    // Order sets priority: a popular keyword tap wins over history, and history wins over
    // auto-suggest.
    private fun getSearchSource(): MarketSearchSource = when {
        isPopularKeywordTapped -> MarketSearchSource.POPULAR_KEYWORDS
        hasTappedKeyword -> MarketSearchSource.HISTORY
        isAutoSuggestSearch -> MarketSearchSource.AUTO_SUGGEST
        else -> MarketSearchSource.DEFAULT
    }

    // True only when the address check is enabled and the client has no selected address.
    fun isAddressSelectionMissing(): Boolean =
        configurationRepository.isSearchAddressCheckEnabled() && !clientRepository.hasSelectedAddress()

    private fun createSearchResultProduct(): MarketProductBO {
        // Falls back to the localized default title when no search title is set.
        val replacementTitle = this.searchTitle.ifEmpty {
            resourceHelper.getStringByName("search_searchResultsTitle")
        }
        return MarketProductBO(searchResultsKeyword, replacementTitle)
    }

    private fun createTitleProduct(title: String?): MarketProductBO {
        // A title-only row, using the same text as both id and name.
        return MarketProductBO(title, title)
    }

    // Keeps the repository's version of each product but copies the listed display and tracking
    // fields from the shown item. Products the repository does not return are dropped, so the list
    // can shrink. Null input gives null.
    private fun refreshProductsFromRepository(products: List<MarketProductBO>?): ArrayList<MarketProductBO>? {
        return products?.mapNotNull { product ->
            val updated = storeRepository.getProductById(product.id) ?: return@mapNotNull null
            updated.apply {
                orderCount = product.orderCount
                customProductAvailable = product.customProductAvailable
                customProductId = product.customProductId
                adInfo = product.adInfo
                label = product.label
                deliveryTitle = product.deliveryTitle
                categoryIds = product.categoryIds
                subCategories = product.subCategories
                tracking = product.tracking
            }
        }?.toCollection(ArrayList())
    }

    private suspend fun showHighlightProducts(data: ArrayList<MarketProductBO>?, isFromHomeSearchBar: Boolean) {
        // Null or empty data shows the initial view and leaves highlightProducts untouched.
        if (data.isNullOrEmpty()) {
            showInitialSearchView()
            return
        }
        mainInteractorOutput.setSearchActive(isActive = true)
        mainInteractorOutput.isScrollEnabled(isEnable = true)
        // Two values are set back to back. StateFlow conflates, so a slow collector may only see
        // HighlightLoaded and never this empty-keyword state.
        viewStateFlow.value =
            SearchViewState.PopularKeywordsLoaded(
                popularKeyword.orEmpty(),
                emptyList(),
                isFromHomeSearchBar
            )
        // Skipped when the lists are equal. If data were highlightProducts itself, clear() would
        // empty it before addAll and leave nothing.
        if (highlightProducts != data) {
            highlightProducts.clear()
            highlightProducts.addAll(data)
        }
        // A header tap resets to idle before the query is published, so the new search starts from
        // a clean state.
        viewStateFlow.value =
            SearchViewState.HighlightLoaded(
                data,
                headerListener = { query ->
                    resetToIdle()
                    eventLiveData.value = Event(query)
                },
            )
    }

    private fun updateHighlightProductInBasket(
        parameterObject: ItemListenerParameterObject,
        isLongTapped: Boolean
    ) {
        // Anonymous clients produce no list-click analytics.
        if (!isClientAnonymous) {
            val product = parameterObject.marketProduct
            val analyticsParams = buildAnalyticsParams(parameterObject)
            // Marks whether the product was added by long tap.
            analyticsParams["IsFastAdd"] = isLongTapped
            // listCount is the number of highlight products, not all displayed items.
            super.ecommerceProductListClicked(parameterObject.component, product, analyticsParams, listCount = highlightProducts.size, isFromFavorites = false)
        }
    }

    private fun buildAnalyticsParams(parameterObject: ItemListenerParameterObject): HashMap<Any, Any?> {
        val marketProductBO = parameterObject.marketProduct
        val params = HashMap<Any, Any?>()

        // Order and basket ids are added only when a basket exists and the ids are present.
        val currentBasketBO = basketRepository.basket
        if (currentBasketBO != null) {
            if (!TextUtils.isEmpty(currentBasketBO.id))
                params[CommonParams.OrderId] = currentBasketBO.id

            if (currentBasketBO.basketId != null) {
                params[CommonParams.BasketId] = currentBasketBO.basketId
            }
        }
        if (!marketProductBO.categoryIds.isNullOrEmpty()) {
            params[CommonParams.ProductCategoryId] = marketProductBO.categoryIds.orEmpty()
        }

        if (!marketProductBO.subCategories.isNullOrEmpty()) {
            params[CommonParams.ProductSubcategoryId] = marketProductBO.subCategories.orEmpty()
        }

        params[CommonParams.ProductId] = marketProductBO.id
        params[CommonParams.ProductName] = marketProductBO.name.orEmpty()
        params[CommonParams.Currency] = AnalyticsEngine.currencyCode
        params[CommonParams.ProductPrice] = marketProductBO.price
        params[CommonParams.ProductQuantity] = marketProductBO.orderCount
        params[MarketParams.IsHero] = parameterObject.isWideImage
        params[MarketParams.IsFavorited] = marketProductBO.isFavorite
        val basketProductPosition = storeRepository.getProductPosition(marketProductBO.id)
        // -1 means the product is not in the basket, so no basket position is sent.
        if (basketProductPosition != -1)
            params[CommonParams.BasketPosition] = basketProductPosition
        params[CommonParams.Position] = parameterObject.rawPosition
        params[CommonParams.ServiceType] = currentActiveService
        params[MarketParams.FinalSource] = "list"
        params[CommonParams.ProductType] = marketProductBO.type
        // May be null when no search keyword is set.
        params[CommonParams.SearchKeyword] = searchKeyword
        val warehouseId = repositoryProvider.getStoreRepository(currentActiveService).getWarehouseId()
        if (!TextUtils.isEmpty(warehouseId)) {
            params[MarketParams.WarehouseId] = warehouseId
        }

        // A badged product sends its promo id as a one-element list under both keys. The id inside
        // may be null.
        if (marketProductBO.badgeInfo == null) {
            params[MarketParams.IsBadged] = false
        } else {
            params[MarketParams.IsBadged] = true
            params[CommonParams.PromoId] = listOf(marketProductBO.badgeInfo?.promoId)
            params[MarketParams.BadgedPromoId] = listOf(marketProductBO.badgeInfo?.promoId)
        }
        val adId = parameterObject.marketProduct.adInfo?.adId
        // Always set, and null when the product has no ad info.
        params[CommonParams.AdId] = adId
        return params
    }

    private fun getEventLiveData(): LiveData<Event<String>> {
        return eventLiveData
    }

    fun getDisplayedProducts(): List<MarketProductBO> = displayedProducts

    private fun showSubscriptionBanner() {
        // isLoadingMore is set even when the feature is off and no state is emitted.
        isLoadingMore = true
        if (isFeatureEnabled()) {
            viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
        }
    }

    private fun showPopularKeywordsBanner() {
        viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
    }

    fun showInitialSearchView() {
        // Search is active only for signed-in clients. The highlight system is enabled exactly
        // when auto-correct is not.
        viewStateFlow.value = SearchViewState.InitialSearchView(isSearchActive = !isClientAnonymous, isHighlightSystemEnabled = !abTestProvider.isAutoCorrectEnabled())
    }

    fun requestSearchFocus() {
        if (hasDestinationAddress()) {
            // Stays true afterwards, so later loadPopularKeywords calls treat the load as started
            // from the home search bar.
            editTextFocused = true
            viewStateFlow.value = SearchViewState.FocusOnEditText
        }
    }

    private fun showNoAddressSelected() {
        viewStateFlow.value = SearchViewState.Search.Loaded(
            SearchResultEvent.NoAddressSelected(
                errorModel = SearchErrorListItem(
                    errorDescription = resourceHelper.getStringByName("market_search_no_address_selected_message"),
                    topLabelText = resourceHelper.getStringByName("market_search_no_address_selected_button_text"),
                    isLabelRight = true,
                    onLabelClicked = { ignorePredictionAction() }
                )
            )
        )
        // The shown result state is kept as lastSearchViewState.
        lastSearchViewState = viewStateFlow.value
    }

    private fun showNoResultNoRecommendation(
        searchProductDTO: SearchProductDTO,
        predictionSegmentModel: PredictionSegmentModel?
    ) {
        viewStateFlow.value = SearchViewState.Search.Loaded(
            SearchResultEvent.NoResultNoRecommendation(
                errorModel = createSearchErrorItem(searchProductDTO.errorMessage)
            )
        )
        lastSearchViewState = viewStateFlow.value
        // Both the result list and the recommendation list are reported empty.
        sendSearchResultSegmentEvent(listOf(), listOf(), predictionSegmentModel)
    }

    private suspend fun showNoResultWithRecommendation(
        searchProductDTO: SearchProductDTO,
        predictionSegmentModel: PredictionSegmentModel
    ) {
        val recommendedProductList = mapRecommendedProducts(searchProductDTO.recommendedProducts)
        viewStateFlow.value = SearchViewState.Search.Loaded(
            SearchResultEvent.NoResultWithRecommendation(
                errorModel = createSearchErrorItem(searchProductDTO.errorMessage),
                sectionConfig = listOf(
                    ProductAdapterSection(id = 0),
                    ProductAdapterSection(
                        id = 1,
                        source = ProductAdapterSectionSource.SEARCH_RECOMMENDATION.getSourceName()
                    )
                ),
                sectionItems = listOf(
                    createTitleProduct(searchProductDTO.recommendedProductsTitle),
                    *recommendedProductList.toTypedArray(),
                ),
                recommendTitle = searchProductDTO.recommendedProductsTitle
            )
        )
        lastSearchViewState = viewStateFlow.value

        sendSearchResultSegmentEvent(listOf(), items = recommendedProductList, predictionSegmentModel)
        // Stored without the title row, unlike sectionItems.
        lastRecommendedItems = recommendedProductList
    }

}
