package com.dorvano.market.feature.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MoveBasketComponentBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.search.GetSearchMoveBasketComponentUseCase
import com.dorvano.market.domain.usecase.search.SendAutoCompleteShownEventUseCase
import com.dorvano.market.feature.common.Event
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowType
import com.dorvano.market.feature.search.event.HighlightProductsEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.mapper.MarketFilterMapper
import com.dorvano.market.ui.model.MarketFilterUIModel
import com.dorvano.market.ui.model.OutOfStockComponentItem
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MarketSearchTabInteractor(
    val mainInteractorInput: MarketMainInteractorInput,
    val mainInteractorOutput: MarketMainInteractorOutput,
    val addressRepository: AddressRepository,
    val clientRepository: ClientRepository,
    val keyValueDataStore: KeyValueDataStore,
    val abTestProvider: MarketSearchABTestProvider,
    val filterMapper: MarketFilterMapper,
    val changeProductCountUseCase: MarketChangeProductCountUseCase,
    val productConfigUseCase: GetProductConfigForKeyUseCase,
    val sendAutoCompleteShownEventUseCase: SendAutoCompleteShownEventUseCase,
    val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    val dependencyProvider: MarketDependencyProvider,
    val getSearchMoveBasketComponent: GetSearchMoveBasketComponentUseCase,
    val scope: CoroutineScope
) : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {
    private var isFromHomeSearchBar: Boolean = false
    var moveBasketComponent: MoveBasketComponentBO? = null
    private var isMoveBasketEnabled: Boolean = false

    /**
     * A new list is built from the current services on every access.
     */
    private val serviceFlowTypes get() = ArrayList(appData.getCurrentServices().map { getirService -> getirService.serviceFlowType })

    private fun sendRecentSearchClickedEvent(keyword: String, position: Int) {
        val paramsMap = hashMapOf<BaseParams, Any>()
        paramsMap[CommonParams.Position] = position
        paramsMap[CommonParams.TappedName] = keyword
        paramsMap[CommonParams.ServiceType] = currentActiveService
        analyticsHelper?.sendEventWithParams(CommonEvents.RecentSearchClicked, paramsMap)
    }

    override fun saveRecentSearch(searchText: String?) {
        val searchKeyword = searchText?.trim()
        // A keyword is saved only when the search had results, the client is not anonymous, and
        // the trimmed text is not empty. Whitespace-only input is therefore never stored.
        if (isNoSearchResult().not() && isClientAnonymous().not() && !searchKeyword.isNullOrEmpty()) {
            val key = getPreviousSearchKey(currentActiveService)
            val loadedKeywords = keyValueDataStore.getList(key, String::class.java.name) ?: ArrayList()
            val maxSize = getPageSize(currentActiveService)

            // Drop matching older entries, then trim the list so the new keyword fits at the top.
            loadedKeywords.removeAll { prevKeyword -> startsWithIgnoreCase(searchKeyword, prevKeyword) }

            // The bound is ">=" so that one slot stays free for the insert below. With maxSize 10
            // and 10 stored, one is dropped to leave 9, and the insert brings it back to 10. With
            // a maxSize of zero the loop empties the list, and the stored list still ends up
            // holding the new keyword.
            while (loadedKeywords.size >= maxSize) {
                // New keywords go in at index 0, so the last element is always the oldest and is
                // the one evicted.
                loadedKeywords.removeLast()
            }

            loadedKeywords.add(0, searchKeyword)
            keyValueDataStore.putList(key, loadedKeywords)
        }
    }

    fun getMarketRepositoryProvider(): MarketRepositoryProvider {
        return dependencyProvider.getMarketRepositoryProvider()
    }

    fun sendProductClickedEvent(parameterObject: ItemListenerParameterObject) {
        val paramsMap = buildAnalyticsParams(parameterObject)
        paramsMap[CommonParams.Source] = "search"
        paramsMap[MarketParams.SourceSubtype] = parameterObject.sourceName
        // transactionId stays "" until updateSearchResultInfo sets it, and an empty value is left
        // out of the event.
        if (transactionId.isNotEmpty()) {
            paramsMap[CommonParams.TransactionId] = transactionId
        }
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, paramsMap)
    }

    override fun showFreshProductWeightPicker(marketProductCountChangeModel: MarketProductCountChangeModel) {
        // A StateFlow skips a value equal to the one it already holds, so an equal model posted
        // twice in a row reaches collectors only once.
        viewStateFlow.value = SearchViewState
            .OnShowFreshProductWeightPickerBottomSheet(marketProductCountChangeModel)
    }

    override fun setRefresh(isRefresh: Boolean) {
        // This writes a field reached through the class name, so it is shared by every
        // MarketBaseTabInteractor, not only this tab.
        MarketBaseTabInteractor.isRefresh = isRefresh
    }

    fun isBasketProgressHidden(basketProgressBarStatus: BasketProgressBarStatus): Boolean {
        return when (basketProgressBarStatus) {
            is BasketProgressBarStatus.DecreaseCurrentMilestoneToZeroAndHide,
            is BasketProgressBarStatus.CompleteAndHide,
            is BasketProgressBarStatus.DecreaseAndHide,
            is BasketProgressBarStatus.Hide -> true
            else -> false
        }
    }

    fun addFilters(searchProductDTO: SearchProductDTO) {
        if (abTestProvider.isLegacyFlowEnabled()) {
            val filterModels = searchProductDTO.filters.mapNotNull {
                filterMapper.mapToUIModel(it)
            }
            // New filters are appended to the existing ones, so repeated calls accumulate. Filters
            // the mapper returns null for are dropped.
            filterUIModels.addAll(filterModels)
        }
    }

    override fun getServices(): List<GetirServiceBO> = appData.getCurrentServices()

    fun getStoreRepository(serviceIdentifier: Int): StoreRepository {
        return getMarketRepositoryProvider().getStoreRepository(serviceIdentifier)
    }

    /**
     * Touching counts as below. A bottom of 800 and a top of 800 returns true.
     */
    fun isProgressBarBelowResults(
        bottomCoordinateOfSearchResultRecyclerView: Int,
        topCoordinateOfBasketProgressBar: Int
    ) = topCoordinateOfBasketProgressBar >= bottomCoordinateOfSearchResultRecyclerView

    fun highlightProducts(
        products: List<MarketProductBO>,
        isFromHomeSearchBar: Boolean,
        isLoading: Boolean
    ) {
        val sectionList: List<ProductAdapterSection>
        val productList: List<Any>
        // An empty product list ignores isLoading. It shows only the subscription banner in
        // section 0, or EmptyHighlightProducts when search is unavailable.
        _highlightProductsStateFlow.value = when {
            products.isEmpty() -> {
                if (isSearchAvailable()) {
                    sectionList = listOf(ProductAdapterSection(0))
                    productList = listOf(createSubscriptionBannerItem())
                    HighlightProductsEvent.HighlightProducts(
                        productList,
                        sectionList,
                        isFromHomeSearchBar,
                        isHighlightingEnabled,
                        isReferrerSearch
                    )
                } else {
                    HighlightProductsEvent.EmptyHighlightProducts
                }
            }
            // The banner goes first, followed by the products, and two sections are declared.
            // While loading or when search is unavailable, the else branch shows the products
            // alone in one section with no banner.
            !isLoading && isSearchAvailable() -> {
                sectionList = listOf(ProductAdapterSection(0), ProductAdapterSection(1))
                productList = buildList<Any> {
                    add(createSubscriptionBannerItem())
                    addAll(products)
                }
                HighlightProductsEvent.HighlightProducts(
                    productList,
                    sectionList,
                    isFromHomeSearchBar,
                    isHighlightingEnabled,
                    isReferrerSearch
                )
            }
            else -> {
                sectionList = listOf(ProductAdapterSection(0))
                productList = buildList<Any> {
                    addAll(products)
                }
                HighlightProductsEvent.HighlightProducts(
                    productList,
                    sectionList,
                    isFromHomeSearchBar,
                    isHighlightingEnabled,
                    isReferrerSearch
                )
            }
        }
    }

    suspend fun getMoveBasketComponent() {
        val selectedAddressId = addressRepository.destinationAddress?.id

        // Missing basket id, item count or address id are sent as "" and 0 rather than failing.
        GetSearchMoveBasketComponentUseCase
            .Params(
                sourceBasketId.orEmpty(),
                basketItemCount.orZero(),
                selectedAddressId.orEmpty(),
                currentActiveService
            ).let {
                // Every emission overwrites moveBasketComponent, so the last value wins. This
                // suspends until the flow completes.
                getSearchMoveBasketComponent.execute(it).collect { moveBasket ->
                    moveBasketComponent = moveBasket
                }
            }
    }

    /**
     * -1 is RecyclerView's no-position result. The position must also be strictly below itemCount:
     * with itemCount 5, position 4 is true and 5 is false.
     */
    fun isItemPositionVisible(lastCompletelyVisibleItemPosition: Int?) =
        lastCompletelyVisibleItemPosition != null && lastCompletelyVisibleItemPosition != -1 &&
            itemCount > lastCompletelyVisibleItemPosition

    override fun onResume() {
        // The tab's lifecycle is forwarded to the main interactor: resume starts it and pause
        // stops it.
        mainInteractorInput.onStart()
    }

    fun createOutOfStockComponent(products: List<MarketProductBO>): OutOfStockComponentItem {
        return OutOfStockComponentItem(products, ::onProductSelected)
    }

    fun isOnlyProductsWithoutRecommendations(dto: SearchProductDTO): Boolean {
        return dto.products.isNotEmpty() && dto.recommendedProducts.isEmpty()
    }

    fun setSearchActive(isFromHomeSearchBar: Boolean) {
        this.isFromHomeSearchBar = isFromHomeSearchBar
    }

    override fun onPause() {
        mainInteractorInput.onStop()
    }

    override fun decreaseMarketProductCountOfOrder(
        searchKeyword: String?,
        parameterObject: ItemListenerParameterObject
    ) {
        // The change runs in scope without waiting, so callers return before the count is updated.
        // The empty collect is what drives the use case's flow.
        scope.launch {
            val changeCount = MarketProductCountChangeModel().apply {
                hasWideImage = parameterObject.isWideImage
                position = parameterObject.position
                this.searchKeyword = searchKeyword
                analyticsEvent = null
                preSource = -1
                source = "search"
                finalSource = "list"
                brand = parameterObject.marketProduct.brand?.name.orEmpty()
                quantity = parameterObject.marketProduct.orderCount
                productName = parameterObject.marketProduct.name.orEmpty()
                price = parameterObject.marketProduct.price
                categoryName = parameterObject.marketProduct.category.orEmpty()
                productId = parameterObject.marketProduct.id
                productType = parameterObject.marketProduct.type
                // For a referrer search the interactor's searchReferrer replaces the item's source
                // name as the subtype.
                sourceSubtype = if (isReferrerSearch) {
                    this@MarketSearchTabInteractor.searchReferrer
                } else {
                    parameterObject.sourceName
                }
                // The product's own basket id takes priority, and the interactor's basketId is
                // used only when that is null.
                basketId = parameterObject.marketProduct.basketId ?: this@MarketSearchTabInteractor.basketId
                productsAdId = parameterObject.marketProduct.adInfo?.adId.orEmpty()
            }

            MarketChangeProductCountUseCase.Param(changeCount).let {
                changeProductCountUseCase.execute(it).collect { }
            }
        }
    }

    fun hasProductsAndRecommendations(dto: SearchProductDTO): Boolean {
        return dto.products.isNotEmpty() && dto.recommendedProducts.isNotEmpty()
    }

    fun showMoveBasketComponent() {
        // The component is appended only when its flow type turns the component on and
        // isMoveBasketEnabled is set. The viewed event fires only after an append with at least
        // one product.
        if ((moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_OFF ||
                    moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_ON) &&
            isMoveBasketEnabled
        ) {
            moveBasketComponent?.let { moveBasket ->
                if (moveBasket.products.isNotEmpty()) {
                    appendMoveBasketItemToResults(
                        RedirectionMoveBasketComponentItem(
                            moveBasket.title,
                            moveBasket.subtitle,
                            moveBasket.products,
                            moveBasket.buttonText,
                            moveBasket.sourceDomainType,
                            moveBasket.sourceDomainType,
                            ::openMoveBasketComponent
                        )
                    )
                    sendMoveBasketComponentViewedEvent(moveBasket)
                }
            }
        }
    }

    /**
     * Products picked from the out-of-stock component are reported with the SEARCH section source
     * and the current searchKeyword.
     */
    fun onProductSelected(product: MarketProductBO, position: Int) =
        onProductClicked(
            searchKeyword,
            ItemListenerParameterObject("", product, false, position, ProductAdapterSectionSource.SEARCH.sourceName)
        )

    fun getLocationAvailability(): LiveData<Event<Boolean>> {
        return locationAvailability
    }

    override fun onRecentSearchTapped(keyword: String, position: Int) {
        hasTappedKeyword = true
        sendRecentSearchClickedEvent(keyword, position)
    }

    /**
     * The returned lambda does nothing until it is invoked. Building it does not report a click.
     */
    fun createPredictionClickAction(keyword: String, predictionBadge: String, predictionTransactionId: String) = {
        onPredictionClicked(keyword, predictionBadge, predictionTransactionId)
    }

    fun isHighlightingEnabled() = isHighlightingEnabled

    fun setAnalyticsProducts(products: ArrayList<MarketProductBO>) {
        // This replaces the previous list rather than adding to it.
        analyticsProducts = products.map { product ->
            ProductModel(product.id, product.name, product.category,
                null, product.count, product.price)
        }
    }

    override fun checkClientLocation() {
        // Either a destination address or a client location is enough. Otherwise a false event is
        // posted and the no-address prompt is shown.
        if (hasDestinationAddress() || clientRepository.getClientLocation() != null) {
            locationAvailabilityEvent.r(Event(true))
        } else {
            locationAvailabilityEvent.r(Event(false))
            showNoAddressSelected()
        }
    }

    override fun onChipClicked(chipText: String?, chipPosition: Int) {
        chipText.ifNotEmptyOrNull { onPopularKeywordTapped(chipPosition, this) }
    }

    fun hasFilters() = filterUIModels.isNotEmpty()

    fun updateSearchResultInfo(searchProductDTO: SearchProductDTO) {
        modelName = searchProductDTO.modelName
        transactionId = searchProductDTO.transactionId
        redirectionComponentType = searchProductDTO.redirectionComponentType.toString()
        noRedirectionComponentReason = searchProductDTO.noRedirectionComponentReason
        redirectionDeliveryDurationText = searchProductDTO.redirectionDeliveryDurationText
        animationDuration = searchProductDTO.animationDuration
        hasRedirectionComponentProducts = searchProductDTO.redirectionComponentProducts.isNotEmpty()
    }

    var searchKeyword: String? = null
    var sourceBasketId: String? = null
    var basketItemCount: Int? = null
    var hasTappedKeyword: Boolean = false
    private var isHighlightingEnabled: Boolean = false
    var basketId: String? = null
    var hasRedirectionComponentProducts: Boolean = false
    var isReferrerSearch: Boolean = false
    var searchReferrer: String? = null
    var analyticsProducts: List<ProductModel> = emptyList()
    val filterUIModels: MutableList<MarketFilterUIModel> = mutableListOf()
    var modelName: String? = null
    var transactionId: String = ""
    var noRedirectionComponentReason: String? = null
    var redirectionComponentType: String? = null
    var redirectionDeliveryDurationText: String? = null
    var animationDuration: Int = 0
    var itemCount: Int = 0

    val locationAvailabilityEvent = MutableLiveData<Event<Boolean>>()
    /**
     * This is a read-only view of locationAvailabilityEvent, which checkClientLocation posts to.
     */
    private val locationAvailability: LiveData<Event<Boolean>> = locationAvailabilityEvent
    /**
     * null means nothing has been highlighted yet.
     */
    private val _highlightProductsStateFlow = MutableStateFlow<HighlightProductsEvent?>(null)

    /**
     * null means no view state has been posted yet.
     */
    val viewStateFlow = MutableStateFlow<SearchViewState?>(null)
}
