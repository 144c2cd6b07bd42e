package com.dorvano.market.feature.search

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.MarketSearchSource
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MoveBasketComponentBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowType
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.feature.search.usecase.SearchRecommendationListViewedUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.model.MarketFilterUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

class MarketSearchTabInteractor(
    val mainInteractorInput: MarketMainInteractorInput,
    val mainInteractorOutput: MarketMainInteractorOutput,
    val addressRepository: AddressRepository,
    val clientRepository: ClientRepository,
    val repositoryProvider: MarketRepositoryProvider,
    val keyValueDataStore: KeyValueDataStore,
    val abTestProvider: MarketSearchABTestProvider,
    val recommendationListViewedUseCase: SearchRecommendationListViewedUseCase,
    val changeProductCountUseCase: MarketChangeProductCountUseCase,
    val productConfigUseCase: GetProductConfigForKeyUseCase,
    val dependencyProvider: MarketDependencyProvider,
    val scope: CoroutineScope
) : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {

    var moveBasketComponent: MoveBasketComponentBO? = null

    var hasShownStepperHint = false

    val configurationRepository: ConfigurationRepository get() = dependencyProvider.getConfigurationRepository()

    var searchKeyword: String? = null
    var searchJob: Job? = null

    val activeLatLon: LatLon? get() = getStoreRepository(getActiveServiceType()).getLocation()

    var isFromHomeSearchBar = false
    var searchReferrer: String? = null

    val displayedProducts: MutableList<MarketProductBO> = ArrayList()
    lateinit var lastRecommendedItems: List<MarketProductBO>

    private val filterUIModels: MutableList<MarketFilterUIModel> = ArrayList()

    var modelName: String = ""
    var transactionId: String = ""
    var itemCount = 0

    val viewStateFlow = MutableStateFlow<SearchViewState>(SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights)

    // Debounces the search: it only runs if the keyword is still the same after one second.
    fun executeSearch(searchQuery: String?, item: PredictionSegmentModel?, source: MarketSearchSource) {
        // Cancelling the pending job first means that, of several calls inside one second, only
        // the last one can reach the request.
        searchJob?.cancel()
        searchJob = scope.launch {
            delay(1000)
            // searchKeyword is compared with the query captured at call time, so if the keyword
            // changed during the delay nothing is sent; two nulls still count as equal.
            if (searchKeyword == searchQuery) {
                updateLastActiveTime()
                val address = addressRepository.getDestinationAddress()
                // Uses the client's own location when there is no destination address.
                val latLon = address?.latLon ?: clientRepository.getClientLocation()
                // Both resets happen before the request so results from the previous keyword are
                // not merged with this one's.
                resetSearchState()
                resetSearchResults()
                // A null query becomes "", then characters up to space are trimmed and the rest
                // lowercased, e.g. "  Milk\t" is sent as "milk"; a blank prediction transaction id
                // is sent as null.
                getActiveStoreRepository()
                    .searchProducts(
                        searchKeyword = searchQuery.orEmpty().trim { it <= ' ' }.lowercase(Locale.getDefault()),
                        location = latLon,
                        flowTypes = getServiceFlowTypes(),
                        isPromoBadgeEnabled = abTestProvider.isPromoBadgeEnabled(),
                        source = source.value,
                        isStarDealsEnabled = abTestProvider.isStarDealsEnabled(),
                        predictionTransactionId = item
                            ?.predictionTransactionId
                            ?.takeIf { predictionTransactionId -> predictionTransactionId.isNotBlank() },
                        callback = createSearchProductCallback(item, searchQuery)
                    )
            }
        }
    }

    fun isClientAnonymous(): Boolean {
        return clientRepository.isClientAnonymous()
    }

    fun canShowBasketProgressBar(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus,
                                 bottomCoordinateOfSearchResultRecyclerView: Int,
                                 topCoordinateOfBasketProgressBar: Int): Boolean {
        // Shown only when the variant does not hide it and it sits below the results list.
        return !isBasketProgressHidden(basketProgressBarStatus)
            && isProgressBarBelowResults(
                bottomCoordinateOfSearchResultRecyclerView,
                topCoordinateOfBasketProgressBar
            )
    }

    fun sendMoveBasketCompletedEvent(showedProducts: ArrayList<MarketProductBO>,
                                     movedProducts: ArrayList<MarketProductBO>, errorMessage: String) {
        val products = buildSearchAnalyticsParams(showedProducts)
        // Moved product ids and count are added only when something was moved.
        if (movedProducts.isNotEmpty()) {
            products[CommonParams.MovedProductId] = movedProducts.map { it.id }
            products[CommonParams.MovedProductCount] = movedProducts.size
        }
        // Any non-empty error message marks the move as failed and is sent as the reason.
        if (errorMessage.isNotEmpty()) {
            products[CommonParams.MoveBasketFailedReason] = errorMessage
            products[CommonParams.MoveBasketStatus] = "failed"
        } else {
            products[CommonParams.MoveBasketStatus] = "success"
        }
        getAnalyticsHelper().sendEvent(CommonEvents.MoveBasketCompleted, products)
    }

    override fun scrollToTop() {
        mainInteractorInput.setLastTab(0)
    }

    fun getActiveServiceType(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    fun hasDestinationAddress(): Boolean {
        return addressRepository.getDestinationAddress() != null
    }

    fun sendMoveBasketComponentViewedEvent(moveBasketBO: MoveBasketComponentBO) {
        val params = buildSearchAnalyticsParams(moveBasketBO.products)
        params[MarketParams.SourceSubtype] = "g10 Search Redirection"
        getAnalyticsHelper().sendScreenView(CommonScreens.MoveBasketComponentViewed, params)
    }

    override fun removeSearchHistoryItem(position: Int) {
        val prevSearches = keyValueDataStore
            .getList(getPreviousSearchKey(currentActiveService), String::class.java.name)
            ?: ArrayList()

        // Position must not be negative; one at or past the end leaves the list unchanged, but it
        // is still written back.
        if (position < prevSearches.size) {
            prevSearches.removeAt(position)
        }
        keyValueDataStore.putList(getPreviousSearchKey(currentActiveService), prevSearches)

        // With no history left, the screen falls back to the default keywords and highlights
        // state.
        if (prevSearches.isEmpty()) {
            viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
        } else {
            viewStateFlow.value = SearchViewState.SearchHistoryLoaded(prevSearches)
            trackRecentSearchViewed()
        }
    }

    val isAlternateServiceActive: Boolean
        get() = currentActiveService == 10
            || currentActiveService == 3

    fun sendMoveBasketStartedEvent(products: ArrayList<MarketProductBO>, bottomSheetSource: String) {
        val params = buildSearchAnalyticsParams(products)
        params[MarketParams.SourceSubtype] = "g10 Search Redirection"
        params[CommonParams.BottomSheetSource] = bottomSheetSource
        getAnalyticsHelper().sendEvent(CommonEvents.MoveBasketStarted, params)
    }

    override fun increaseMarketProductCountOfOrder(keyword: String?, parameterObject: ItemListenerParameterObject) {
        scope.launch {
            // The first stepper tap opens the move-basket component instead of changing the count.
            if ((getMoveBasketFlowType() == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_ON || getMoveBasketFlowType() == SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_ON)
                && !hasShownStepperHint
                && moveBasketComponent?.products?.isNullOrEmpty() == false
            ) {
                // Set before redirecting, so the hint fires once per interactor and the next tap
                // changes the count.
                hasShownStepperHint = true
                onRedirectionMoveBasketComponentClick("product_stepper")
            } else {
                val product = parameterObject.marketProduct
                changeProductCountUseCase.execute(
                    MarketChangeProductCountUseCase.Param(
                        MarketProductCountChangeModel().apply {
                            subCategoryId = parameterObject.subCategory
                            preSource = -1
                            finalSource = "list"
                            source = "search"
                            quantity = product.orderCount
                            price = product.price
                            categoryName = product.category ?: ""
                            productId = product.id
                            hasWideImage = parameterObject.isWideImage()
                            analyticsEvent = null
                            productType = product.type
                            searchKeyword = keyword
                            position = parameterObject.rawPosition
                            productsAdId = product.adInfo?.adId.orEmpty()
                            // Opened from the home search bar, the referrer is reported instead of
                            // the item's own source name.
                            sourceSubtype = when {
                                isFromHomeSearchBar -> searchReferrer
                                else -> parameterObject.sourceName
                            }
                            // An empty transaction id is passed as null rather than "".
                            transactionId = this@MarketSearchTabInteractor.transactionId.ifEmpty { null }
                            basketId = product.basketId ?: ""
                            productName = product.name
                            brand = product.brand?.name
                            brandId = product.brand?.id
                            increase = true
                        })).collect { result -> mainInteractorOutput.onProductCountChanged(result) }
            }
        }
    }

    fun isSearchTermLongEnough(input: String?): Boolean {
        // Length counts untrimmed characters and must be strictly above the limit, e.g. with a
        // limit of 2 "ab" fails and "abc" passes.
        return !input.isNullOrBlank() && input.length > abTestProvider.getCharacterLimit()
    }

    fun sendRecommendationListViewedEvent(recommendedProducts: List<MarketProductBO>): Job {
        return scope.launch {
            recommendationListViewedUseCase.trackRecommendedListViewed(SearchRecommendationListViewedUseCase.Params(
                recommendedProducts, transactionId, modelName
            ))
        }
    }

    /**
     * Result layout is a header at index 0, then the products, then either the recommended items
     * or one empty-product entry.
     */
    fun buildSearchProductList(products: List<MarketProductBO>): ArrayList<MarketProductBO> {
        val combinedList = ArrayList(products)
        combinedList.add(0, createSearchResultProduct())

        val state = (viewStateFlow.value as? SearchViewState.Search.Loaded)?.dataValue
        if (state is SearchResultEvent.YesResultWithRecommendation) {
            val list = state.sectionItems.filterIsInstance<MarketProductBO>()
            // Skips the first displayedProducts.size + 1 products of the section; this index must
            // not exceed the section's product count or subList throws.
            val subList = list.subList(displayedProducts.size + 1, list.size)
            // Taken before the recommendations are appended, so it counts header plus products,
            // e.g. 3 products give 4.
            itemCount = combinedList.size

            combinedList.addAll(subList)
        } else {
            combinedList.add(createEmptyProduct())
        }
        return combinedList
    }

    /**
     * A result is empty only when products, recommendations and out-of-stock products are all
     * empty.
     */
    fun isSearchResultEmpty(dto: SearchProductDTO): Boolean {
        return dto.products.isEmpty() && dto.recommendedProducts.isEmpty() && dto.outOfStockProducts.isEmpty()
    }

    fun resendRecommendationEvent() {
        // lastRecommendedItems must have been assigned first; reading it earlier throws.
        sendRecommendationListViewedEvent(lastRecommendedItems)
    }

    fun getFilterUIModels(): List<MarketFilterUIModel> {
        return filterUIModels
    }

    /**
     * True only when recommendations are the sole non-empty list.
     */
    fun hasOnlyRecommendedProducts(dto: SearchProductDTO): Boolean {
        return dto.products.isEmpty() && dto.recommendedProducts.isNotEmpty() && dto.outOfStockProducts.isEmpty()
    }

    fun sendSearchRedirectionAnimationCancelled(tvsDuration: String, directionDomain: Int) {
        val eventProperties = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, currentActiveService)
            put(CommonParams.SearchedKeyword, searchKeyword)
            put(MarketParams.Tvs, tvsDuration)
            // A missing basket is reported as no basket.
            put(MarketParams.BasketExists, getBasketRepository().getBasketProducts()?.isNotEmpty() == true)
        }
        // Any other domain sends the event without a component type.
        when (directionDomain) {
            3 -> eventProperties[CommonParams.ComponentType] = "getirmore_search_redirection"
            6 -> eventProperties[CommonParams.ComponentType] = "getirlocals_search_redirection"
        }
        getAnalyticsHelper().sendEvent(CommonEvents.SearchRedirectionAnimationCancelled, eventProperties)
    }
}
