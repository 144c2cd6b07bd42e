/*
 * Runs the basket detail screen. It loads the current basket, the recommendation and ad-tech
 * lists, the star-deals widget items and substitute suggestions, and folds them into one
 * BasketDetailUIState held in a StateFlow. One-off signals such as navigation and the empty basket
 * go out through a separate SharedFlow of effects. UI actions arrive through handleUIEvent, which
 * looks products up by id with findProduct and routes to the add, remove, confirm, clear and
 * navigation handlers, while use-case flows are collected by collector objects that receive this
 * view model. cartProducts, the recommended and ad-tech lists and the substitute map are the
 * shared data the UI builders read at call time. Most state edits copy an existing BasketSuccess
 * and leave any other state as it is.
 */
package com.dorvano.market.feature.newbasket

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.basket.response.StarDealsWidgetRequest
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.domain.model.dto.RecoAdInfo
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.util.helper.BuyNowPayLaterHelper
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.usecase.basket.AddProductToBasketFromRecommendedEventUseCase
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.ClearBasketUseCase
import com.dorvano.market.domain.usecase.basket.ConfirmBasketUseCase
import com.dorvano.market.domain.usecase.basket.CreateBasketDeepLinkUseCase
import com.dorvano.market.domain.usecase.basket.FloatingWidgetTappedEventUseCase
import com.dorvano.market.domain.usecase.basket.GetBasketDetailProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentBasketDetailUseCase
import com.dorvano.market.domain.usecase.basket.HorizontalSliderSponsoredProductViewedEventUseCase
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase
import com.dorvano.market.domain.usecase.basket.SendRecommendedListViewedEventUseCase
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager
import com.dorvano.market.domain.usecase.basket.UpdateBasketProductsInMemoryUseCase
import com.dorvano.market.domain.usecase.basket.events.BasketRedirectionCheckoutEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase
import com.dorvano.market.domain.usecase.product.GetProductAdvertisementEventParamsUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.feature.adtech.ab.AdTechDblABTestProvider
import com.dorvano.market.feature.adtech.model.HorizontalWidgetUIData
import com.dorvano.market.feature.basket.BasketErrorSource
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.category.abtest.MixAndMatchPromoClickableScenario
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.feature.newbasket.analytics.PrepareBasketAnalyticsDataUseCase
import com.dorvano.market.feature.newbasket.analytics.SubstituteBottomSheetClosedEventUseCase
import com.dorvano.market.feature.newbasket.analytics.SubstituteBottomSheetOpenedEventUseCase
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEffect
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEvent
import com.dorvano.market.feature.newbasket.event.BasketDetailUIState
import com.dorvano.market.feature.newbasket.uidata.ButtonUIData
import com.dorvano.market.feature.newbasket.uidata.RecoProductsUIData
import com.dorvano.market.feature.newbasket.uidata.SnackbarModel
import com.dorvano.market.feature.newbasket.uidata.SubstituteBottomSheetModel
import com.dorvano.market.feature.newbasket.uidata.SubstituteUIData
import com.dorvano.market.feature.newbasket.uidata.applyProductCounts
import com.dorvano.market.feature.newbasket.uidata.markSubstitutesLoading
import com.dorvano.market.feature.newbasket.uidata.mergeToProductUIModels
import com.dorvano.market.feature.newbasket.uidata.toProductUIModel
import com.dorvano.market.feature.newbasket.uidata.toProductUIModels
import com.dorvano.market.feature.newbasket.utilty.SubstituteEventBus
import com.dorvano.market.feature.newbasket.utilty.SubstituteVariantEnum
import com.dorvano.market.feature.newbasket.utilty.getVariantForService
import com.dorvano.market.feature.newbasket.utilty.resolveSubstituteVariant
import com.dorvano.market.feature.newbasket.utilty.toEligibilityState
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario
import com.dorvano.market.manager.basketManager.MarketBasketEvent
import com.dorvano.market.manager.basketManager.MarketBasketState
import com.dorvano.market.manager.basketManager.MarketBasketUseCase
import com.dorvano.market.productcard.ProductUIModel
import com.dorvano.payment.bnpl.domain.BNPLManager
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory
import com.dorvano.payment.bnpl.registry.BNPLManagerRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The scenario objects are read each time a request or state is built, so a flag change shows on
 * the next fetch or rebuild. The one exception is substituteDirectlyAvailable, which is resolved
 * once when the view model is built.
 */
@HiltViewModel
class BasketDetailViewModel @Inject constructor(
    private val getCurrentBasketUseCase: GetCurrentBasketDetailUseCase,
    private val marketBasketUseCase: MarketBasketUseCase,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val basketRedirectionCheckoutEventUseCase: BasketRedirectionCheckoutEventUseCase,
    private val sendBasketErrorSegmentEventUseCase: SendBasketErrorSegmentEventUseCase,
    private val addProductToBasketFromRecommendedEventUseCase: AddProductToBasketFromRecommendedEventUseCase,
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val starDealsSingletonManagerUseCase: StarDealsUseCaseManager,
    private val getBasketDetailProgressBarUseCase: GetBasketDetailProgressBarUseCase,
    private val confirmBasketUseCase: ConfirmBasketUseCase,
    internal val createBasketDeepLinkUseCase: CreateBasketDeepLinkUseCase,
    private val clearBasketProgressBarUseCase: ClearBasketProgressBarUseCase,
    internal var paymentManager: MarketPaymentManager,
    addressRepository: AddressRepository,
    private val memoryDataStore: MemoryDataStore,
    internal val saveCurrentOrderUseCase: SaveCurrentOrderUseCase,
    internal val updateBasketProductsInMemoryUseCase: UpdateBasketProductsInMemoryUseCase,
    private val floatingWidgetTappedEventUseCase: FloatingWidgetTappedEventUseCase,
    private val sendRecommendedListViewedEventUseCase: SendRecommendedListViewedEventUseCase,
    private val productClickedEventUseCase: ProductClickedEventUseCase,
    private val promoSortingFlowScenario: PromoSortingFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val mixAndMatchClickFlowScenario: MixAndMatchPromoClickableScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val starDealsWidgetScenario: StarDealsWidgetScenario,
    private val basketAnalyticsDataUseCase: PrepareBasketAnalyticsDataUseCase,
    private val freshProductPickerScenario: FreshProductPickerScenario,
    private val adTechDblABTestProvider: AdTechDblABTestProvider,
    private val sponsoredProductViewedEventUseCase: HorizontalSliderSponsoredProductViewedEventUseCase,
    private val bnplManagerFactory: BNPLManagerFactory,
    private val substituteProductScenarioG10: SubstituteProductScenarioG10,
    private val substituteProductScenarioG30: SubstituteProductScenarioG30,
    private val substituteBottomSheetOpenedEventUseCase: SubstituteBottomSheetOpenedEventUseCase,
    private val substituteBottomSheetClosedEventUseCase: SubstituteBottomSheetClosedEventUseCase,
    private val marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    // A null list means no products. findProduct and isAdTechProduct skip a null list, and
    // isAdTechProduct decides ad handling by checking membership in adTechProducts.
    var recommendedProducts: List<MarketProductBO>? = null
    var adTechProducts: List<MarketProductBO>? = null
    // Sent as the only element of the ad id list in the floating widget tap event, even when it is
    // null.
    var basketId: String? = null
    var bnplToken: String? = null
    // Assigned only inside initBuyNowPayLater, and only when both a client id and a BNPL token
    // exist. Reading it before that throws UninitializedPropertyAccessException.
    lateinit var bnplManager: BNPLManager
    // recommendationResponse supplies the horizontal widget header, recoAdInfo supplies the ad id
    // and type for ad events, and recoTitle is the reco section title used in
    // updateUiFromBasketState.
    var recommendationResponse: RecommendationResponse? = null
    var recoAdInfo: RecoAdInfo? = null
    var recoTitle: String? = null
    // This guard and recommendedListSent are never reset in this class, so each event fires at
    // most once per view model instance.
    var analyticsSent: Boolean = false
    // Null means unknown. The screen event then leaves out HasOOSProduct instead of sending false.
    var hasOOSProduct: Boolean? = null
    var recommendedListSent: Boolean = false

    // Passed as it is, possibly null, to ConfirmBasketUseCase.
    var confirmBasketId: String? = null

    // Holds the last ids reported by the UI, so a change in float-button visibility can resend the
    // sponsored-view event for the same ids.
    var visibleProductIds: List<String>? = null
    // While this is true, filterAdTechProducts returns null and no sponsored product view is
    // reported. init sets it to true, so reporting waits until the UI reports the button hidden.
    var floatButtonVisible: Boolean = false

    // Opens the substitute bottom sheet once, on the first substitute load, for the "directly available" variant
    var substituteDirectlyAvailable: Boolean =
        resolveSubstituteVariant(
            activeServiceProvider,
            substituteProductScenarioG10,
            substituteProductScenarioG30,
        ).type == SubstituteVariantEnum.SUBSTITUTE_DIRECTLY_AVAILABLE.type

    // findProduct searches this list first. Counts, out-of-stock analytics, the emptiness check,
    // stock checks and substitute counts all read it.
    var cartProducts: List<MarketProductBO> = emptyList()

    // Ids already reported in sponsored-view events. Since the set is never cleared here, each
    // ad-tech id is reported at most once per instance.
    private val substituteSentIds: MutableSet<String> = LinkedHashSet()
    // Last list searched by findProduct, after the cart, recommended and ad-tech lists.
    private val fallbackProducts: MutableList<MarketProductBO> = ArrayList()

    // MutableStateFlow.update compares and sets atomically and may rerun its lambda under
    // contention, so the lambdas passed to it here only read values and build copies.
    private val _uiState = MutableStateFlow<BasketDetailUIState>(BasketDetailUIState.Idle)
    val state: StateFlow<BasketDetailUIState> = _uiState.asStateFlow()

    // There is no replay and no buffer. emit suspends until every current subscriber takes the
    // effect, and an effect emitted while nothing collects is dropped.
    private val _effects = MutableSharedFlow<BasketDetailUIEffect>()
    val effects = _effects.asSharedFlow()

    // Maps a product model to its substitute data. Keys are nullable because they are built from
    // findProduct results. updateUiFromBasketState copies this map into the UI state with loading
    // marks, and SubstituteProductsCollector collects it.
    private val _substituteMapState =
        MutableStateFlow<Map<ProductUIModel?, SubstituteUIData?>>(emptyMap())

    // Computed once, at construction. A destination address wins even when its latLon is null; the
    // client location is used only when there is no destination address. Only
    // fetchStarDealsWidgetItems reads it, while the other fetches call currentLocation each time.
    private val userLocation: LatLon? = if (addressRepository.destinationAddress != null) {
        addressRepository.destinationAddress?.latLon
    } else {
        clientRepository.clientLocation
    }

    // Basket and substitute-map observation start as soon as the view model exists, before any
    // onResume.
    init {

        observeBasketState()
        listenSubstituteProducts()
        floatButtonVisible = true
    }

    // applyProductCounts runs with the basket state's products and cartProducts before the UI
    // rebuild, so the rebuild reads cartProducts after that step.
    private fun handleBasketState(state: MarketBasketState) {
        applyProductCounts(state.products, cartProducts)
        updateUiFromBasketState(state)
    }

    // Writes the given string into the shared memory store's sessionId.
    fun storeSessionId(modelName: String) {
        memoryDataStore.sessionId = modelName
    }

    /**
     * Updates the memory categories with the available products that are not already in the order.
     * */
    fun updateCategoriesFromOrder(
        currentOrder: GetirMergeOrderBO,
        availableProductsList: List<MarketProductBO>?
    ) {
        // Without order products nothing is written. Example: order ids [a, b] with available
        // products [a, c] pass [c] to updateCategoriesByProducts, and a null available list passes
        // null.
        val products = currentOrder.products ?: return
        val productsIdList = products.map { it.id }
        val nonExistsAvailableProductsList: ArrayList<MarketProductBO>? =
            if (availableProductsList != null) {
                ArrayList(availableProductsList.filter { !productsIdList.contains(it.id) })
            } else {
                null
            }
        memoryDataStore.updateCategoriesByProducts(nonExistsAvailableProductsList)
    }

    fun storeSearchKeyword(transactionId: String?) {
        // Only a non-null value overwrites searchKeyword; null keeps the previous keyword.
        if (transactionId != null) {
            memoryDataStore.searchKeyword = transactionId
        }
    }

    /**
     * Basket Error Segment
     * */
    suspend fun sendBasketErrorSegment(errorCode: Int?, errorName: String?) {
        // The error source comes from BasketErrorSource.BasketDetail. Product, category and
        // subcategory are sent as null and the source string is fixed.
        val source = BasketErrorSource.BasketDetail.value
        sendBasketErrorSegmentEventUseCase.execute(
            SendBasketErrorSegmentEventUseCase.Params(
                productId = null,
                errorCode = errorCode,
                errorName = errorName,
                errorSource = source,
                source = "basket",
                categoryId = null,
                subCategoryId = null,
            ),
        )
    }

    fun sendBasketRedirectionEvent(
        minBasketAmount: Double? = null,
        minLeftAmount: Double? = null,
        isMinimumAmountReached: Boolean? = null,
    ) {
        // Fire-and-forget. All three values default to null and reach the event unchanged.
        viewModelScope.launch {
            basketRedirectionCheckoutEventUseCase.execute(
                BasketRedirectionCheckoutEventUseCase.Params(
                    minBasketAmount = minBasketAmount,
                    minLeftAmount = minLeftAmount,
                    isMinimumAmountReached = isMinimumAmountReached,
                ),
            )
        }
    }

    private fun trackFloatingWidgetTapped() = viewModelScope.launch {
        // basketId becomes the single element even when it is null.
        val adIds: ArrayList<String?> = arrayListOf(basketId)
        floatingWidgetTappedEventUseCase.trackFloatingWidgetTapped(
            adIds,
            "basketRecommendation"
        )
    }

    /**
     * Session handling
     * If the restart timeout is less than 30 mins, 30 mins is used instead.
     * If more time than the restart timeout has passed since the last active time, a restart is triggered.
     * */
    private fun checkSessionTimeout() {
        // Example: a configured timeout of 600000 ms (10 minutes) is raised to 1800000 ms. If the
        // last activity was 2400000 ms ago, 2400000 > 1800000 and restartRequired runs. A timeout
        // above 30 minutes is used as configured.
        val restartTimeout = configurationRepository.config.restartTimeout

        val SESSION_EXPIRE_TIME: Long =
            30 * 60 * 1000 // N * 60 * 1000 means N minutes since it is in milisecond

        var mRestartTimeout = restartTimeout
        if (mRestartTimeout < SESSION_EXPIRE_TIME) {
            mRestartTimeout = SESSION_EXPIRE_TIME
        }
        val calendar = Calendar.getInstance()
        // Despite its name, this holds the current wall-clock time in milliseconds. Subtracting
        // lastActiveTime gives the idle span.
        val totalElapsedTimeSinceLastActivity = calendar.timeInMillis
        val lastActiveTime = configurationRepository.lastActiveTime
        val totalTimePassed = totalElapsedTimeSinceLastActivity - lastActiveTime

        if (totalTimePassed > mRestartTimeout) {
            restartRequired()
        }
    }

    // Read on every call, so the store repository and location follow the currently active
    // service.
    private fun activeServiceId(): Int = configurationRepository.currentActiveService
    fun currentLocation(): LatLon? = storeRepositoryFor(activeServiceId()).location
    fun getMarketSuggestionTitle(): String = resourceHelper.getString("basket_market_suggestion_title")

    private fun storeRepositoryFor(serviceIdentifier: Int): StoreRepository =
        repositoryProvider.getStoreRepository(serviceIdentifier)

    fun fetchRecommendedProductsIfLocated() {
        // Both coordinates were just checked as non-null by hasLocation; currentLocation is read
        // again for each value.
        if (hasLocation())
            fetchRecommendedProducts(
                currentLocation()?.latitude!!,
                currentLocation()?.longitude!!,
                RecommendationPlacementType.BASKET
            )
    }

    // init and onResume both call this. Each basket state goes to handleBasketState.
    fun observeBasketState() {
        observeBasket { basketState ->
            handleBasketState(basketState)
        }
    }

    // launchIn(this) starts the collection in a child of the launched coroutine, so it lives until
    // viewModelScope is cancelled.
    fun listenSubstituteBottomSheetCallFromCheckout() {
        viewModelScope.launch {
            SubstituteEventBus.eventFlow
                .onEach(SubstituteBottomSheetCallCollector(this@BasketDetailViewModel))
                .launchIn(this)
        }
    }

    fun listenSubstituteProducts() {
        viewModelScope.launch {
            // Collecting a StateFlow never completes on its own, so this coroutine runs until
            // viewModelScope is cancelled.
            _substituteMapState.collect(SubstituteProductsCollector(this@BasketDetailViewModel))
        }
    }

    fun onResume() {
        // The calls start in this order inside one coroutine, but most of them launch their own
        // coroutines, so their work finishes in any order. checkSessionTimeout is the one call
        // here that runs its whole check synchronously.
        viewModelScope.launch {
            observeBasketState()
            listenSubstituteProducts()
            fetchCurrentBasket()
            listenSubstituteBottomSheetCallFromCheckout()
            fetchStarDealsWidgetItems()
            fetchRecommendedProductsIfLocated()
            fetchAdTechProducts()
            observeBasketProgressBar()
            checkSessionTimeout()
            initBuyNowPayLater()
        }
    }

    fun onUpdateBasketEvent(result: MarketBasketEvent) = viewModelScope.launch {
        OnUpdateBasketEventCollector(this@BasketDetailViewModel, result)
    }

    fun removeProduct(
        product: MarketProductBO?,
        isFromRecommendedProducts: Boolean = false,
        isFromStarDeals: Boolean = false,
        isCheckoutWalkProducts: Boolean = false,
        isBasketProduct: Boolean = false,
        isSubstituted: Boolean = false,
        position: Int? = null,
    ) {
        // The source name and promo id are resolved from the flags first, and ad params are added
        // only for ad-tech products. RemoveProductCollector then collects the removal flow until
        // it completes. A null product does nothing.
        product?.let { product ->
            viewModelScope.launch {
                val isAdTech = isAdTechProduct(product.id)
                val source = resolveSourceName(isFromRecommendedProducts, isFromStarDeals, isCheckoutWalkProducts, isAdTech, isSubstituted)
                val eventValuesForSegment = hashMapOf<BaseParams, Any?>(
                    MarketParams.StarDealsStatus to starDealsFlowScenario.isEnabled(),
                    MarketParams.StarDealsStatus to starDealsWidgetScenario.getWidgetStatus().value,
                )
                addAdParams(product, eventValuesForSegment)
                val promoId = resolveSubstituteSource(isFromStarDeals, isBasketProduct, isSubstituted)
                marketBasketUseCase.removeProduct(product, promoId, source, position, eventValuesForSegment)
                    .collect(RemoveProductCollector(this@BasketDetailViewModel))
            }

        }
    }

    // Drops the substitute entries keyed by this id and removes the product from cartProducts. The
    // UI state is not rebuilt here, which is why ProductHidden follows with checkIfBasketIsEmpty.
    fun hideProduct(productId: String) {
        _substituteMapState.update { current ->
            current.filterKeys { it?.id != productId }
        }
        cartProducts = cartProducts.filter { it.id != productId }
    }

    fun routeProductDetail(event: BasketDetailUIEvent.ProductClicked) {
        viewModelScope.launch {
            // The route effect is emitted first and may carry a null product.
            // isBasketRecommendedProducts is true only for the source "basketRecommendation".
            _effects.emit(
                BasketDetailUIEffect.RouteToProduct(
                    product = findProduct(event.productId),
                    source = event.source,
                    isBasketRecommendedProducts = event.source == "basketRecommendation",
                    isAdTechProduct = isAdTechProduct(event.productId),
                    recoAdInfo = recoAdInfo
                )
            )
            // The click analytics is sent only when the id resolves to a product.
            findProduct(event.productId)?.let { product ->
                productClickedEventUseCase.sendBasketClickedEvent(
                    product = product,
                    isProductClickFromBottomSheet = false,
                    position = event.position,
                    source = event.source,
                    isAdTechProduct = isAdTechProduct(product.id),
                    recoAdInfo = recoAdInfo
                )
            }
        }
    }

    fun addProduct(
        product: MarketProductBO?,
        isFromRecommendedProducts: Boolean = false,
        isFromStarDeals: Boolean = false,
        isCheckoutWalkProducts: Boolean = false,
        isSubstituted: Boolean = false,
        isBasketProduct: Boolean = false,
        position: Int? = null,
        count: Int = 0,
    ) {
        // count defaults to 0 and goes to the use case as given. A null product does nothing.
        product?.let {
            viewModelScope.launch {
                val isAdTech = isAdTechProduct(product.id)
                val source = resolveSourceName(isFromRecommendedProducts, isFromStarDeals, isCheckoutWalkProducts, isAdTech, isSubstituted)
                val eventValuesForSegment = hashMapOf<BaseParams, Any?>(
                    MarketParams.StarDealsStatus to starDealsFlowScenario.isEnabled(),
                    MarketParams.StarDealsStatus to starDealsWidgetScenario.getWidgetStatus().value
                )
                addAdParams(product, eventValuesForSegment)
                val promoId = resolveSubstituteSource(isFromStarDeals, isBasketProduct, isSubstituted)
                // collect suspends until the add flow completes, so the recommended-add event
                // below goes out only after AddProductCollector has handled every emission.
                marketBasketUseCase.addProduct(
                    product,
                    promoId,
                    source,
                    count = count,
                    eventValuesForSegment = eventValuesForSegment
                ).collect(AddProductCollector(this@BasketDetailViewModel))
                if (isFromRecommendedProducts) {
                    sendProductAddedFromRecommendedEvent(product, position)
                }
            }
        }
    }

    fun showSubstituteBottomSheet(isVisible: Boolean, clickedProductId: String? = null) {
        // Inside BasketSuccess, the titles are recomputed from the current substitute variant on
        // each call. In any other state, a new BasketSuccess is created that holds only the
        // visibility, with no titles and no clicked product.
        _uiState.update { current ->
            if (current is BasketDetailUIState.BasketSuccess) {
                val data = substituteTitles()
                current.copy(
                    substituteBottomSheetModel = SubstituteBottomSheetModel(
                        isVisible = isVisible,
                        clickedProductId = clickedProductId,
                        title = data.first,
                        description = data.second,
                    )
                )
            } else {
                BasketDetailUIState.BasketSuccess(
                    substituteBottomSheetModel = SubstituteBottomSheetModel(
                        isVisible = isVisible
                    )
                )
            }
        }
    }

    fun showSnackbar(isVisible: Boolean, message: String? = null) {
        // A hidden snackbar is stored as null. Outside BasketSuccess the call changes nothing.
        _uiState.update { current ->
            if (current is BasketDetailUIState.BasketSuccess) {
                current.copy(
                    snackbar = if (isVisible) SnackbarModel(isVisible, message) else null
                )
            } else {
                current
            }
        }
    }

    /**
     * Sends the basket screen event once, with the out-of-stock product info.
     * */
    suspend fun sendBasketScreenAnalyticsEvent() {
        // The flag is set before the first suspension point, so a second call made while the first
        // is sending still returns early.
        if (analyticsSent) return
        analyticsSent = true

        val eventValues = HashMap<BaseParams, Any?>()
        eventValues.putAll(basketAnalyticsDataUseCase.buildAnalyticsParams())

        // A product counts as out of stock when its stockComponent is non-null. Example: cart [a,
        // b, c] where only b has a stock component sends OOSProducts [b] and OOSProductCount 1.
        val oosProducts = cartProducts.filter { it.stockComponent != null }.map { it.id }
        eventValues[MarketParams.OOSProducts] = oosProducts

        val oosProductCount = cartProducts.count { it.stockComponent != null }
        eventValues[MarketParams.OOSProductCount] = oosProductCount

        hasOOSProduct?.let { eventValues[MarketParams.HasOOSProduct] = it }

        analyticsHelper.sendScreenEvent(CommonScreens.Basket, configurationRepository.currentActiveService, eventValues)
    }

    fun checkIfBasketIsEmpty() {
        // Reads cartProducts as it stands. A BasketEmpty emitted while no collector is subscribed
        // is lost.
        if (cartProducts.isEmpty()) {
            viewModelScope.launch {
                _effects.emit(BasketDetailUIEffect.BasketEmpty)
            }
        }
    }

    fun sendProductAddedFromRecommendedEvent(product: MarketProductBO, position: Int?) {
        // Ad-tech products are skipped here. Their add is instead tagged through addAdParams
        // inside addProduct.
        if (!isAdTechProduct(product.id)) {
            viewModelScope.launch {
                addProductToBasketFromRecommendedEventUseCase.sendAddProductToBasketFromRecommendedEvent(
                    product = product,
                    isProductAtBasketDetail = false,
                    position = position
                )
            }
        }
    }

    fun hasLocation(): Boolean {
        // Both coordinates must be non-null, and currentLocation is read again for each one.
        val lat: Double? = currentLocation()?.latitude
        val longitude: Double? = currentLocation()?.longitude
        return lat != null && longitude != null
    }

    fun sendRecommendedListViewedEvent() {
        // The flag flips before recommendedProducts is checked. If the list is still null when the
        // UI first reports it seen, no list-viewed event is sent for this instance.
        if (recommendedListSent == false) {
            recommendedListSent = true
            viewModelScope.launch {
                recommendedProducts?.let { recommendedProducts : List<MarketProductBO> ->
                    sendRecommendedListViewedEventUseCase.sendRecommendedListViewedEvent(
                        recommendedProducts
                    )
                }
            }
        }
    }

    fun getDependencies(): MarketDependencyProvider {
        return marketDependencyProvider
    }

    // Refetches only the star-deals items and the basket; recommendations and ad-tech products are
    // not refetched.
    fun refreshAfterLoad() {
        fetchStarDealsWidgetItems()
        fetchCurrentBasket()
    }

    fun sendSponsoredProductViewedEvent(visibleProductId: List<String>?) {
        viewModelScope.launch {
            // filterAdTechProducts records what it returns as already sent, before the event use
            // case runs. When it returns null, the use case still runs with a null product list.
            val filteredAdTechProducts = filterAdTechProducts(visibleProductId)
            val adId = recoAdInfo?.adId ?: ""
            val adType = recoAdInfo?.adType ?: ""
            sponsoredProductViewedEventUseCase.execute(
                HorizontalSliderSponsoredProductViewedEventUseCase.Params(
                    productList = filteredAdTechProducts,
                    adId = adId,
                    placementName = "basket_Adtech_list",
                    adType = adType
                )
            )
        }
    }

    // showLoading runs before ClearBasketCollector collects the clear flow.
    fun clearBasket() = viewModelScope.launch {
        showLoading()
        clearBasketUseCase.execute(Unit).collect(ClearBasketCollector(this@BasketDetailViewModel))
    }

    fun sendStarDealsWidgetShownEvent() {
        val eventValuesForSegment = HashMap<BaseParams, Any?>()
        // StarDealsType gets the enum name, while StarDealsStatus gets the eligibility state
        // derived from the status value. The map is copied into a new HashMap before sending.
        eventValuesForSegment[MarketParams.StarDealsType] = starDealsWidgetScenario.getWidgetStatus().name
        eventValuesForSegment[MarketParams.StarDealsStatus] = toEligibilityState(starDealsWidgetScenario.getWidgetStatus().value)
        eventValuesForSegment[MarketParams.StarDealsShown] = true
        eventValuesForSegment[CommonParams.ServiceType] = configurationRepository.currentActiveService
        analyticsHelper.sendEventWithParams(MarketEvents.StarDealsWidget, HashMap(eventValuesForSegment))
    }

    fun clearProgressBar() {
        clearBasketProgressBarUseCase.clear()
    }

    fun sendSubstituteBottomSheetClosedEvent() {
        viewModelScope.launch {
            substituteBottomSheetClosedEventUseCase.execute()
        }
    }

    fun confirmBasket() = viewModelScope.launch {
        // confirmBasketId is passed as it is, even when null, and ConfirmBasketCollector handles
        // the result.
        confirmBasketUseCase.execute(ConfirmBasketUseCase.Params(confirmBasketId)).collect(
            ConfirmBasketCollector(
                this@BasketDetailViewModel
            )
        )
    }

    fun sendSubstituteBottomSheetOpenedEvent(productId: String) {
        viewModelScope.launch {
            substituteBottomSheetOpenedEventUseCase.execute(SubstituteBottomSheetOpenedEventUseCase.Param(productId))
        }
    }

    // Fire-and-forget; the result of the use case is not read here.
    fun createDeepLink() = viewModelScope.launch { createBasketDeepLinkUseCase.execute() }

    fun updateHorizontalWidget() {
        // The widget is built from recommendationResponse and adTechProducts with the add buttons
        // hidden. Outside BasketSuccess, a new state is created that holds only this widget.
        _uiState.update { current ->
            val widgetData = HorizontalWidgetUIData(
                title = recommendationResponse?.name,
                iconUrl = recommendationResponse?.picURL,
                backgroundColor = recommendationResponse?.sectionColor,
                headerDescription = recommendationResponse?.headerDescription,
                productList = adTechProducts.toProductUIModels(isAddButtonVisible = false)
            )
            if (current is BasketDetailUIState.BasketSuccess) {
                current.copy(horizontalWidgetUIData = widgetData)
            } else {
                BasketDetailUIState.BasketSuccess(horizontalWidgetUIData = widgetData)
            }
        }
    }

    /**
     * Returns the ids of the products that have a stock component.
     */
    fun productIdsWithStock(basketProductList: List<MarketProductBO>): List<String> =
        basketProductList
            .filter { it.stockComponent != null }
            .map { it.id }

    /**
     * Updates the UI with products from the current basket
     * */
    fun updateUiFromBasketState(state: MarketBasketState) {
        // Only a BasketSuccess is refreshed. Ids in loadingProductIds are passed to each merge
        // with the previous models. The cart list merges with true, the reco and ad-tech lists
        // with false, and the widget header is read again from recommendationResponse.
        _uiState.update { current ->
            if (current is BasketDetailUIState.BasketSuccess) {
                current.copy(
                    productList = cartProducts.mergeToProductUIModels(state.loadingProductIds, current.productList, true),
                    recoProductsUIData = RecoProductsUIData(
                        recoTitle = recoTitle,
                        productList = recommendedProducts.mergeToProductUIModels(
                            state.loadingProductIds,
                            current.recoProductsUIData?.productList ?: emptyList(),
                            false,
                        ),
                        backgroundColor = current.recoProductsUIData?.backgroundColor,
                    ),
                    substituteMap = _substituteMapState.value.markSubstitutesLoading(state.loadingProductIds),
                    horizontalWidgetUIData = HorizontalWidgetUIData(
                        title = recommendationResponse?.name,
                        iconUrl = recommendationResponse?.picURL,
                        backgroundColor = recommendationResponse?.sectionColor,
                        headerDescription = recommendationResponse?.headerDescription,
                        productList = adTechProducts.mergeToProductUIModels(
                            state.loadingProductIds,
                            current.horizontalWidgetUIData?.productList ?: emptyList(),
                            false,
                        )
                    )
                )
            } else {
                current
            }
        }
    }

    fun findProduct(productId: String): MarketProductBO? {
        // The first match wins in this order: cart, recommended, ad-tech, then fallback. A product
        // found in both the cart and the reco list resolves to the cart object.
        return cartProducts.find { it.id == productId }
            ?: recommendedProducts?.find { it.id == productId }
            ?: adTechProducts?.find { it.id == productId }
            ?: fallbackProducts.find { it.id == productId }
    }

    fun syncCountTexts() {
        // Mutates the recommended and ad-tech products in place. Each copies its cart countText,
        // or "0" when the product is not in the cart.
        recommendedProducts?.forEach { product ->
            product.countText = cartProducts.find { it.id == product.id }?.countText ?: "0"
        }
        adTechProducts?.forEach { product ->
            product.countText = cartProducts.find { it.id == product.id }?.countText ?: "0"
        }
    }

    fun setLoadingSubstituteProduct(productId: String?, isLoading: Boolean) {
        viewModelScope.launch {
            // The matching badge is made non-clickable whether isLoading is true or false.
            // Products without a badge and states other than BasketSuccess are left unchanged.
            _uiState.update { current ->
                if (current is BasketDetailUIState.BasketSuccess) {
                    val updatedProductList = current.productList.map { product ->
                        if (product.id == productId) {
                            product.copy(
                                stockStatusBadge = product.stockStatusBadge?.copy(
                                    isClickable = false,
                                    isLoading = isLoading
                                )
                            )
                        } else {
                            product
                        }
                    }
                    current.copy(productList = updatedProductList)
                } else {
                    current
                }
            }
        }
    }

    fun addAdParams(product: MarketProductBO, eventValuesForSegment: HashMap<BaseParams, Any?>) {
        // Only ad-tech products get params. AdId and AdType are added only when recoAdInfo is set.
        // AdAction is CLICK on both the add and remove paths, since both call this method.
        if (isAdTechProduct(product.id)) {
            recoAdInfo?.let { adInfo ->
                eventValuesForSegment[CommonParams.AdId] = adInfo.adId
                eventValuesForSegment[CommonParams.AdType] = adInfo.adType
            }
            eventValuesForSegment[CommonParams.AdAction] =
                GetProductAdvertisementEventParamsUseCase.AdActionType.CLICK.paramName
            product.category?.let { categoryId ->
                eventValuesForSegment[MarketParams.AdCategoryId] = categoryId
            }
            product.subCategory?.let { subCategoryId ->
                eventValuesForSegment[MarketParams.AdSubCategoryId] = subCategoryId
            }
            eventValuesForSegment[CommonParams.AdContentId] = product.id
        }
    }

    fun updateRecoProducts(recommendationList: List<RecommendationResponse>) {
        // Uses only the first recommendation, so an empty list throws IndexOutOfBoundsException.
        // The product models come from recommendedProducts, not from the argument.
        _uiState.update { current ->
            val recommendation = recommendationList[0]
            if (current is BasketDetailUIState.BasketSuccess) {
                current.copy(
                    recoProductsUIData = RecoProductsUIData(
                        recoTitle = recommendation.name,
                        productList = recommendedProducts.toProductUIModels(isAddButtonVisible = false),
                        backgroundColor = recommendation.sectionColor,
                    )
                )
            } else {
                BasketDetailUIState.BasketSuccess(
                    recoProductsUIData = RecoProductsUIData(
                        recoTitle = recommendation.name,
                        productList = recommendedProducts.toProductUIModels(isAddButtonVisible = false),
                        backgroundColor = recommendation.sectionColor,
                    )
                )
            }
        }
    }

    fun fetchAdTechProducts() {
        // Runs only with a location and with the DBL flow enabled. The coordinates were just
        // checked as non-null by hasLocation.
        if (hasLocation() && adTechDblABTestProvider.isDblFlowEnabled()) {
            val latitude : Double = currentLocation()?.latitude!!
            val longitude : Double = currentLocation()?.longitude!!
            getAdTechRecommendedProducts(
                latitude = latitude,
                longitude = longitude,
                placementType = RecommendationPlacementType.BASKET_CAMPAIGN,
            )
        }
    }

    fun getAdTechRecommendedProducts(
        latitude: Double,
        longitude: Double,
        placementType: RecommendationPlacementType,
    ) {
        // Requests one recommendation for the given placement, and AdTechRecommendedCollector
        // handles the results.
        viewModelScope.launch {
            getRecommendationItemsUseCase.execute(
                GetRecommendationItemsUseCase.Params(
                    placementType = placementType,
                    latitude = latitude,
                    longitude = longitude,
                    limit = 1
                )
            ).collect(AdTechRecommendedCollector(this@BasketDetailViewModel))
        }
    }

    fun updateBottomSheetFromBasket(result: CurrentBasketDetailResponse) {
        // Inside BasketSuccess, the sheet's visibility and clicked id are kept and its titles
        // refreshed. The product list is rebuilt from cartProducts with add buttons shown. The
        // button title is the discounted total and the subtitle the struck total.
        _uiState.update { current ->
            if (current is BasketDetailUIState.BasketSuccess) {
                val buttonUIData = ButtonUIData(
                    buttonTitle = result.basket?.totalAmountWithBasketDiscountText,
                    buttonSubTitle = result.basket?.struckTotalPriceText,
                    buttonText = resourceHelper.getString("basketpopup_continueButtonText"),
                )
                val productList = cartProducts.toProductUIModels(isAddButtonVisible = true)
                val isVisible = current.substituteBottomSheetModel?.isVisible ?: false
                val sub = substituteTitles()
                current.copy(
                    productList = productList,
                    buttonUIData = buttonUIData,
                    isFreshPickerEnable = freshProductPickerScenario.isEnabled(),
                    mixAndMatchClickable = mixAndMatchClickFlowScenario.isEnabled,
                    substituteBottomSheetModel = SubstituteBottomSheetModel(
                        isVisible,
                        current.substituteBottomSheetModel?.clickedProductId,
                        sub.first,
                        sub.second
                    )
                )
            } else {
                // The new-state branch leaves the substitute sheet model at its default.
                BasketDetailUIState.BasketSuccess(
                    productList = cartProducts.toProductUIModels(isAddButtonVisible = true),
                    buttonUIData = ButtonUIData(
                        buttonTitle = result.basket?.totalAmountWithBasketDiscountText,
                        buttonSubTitle = result.basket?.struckTotalPriceText,
                        buttonText = resourceHelper.getString("basketpopup_continueButtonText"),
                    ),
                    isFreshPickerEnable = freshProductPickerScenario.isEnabled(),
                    mixAndMatchClickable = mixAndMatchClickFlowScenario.isEnabled,
                )
            }
        }
    }

    fun resolveSourceName(
        isFromRecommendedProducts: Boolean,
        isFromStarDeals: Boolean,
        isCheckoutWalkProducts: Boolean,
        isAbTechProducts: Boolean,
        isSubstituted: Boolean,
    ): String {
        // The first true flag wins, in this order. Example: star deals and substituted both true
        // gives "star-deals"; no flag set gives "basket".
        return when {
            isFromStarDeals -> "star-deals"
            isFromRecommendedProducts -> "basketRecommendation"
            isCheckoutWalkProducts -> "min-amount-bottom-sheet"
            isAbTechProducts -> "basket_Adtech_list"
            isSubstituted -> "substitute-product-bottomsheet"
            else -> "basket"
        }
    }

    fun setRecoProducts(recoProducts: RecoProductsUIData) {
        // Outside BasketSuccess the given data is not stored.
        _uiState.update { current ->
            if (current is BasketDetailUIState.BasketSuccess) {
                current.copy(recoProductsUIData = recoProducts)
            } else {
                current
            }
        }
    }

    // Returns the launched Job, and BasketProgressBarCollector collects the progress bar flow.
    fun observeBasketProgressBar() = viewModelScope.launch {
        getBasketDetailProgressBarUseCase.getBasketProgressBar()
            .collect(BasketProgressBarCollector(this@BasketDetailViewModel))
    }

    fun syncSubstituteCounts() {
        // Substitute product counts are copied from the cart, with "0" for products not in the
        // cart. A null entry stays null, and an entry with a null product list gets an empty list.
        _substituteMapState.update { current ->
            current.mapValues { (_, sub) ->
                sub?.copy(
                    products = sub.products?.map { product ->
                        val basketProduct = cartProducts.find { it.id == product.id }
                        if (basketProduct != null) {
                            product.copy(countText = basketProduct.countText)
                        } else {
                            product.copy(countText = "0")
                        }
                    } ?: emptyList()
                )
            }
        }
    }

    fun fetchCurrentBasket() {
        viewModelScope.launch {
            // The checkout walk follows the star-deals flow, the new minimum basket amount follows
            // the mix-and-match flow, and the substitute variant follows the currently active
            // service, all read at call time.
            val params = GetCurrentBasketDetailUseCase.Param(
                isMarketButtonClick = true,
                isCheckoutWalkEnabled = starDealsFlowScenario.isEnabled(),
                isNewMinBasketAmountEnabled = mixAndMatchFlowScenario.isEnabled,
                substituteVariant = getVariantForService(
                    configurationRepository.currentActiveService,
                    substituteProductScenarioG10,
                    substituteProductScenarioG30,
                ),
            )
            getCurrentBasketUseCase.execute(params)
                .collect(CurrentBasketCollector(this@BasketDetailViewModel))
        }
    }

    fun fetchRecommendedProducts(
        latitude: Double,
        longitude: Double,
        placementType: RecommendationPlacementType,
    ) {
        // Asks for one recommendation at the given placement. RecommendedProductsCollector gets
        // both the launched scope and this view model.
        viewModelScope.launch {
            getRecommendationItemsUseCase.execute(
                GetRecommendationItemsUseCase.Params(
                    placementType = placementType,
                    latitude = latitude,
                    longitude = longitude,
                    limit = 1
                )
            ).collect(RecommendedProductsCollector(this, this@BasketDetailViewModel))
        }
    }

    fun resolveSubstituteSource(
        isFromStarDeals: Boolean,
        isBasketProduct: Boolean,
        isSubstituted: Boolean,
    ): String? {
        // The first true case wins. Example: a basket product gives null when no cart product has
        // a stock component, and being substituted outranks being a basket product.
        return when {
            isFromStarDeals -> "star-deals"
            isSubstituted -> "basket-bottomsheet-substitute-product"
            isBasketProduct && hasStockComponentInBasket() -> "basket-substitute-products"
            else -> null
        }
    }

    fun fetchStarDealsWidgetItems() = viewModelScope.launch {
        // Does nothing unless the star-deals flow is enabled. The coordinates come from
        // userLocation, which is fixed at construction and may be null.
        if (starDealsFlowScenario.isEnabled()) {
            val request = StarDealsWidgetRequest(
                latitude = userLocation?.latitude,
                longitude = userLocation?.longitude,
                isPromoSortingEnabled = promoSortingFlowScenario.isSortingEnabled(),
                starDealsType = starDealsWidgetScenario.getWidgetStatus().value,
            )
            starDealsSingletonManagerUseCase.getStarPromoWidgetItems(request)
                .collect(StarDealsCollector(this@BasketDetailViewModel))
        }
    }

    // Returns a title and description pair. The plain available variant has a title only, the
    // directly available variant has both, and the unavailable variant has neither.
    fun substituteTitles(): Pair<String?, String?> = when (
        resolveSubstituteVariant(activeServiceProvider, substituteProductScenarioG10, substituteProductScenarioG30)
    ) {
        SubstituteVariantEnum.SUBSTITUTE_AVAILABLE ->
            resourceHelper.getString("basket_product_substitute_bottom_sheet_title") to null
        SubstituteVariantEnum.SUBSTITUTE_DIRECTLY_AVAILABLE -> {
            resourceHelper.getString("basket_product_substitute_bottom_sheet_title_variant") to
                resourceHelper.getString("basket_product_substitute_bottom_sheet_description_variant")
        }
        SubstituteVariantEnum.SUBSTITUTE_UNAVAILABLE -> null to null
    }

    fun fetchSubstituteProduct(productId: String) {
        // Without a location, nothing is requested for this product. Otherwise each product id is
        // its own request, with limit 1 and the id passed in.
        val location = currentLocation() ?: return
        viewModelScope.launch {
            getRecommendationItemsUseCase.execute(
                GetRecommendationItemsUseCase.Params(
                    placementType = RecommendationPlacementType.SUBSTITUTE_PRODUCT,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    limit = 1,
                    productId = productId,
                )
            ).collect(SubstituteProductCollector(this@BasketDetailViewModel, productId))
        }
    }

    /**
     * Updates the substitute state map based on the current basket products list.
     * Adds a loading entry for every basket product that has a stock component and requests
     * substitute recommendations for those products.
     */
    fun updateSubstituteProducts(basketProductList: List<MarketProductBO>) {
        val productIdsWithStock = productIdsWithStock(basketProductList)

        // Adds a loading entry per stocked product. With Map plus, a key equal to an existing one
        // replaces its value, and insertion order is kept.
        _substituteMapState.update { current ->
            current + productIdsWithStock.associate {
                findProduct(it).toProductUIModel(false) to SubstituteUIData(true, false, emptyList())
            }
        }

        // One request is launched per stocked product id, so three stocked products start three
        // requests.
        productIdsWithStock.forEach { productId -> fetchSubstituteProduct(productId) }

        if (substituteDirectlyAvailable) {
            // The flag is cleared before the emptiness check, so the one chance to open the sheet
            // is spent even when the map is empty. When it opens, it points at the first key in
            // insertion order.
            substituteDirectlyAvailable = false
            if (_substituteMapState.value.isNotEmpty()) {
                val firstKey = _substituteMapState.value.keys.firstOrNull()
                showSubstituteBottomSheet(true, firstKey?.id)
            }
        }
    }

    /**
     * Returns the ad tech products among the given ids that were not reported before,
     * or null when the float button is visible or there is nothing new to report.
     */
    fun filterAdTechProducts(productIds: List<String>?): List<MarketProductBO>? {
        // Example: ad-tech [x, y, z] with visible [y, z, w] and nothing sent returns [y, z] and
        // records both ids. A later call with [z] finds nothing new and returns null.
        if (floatButtonVisible) return null
        if (productIds.isNullOrEmpty() || adTechProducts.isNullOrEmpty()) return null
        val visibleAdTechProducts = adTechProducts!!.filter { productIds.contains(it.id) }
        val notSentProducts = visibleAdTechProducts.filter { !substituteSentIds.contains(it.id) }
        substituteSentIds.addAll(notSentProducts.map { it.id })
        return if (notSentProducts.isNotEmpty()) notSentProducts else null
    }

    fun loadWalkthroughItems(): ArrayList<StarDealsWalkthroughItemResponseModel>? {
        // Returns null once the seen flag is stored as true. Otherwise it reads the stored list,
        // using the class name as the type name.
        return if (keyValueStore.getBoolean("market_star_deal_promo_walkthrough_seen")) {
            null
        } else {
            val typeName = StarDealsWalkthroughItemResponseModel::class.java.name
            keyValueStore.getList<StarDealsWalkthroughItemResponseModel>("market_star_deal_promo_walkthrough_items", typeName)
        }
    }

    fun handleUIEvent(basketDetailUIEvent: BasketDetailUIEvent) {
        // For add and remove, the product flags come from the event's source string. Only
        // "basket", "basketRecommendation" and "basket-bottomsheet-substitute-product" set a flag,
        // and any other source takes the plain path.
        when (basketDetailUIEvent) {
            BasketDetailUIEvent.ConfirmClicked -> confirmBasket()
            is BasketDetailUIEvent.AddProduct -> addProduct(
                product = findProduct(basketDetailUIEvent.productId),
                isFromRecommendedProducts = basketDetailUIEvent.source == "basketRecommendation",
                isSubstituted = basketDetailUIEvent.source == "basket-bottomsheet-substitute-product",
                isBasketProduct = basketDetailUIEvent.source == "basket",
                position = basketDetailUIEvent.position
            )
            is BasketDetailUIEvent.RemoveProduct -> {
                // When a substitute key for this product has a badge status of 2, the basket is
                // fetched again instead of removing the product.
                val currentSubstituteList = _substituteMapState.value.keys
                val hasConflict = currentSubstituteList.any {
                    it?.id == basketDetailUIEvent.productId && it?.stockStatusBadge?.status == 2
                }
                if (hasConflict) {
                    fetchCurrentBasket()
                    return
                }
                removeProduct(
                    product = findProduct(basketDetailUIEvent.productId),
                    isFromRecommendedProducts = basketDetailUIEvent.source == "basketRecommendation",
                    isBasketProduct = basketDetailUIEvent.source == "basket",
                    isSubstituted = basketDetailUIEvent.source == "basket-bottomsheet-substitute-product",
                )
            }
            is BasketDetailUIEvent.ProductClicked -> routeProductDetail(basketDetailUIEvent)
            BasketDetailUIEvent.BackClicked -> viewModelScope.launch {
                _effects.emit(BasketDetailUIEffect.GoBack)
            }
            BasketDetailUIEvent.ClearBasketClicked -> clearBasket()
            BasketDetailUIEvent.StarDealsClicked -> viewModelScope.launch {
                _effects.emit(BasketDetailUIEffect.RouteToStarDeals)
            }
            BasketDetailUIEvent.FloatButtonClicked -> trackFloatingWidgetTapped()
            is BasketDetailUIEvent.MixAndMatchClicked -> {
                basketDetailUIEvent.promoId?.let { promoId ->
                    viewModelScope.launch {
                        _effects.emit(BasketDetailUIEffect.RouteToMixAndMatch(promoId))
                    }
                }
            }

            is BasketDetailUIEvent.VisibleProductsChanged -> {
                // The ids are stored first so a later float-button change can resend them.
                visibleProductIds = basketDetailUIEvent.productIds
                sendSponsoredProductViewedEvent(visibleProductIds)
            }
            is BasketDetailUIEvent.FloatButtonVisibility -> {
                // Changing visibility resends the event for the last visible ids, which
                // filterAdTechProducts allows only while the button is hidden.
                floatButtonVisible = basketDetailUIEvent.isVisible
                sendSponsoredProductViewedEvent(visibleProductIds)
            }
            is BasketDetailUIEvent.SubstituteClicked -> {
                // The sheet opens for the clicked product, then the opened event is sent.
                showSubstituteBottomSheet(true, clickedProductId = basketDetailUIEvent.productId)
                sendSubstituteBottomSheetOpenedEvent(basketDetailUIEvent.productId)
            }
            BasketDetailUIEvent.SubstituteBottomSheetDismissed -> {
                showSubstituteBottomSheet(false)
                sendSubstituteBottomSheetClosedEvent()
            }
            BasketDetailUIEvent.HideSnackbar -> showSnackbar(false)
            is BasketDetailUIEvent.ProductHidden -> {
                // The product is hidden first so the emptiness check sees the shortened cart.
                hideProduct(basketDetailUIEvent.productId)
                checkIfBasketIsEmpty()
            }
            BasketDetailUIEvent.RecommendedProductsListSeen -> sendRecommendedListViewedEvent()
        }
    }

    fun initBuyNowPayLater() {
        viewModelScope.launch {
            // The token is stored even when it is null. Without a client id or a token, the
            // manager is not created, and bnplManager stays unassigned.
            bnplToken = paymentManager.getBnplToken()
            val clientId = clientRepository.client.id
            val deviceId = configurationRepository.createUniqueDeviceIdForEmptyUsers()
            clientId?.let { id ->
                val userToken = clientRepository.client.countryCode + clientRepository.client.gsm
                val operationToken = bnplToken ?: return@let
                // The timeout falls back to 10000 ms when the helper returns none for the active
                // service. The user token joins the country code and the GSM.
                bnplManager = BNPLManagerRegistry.create(
                    bnplManagerFactory = bnplManagerFactory,
                    userId = id,
                    deviceId = deviceId,
                    operationToken = operationToken,
                    timeOut = BuyNowPayLaterHelper.getTimeoutForServiceType(configurationRepository.currentActiveService)?.toLong() ?: 10000L,
                    basketId = orderRepository.getCurrentOrder()?.id ?: "",
                    serviceType = configurationRepository.currentActiveService,
                    userToken = userToken
                )
                // The amount is converted to minor units and truncated toward zero. Example: 12.5
                // becomes "1250" and 12.345 becomes "1234"; with no current order, 0.0 gives "0".
                bnplManager.initialize(
                    ((orderRepository.getCurrentOrder()?.totalChargedAmount ?: 0.0) * 100).toInt().toString()
                )
            }
        }
    }

    fun initManager(activity: MarketBaseActivity) {
        // Does nothing unless the payment manager is available. initialize runs only when the
        // manager is not yet initialized, and the settings and activity are applied before the
        // payment options are fetched.
        if (paymentManager.isAvailable()) {
            viewModelScope.launch {
                paymentManager.apply {
                    if (!isInitialized())
                        initialize()
                    setPaymentFlowType(7)
                    setClickFrom("getCards")
                    setActivity(activity)

                    fetchPaymentOptionsFlow()
                }
            }
        }
    }

    fun isAdTechProduct(productId: String): Boolean {
        // Returns false when there is no ad-tech list.
        val adTechProductId = adTechProducts ?: return false
        return adTechProductId.any { it.id == productId }
    }

    fun hasStockComponentInBasket(): Boolean {
        // True when any cart product has a non-null stockComponent, which resolveSubstituteSource
        // reads for basket products.
        return cartProducts.any { it.stockComponent != null }
    }
}
