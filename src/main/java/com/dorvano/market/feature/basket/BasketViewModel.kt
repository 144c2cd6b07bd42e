/*
 * Runs the basket screen. It turns results from the basket, star-deal, recommendation and payment
 * use cases into UI states and one-off events, and it stores tooltip progress in a key-value
 * store. View actions such as add, remove, clear and confirm launch use cases, and every event
 * they emit passes through onUpdateBasketEvent, which maps it to a UiStateModel, a prompt, an
 * error or a refresh. Basket detail fetches cache products and prices in fields, and
 * updateProductsCount later turns those into CurrentOrder or CurrentOrderIsEmpty. Tooltips follow
 * a fixed priority chain gated by stored seen flags, and star-deal revisit counting shares keys
 * with that chain.
 */
package com.dorvano.market.feature.basket

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.StarDealsWidgetRequest
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.util.helper.BuyNowPayLaterHelper
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.usecase.basket.ClearBasketDeepLinkUseCase
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.ClearBasketUseCase
import com.dorvano.market.domain.usecase.basket.ConfirmBasketUseCase
import com.dorvano.market.domain.usecase.basket.CreateBasketDeepLinkUseCase
import com.dorvano.market.domain.usecase.basket.FloatingWidgetTappedEventUseCase
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentBasketDetailUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase
import com.dorvano.market.domain.usecase.basket.SendRecommendedListViewedEventUseCase
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager
import com.dorvano.market.domain.usecase.basket.UpdateBasketProductsInMemoryUseCase
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase
import com.dorvano.market.domain.usecase.basket.events.BasketRedirectionCheckoutEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.basket.abtest.WidgetStatusEnum
import com.dorvano.market.feature.basket.highlight.TooltipType
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.dorvano.market.util.MarketFirebaseTTIConfig
import com.dorvano.payment.bnpl.domain.BNPLManager
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory
import com.dorvano.payment.bnpl.registry.BNPLManagerRegistry
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model. The use cases and A/B scenarios come from the constructor.
 * configurationRepository, keyValueStore, analyticsManager, clientRepository, orderRepository,
 * storeRepositoryProvider, stringProvider and the prompt and error helpers are not declared in
 * this class, so they are reached through MarketBaseViewModel.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
        private val clearBasketDeepLinkUseCase: ClearBasketDeepLinkUseCase,
        private val clearBasketProgressBarUseCase: ClearBasketProgressBarUseCase,
        private val clearBasketUseCase: ClearBasketUseCase,
        private val confirmBasketUseCase: ConfirmBasketUseCase,
        internal val createBasketDeepLinkUseCase: CreateBasketDeepLinkUseCase,
        private val floatingWidgetTappedEventUseCase: FloatingWidgetTappedEventUseCase,
        private val getBasketProgressBarUseCase: GetBasketProgressBarUseCase,
        private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
        private val starDealsSingletonManagerUseCase: StarDealsUseCaseManager,
        internal val productClickedEventUseCase: ProductClickedEventUseCase,
        internal val sendRecommendedListViewedEventUseCase: SendRecommendedListViewedEventUseCase,
        internal val updateBasketUseCase: UpdateBasketUseCase,
        private val getCurrentBasketDetailUseCase: GetCurrentBasketDetailUseCase,
        private val basketRedirectionCheckoutEventUseCase: BasketRedirectionCheckoutEventUseCase,
        internal val saveCurrentOrderUseCase: SaveCurrentOrderUseCase,
        internal val updateBasketProductsInMemoryUseCase: UpdateBasketProductsInMemoryUseCase,
        private val sendBasketErrorSegmentEventUseCase: SendBasketErrorSegmentEventUseCase,
        internal val starDealsFlowScenario: StarDealsFlowScenario,
        internal val starDealsWidgetScenario: StarDealsWidgetScenario,
        private val isMixAndMatchFlowScenario: MixAndMatchFlowScenario,
        private val promoSortingFlowScenario: PromoSortingFlowScenario,
        addressRepository: AddressRepository,
        private val marketDependencyProvider: MarketDependencyProvider,
        private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
        private var paymentManager: MarketPaymentManager,
        internal val memoryDataStore: MemoryDataStore,
        private val bnplManagerFactory: BNPLManagerFactory
) : MarketBaseViewModel(marketDependencyProvider) {
  // Single state stream for the screen. A StateFlow keeps only its latest value and skips a value
  // equal to the current one. That is why onUpdateBasketEvent and confirmBasket reset it to
  // Default before new events, so a repeated equal state still counts as a change.
  private val uiStateFlow = MutableStateFlow<UiStateModel>(UiStateModel.Default)
  // extraBufferCapacity of 1 lets one value wait for a slow collector, so emit does not suspend.
  // With no subscriber the value is dropped, because replay is 0.
  private val starDealsSharedFlow = MutableSharedFlow<StarDealsSharedModel>(extraBufferCapacity = 1)
  // Same buffering as the star-deals stream; carries bottom-sheet requests raised by basket update
  // events.
  private val freshProductPickerSharedFlow = MutableSharedFlow<FreshProductPickerSharedModel>(extraBufferCapacity = 1)
  // Assigned only inside initGetirPayLater, and only when a client id and a JWT exist; it must be
  // assigned before any use.
  private lateinit var bnplManager: BNPLManager
  // Armed when the current order changes and consumed by animateAmount, so the amount animates
  // once per change.
  private var animateBasketAmount: Boolean = false
  // Last position passed to onSmoothScroll; 0 means nothing has been recorded yet and suppresses
  // the SmoothScroll emission.
  private var lastScrollPosition: Int = 0
  // Cached from the latest basket detail together with the two prices below; updateProductsCount
  // reads all three to build CurrentOrder.
  private var currentProducts: List<MarketProductBO>? = null
  private var totalPrice: String? = null
  // Set when the latest star-deal add came from the star-products flow; while it is true,
  // onSmoothScroll never emits SmoothScroll.
  private var starDealAppliedFromStarProducts: Boolean = false
  // value for starDeal widget revisit Count
  private var starDealsRevisitCount: Int = 0
  private var struckTotalPrice: String? = null
  private var starDealWidgetLoading: Boolean = true
  // Pending debounce job of onBasketScrollChangeListener; every new scroll event cancels and
  // replaces it.
  private var scrollJob: Job? = null
  // Debounce window in milliseconds for recommended-button state updates.
  private var scrollDebounceMillis = 100L
  // Snapshot of the shared star promo response, taken at the last product add or widget fetch;
  // isStarPromoResponseUnchanged compares against it to avoid refetching.
  private var lastStarPromoResponse: StarPromoResponse? = null
  private var confirmBasketId: String? = null
  // Turned off while a tooltip is on screen and turned back on in onTooltipDismissed; exposed
  // through isScrollEnabled.
  private var scrollEnabled: Boolean = true
  // Latitude and Longitude for starDeals UseCases
  private val latLon: LatLon? = when (addressRepository.getDestinationAddress() != null) {
    true -> {
      addressRepository.getDestinationAddress()?.latLon
    }
    else -> clientRepository.getClientLocation()
  }

  // While true, a CurrentOrderChanged event skips refetching the progress bar.
  private var basketProgressBarActive: Boolean = false

  // Token fetched from the payment manager in initGetirPayLater; BNPL setup goes ahead only when
  // it is non-null.
  private var jwtToken: String? = null
  // Sent, wrapped in a one-element list, with the floating widget tap event.
  private var recommendationWidgetId: String? = null

  // Starts time-to-interactive tracking for the basket page of the active service. When the
  // star-deals flow is enabled, it also seeds the revisit counter if it has never been seeded.
  init {
    initTaskTracker(MarketFirebaseTTIConfig.MarketBasketPage(activeServiceType))
    if (starDealsFlowScenario.isEnabled()) {
      initStarDealsRevisitCount()
    }
  }

  // No buffer and no replay. emit suspends until every collector has taken the value, and the
  // value is lost when nobody is subscribed. Because the emit runs inside the debounce job, a new
  // scroll event that cancels the job during that suspension drops the pending state.
  private val recommendedButtonStateFlow = MutableSharedFlow<RecommendedButtonStateModel>()

  private fun readActiveServiceType(): Int {
    // Current service type.
    return configurationRepository.currentActiveService
  }

  // Requests basket-placement recommendations with a limit of 1 for the current service's
  // destination coordinates. Nothing is requested when the coordinates, the latitude or the
  // longitude are null, and getServiceLatLon is called once per coordinate.
  private fun fetchRecommendedProducts() {
    // Get recommended products.
    getServiceLatLon()?.latitude?.let { latitude ->
      getServiceLatLon()?.longitude?.let { longitude ->
        getRecommendedProducts(RecommendationPlacementType.BASKET, latitude, longitude, 1)
      }
    }
  }

  // Builds the seen-event payload in order: the seen count, the badge flag, the product id (only
  // for non-revisit highlights), badge types of the cached basket products, the revisit flag and
  // the revisit count. The star-deal fields are then appended before the event is sent.
  suspend fun sendWalkthroughTooltipSeenEvent(product: MarketProductBO, isHighlightRevisit: Boolean) {
    // Sends highlight revisit event
    val properties = HashMap<Any, Any?>()
    // count always 1, since using market-product-star-deals-revisit-count and market-product-star-deals-revisit-last-date to check amount of revisit.
    properties[CommonParams.SeenCount] = 1
    // True only for a non-blank applied badge text; for example "" or null gives false.
    properties[MarketParams.IsBadgedPromoApplied] = product.badgeInfo?.basketBadgeApplied.isNullOrBlank().not()
    if (!isHighlightRevisit) properties[CommonParams.ProductId] = product.id
    // Uses the products from the last basket detail fetch; gives an empty list if nothing has been
    // cached yet.
    properties[MarketParams.BadgeType] = getBadgeTypes(currentProducts)
    properties[MarketParams.StarDealsRevisit] = isHighlightRevisit
    properties[MarketParams.StarDealsRevisitCount] = starDealsRevisitCount
    properties[CommonParams.ServiceType] = configurationRepository.currentActiveService
    // addBadgeRelatedDataToParameters collects the current-order flow, so the event is sent only
    // after that collection finishes.
    addBadgeRelatedDataToParameters(properties, false)
    analyticsManager.sendEvent(MarketEvents.WalkthroughHighlightSeen, properties)
  }

  // Adds one unit, because the second Param argument true means increase, via
  // updateProductInBasket. That call launches its own coroutine, so the job returned here ends
  // before the update does. The star-products flag is set only when isFromStarDeals is true and is
  // never cleared here. The shared response is snapshotted so a later refreshBasket can tell
  // whether star deals changed.
  fun increaseProductCountInOrder(
    isFromRecommendedProducts: Boolean,
    isFromStarDeals: Boolean,
    product: MarketProductBO?,
    productPosition: Int,
    promoId: String? = null,
    isCheckoutWalkProducts: Boolean? = false,
    selectedSubCategoryName: String? = null
  ) = viewModelScope.launch {
    // Add a product to the basket with promo parameter.
    val response = StarDealsUseCaseManager.starPromoResponse
    if (isFromStarDeals) setStarDealAppliedFromStarProducts(true)
    if (response != null) lastStarPromoResponse = response
    updateProductInBasket(
      UpdateBasketUseCase.Param(
        product, true, isFromRecommendedProducts, productPosition,
        promoId, isCheckoutWalkProducts, selectedSubCategoryName
      )
    )
  }

  // Sets the origin flag first in every case, then adds the product only when a shared star promo
  // response exists and its state equals ELIGIBLE's value; otherwise nothing is added.
  fun increaseStarDealsProductCountInOrder(
    product: MarketProductBO?,
    productPosition: Int,
    promoId: String? = null,
    isAppliedFromStarProducts: Boolean = true
  ) = viewModelScope.launch {
    // Star deal product clicked
    setStarDealAppliedFromStarProducts(isAppliedFromStarProducts)
    StarDealsUseCaseManager.starPromoResponse?.run {
      if (state == StarDealEligibility.ELIGIBLE.value) {
        increaseProductCountInOrder(false, true, product, productPosition, promoId)
      }
    }
  }

  // Increments the stored counter up to MAX_STAR_DEALS_REVISIT_COUNT. For example, stored 2
  // becomes 3, while stored 3 stays 3.
  private fun increaseStarDealsRevisitCount() {
    val revisitCount = keyValueStore.getInt("market_product_star_deals_revisit_count")
    if (revisitCount < MAX_STAR_DEALS_REVISIT_COUNT) {
      keyValueStore.putInt("market_product_star_deals_revisit_count", revisitCount + 1)
    }
  }

  // Fetches a JWT, then builds and initializes the BNPL manager only when the client has an id and
  // the token is non-null. The max amount falls back to 10000 when the helper returns none, and
  // the order id falls back to an empty string. The initial amount is totalChargedAmount times
  // 100, truncated to an integer string. For example, 12.345 gives "1234", and no order gives "0".
  fun initGetirPayLater() {
    // BNPL Widget
    viewModelScope.launch {
      setJwtToken(paymentManager.fetchJwtToken())
      val clientId = clientRepository.getClient().id
      val deviceId = configurationRepository.createUniqueDeviceIdForEmptyUsers()
      clientId?.let {
        val gsmNumber = clientRepository.getClient().countryCode + clientRepository.getClient().gsm
        getJwtToken()?.let { jwtToken ->
          bnplManager = BNPLManagerRegistry.createManager(
            bnplManagerFactory,
            clientId,
            deviceId,
            jwtToken,
            BuyNowPayLaterHelper.getMaxAmount(configurationRepository.currentActiveService)?.toLong() ?: 10000L,
            orderRepository.getCurrentOrder()?.id.orEmpty(),
            configurationRepository.currentActiveService,
            gsmNumber
          )
          bnplManager.initialize(
            ((orderRepository.getCurrentOrder()?.totalChargedAmount ?: 0.0) * 100).toInt().toString()
          )
        }
      }
    }
  }

  // Loads payment cards only when the payment manager says cards should be fetched. It first
  // initializes the manager if needed, then sets the source type, function name and activity, and
  // only after that starts fetchPaymentOptionsFlow. BNPL setup runs separately whenever BNPL is
  // enabled for the active service.
  fun initManager(activity: MarketBaseActivity) {
    // get payment cards
      if (paymentManager.shouldFetchCards()) {
        viewModelScope.launch {
          if (!paymentManager.isInitialized())
            paymentManager.initialize()
          paymentManager.setSourceType(7)
          paymentManager.setInitializationFunctionName("getCards")
          paymentManager.setActivity(activity)
          paymentManager.fetchPaymentOptionsFlow()
        }
      }

    if (BuyNowPayLaterHelper.isEnabled(configurationRepository.currentActiveService))
      initGetirPayLater()
  }

  fun isStarDealAppliedFromStarProducts(): Boolean = starDealAppliedFromStarProducts

  // Returns false when either response is missing, so a first visit or a cleared shared response
  // always counts as changed. Otherwise it compares the two with StarPromoResponse's equals.
  fun isStarPromoResponseUnchanged(): Boolean {
    val response = StarDealsUseCaseManager.starPromoResponse ?: return false
    val lastResponse = lastStarPromoResponse ?: return false
    return response == lastResponse
  }

  // Persists the seen flag for the given type. For the discount pair and the star-deal pair it
  // then checks whether both halves are seen and, if so, sets the group flag. Mix-and-match and
  // revisit set the session flag directly. Every type also sets the basket seen-once flag, which
  // blocks all tooltips in shouldShowTooltip until resetBasketTooltipSeenOnce clears it.
  private fun markTooltipAsSeen(tooltipType: TooltipType) {
    // set shown once
    when (tooltipType) {
      TooltipType.APPLIED -> {
        keyValueStore.putBoolean("market_product_discount_tooltip_applied_seen", true)
        checkDiscountTooltipsSeen()
      }
      TooltipType.UNAPPLIED -> {
        keyValueStore.putBoolean("market_product_discount_tooltip_unapplied_seen", true)
        checkDiscountTooltipsSeen()
      }
      TooltipType.STAR_DEALS_ELIGIBLE -> {
        keyValueStore.putBoolean("market_product_star_deals_eligible_seen", true)
        checkStarDealsTooltipsSeen()
      }
      TooltipType.STAR_DEALS_UNELIGIBLE -> {
        keyValueStore.putBoolean("market_product_star_deals_uneligible_seen", true)
        checkStarDealsTooltipsSeen()
      }
      TooltipType.MIX_AND_MATCH -> {
        keyValueStore.putBoolean("market_tooltip_seen_once_in_session", true)
        keyValueStore.putBoolean("market_product_mix_and_match_seen", true)
      }
      TooltipType.STAR_DEALS_REVISIT -> {
        keyValueStore.putBoolean("market_tooltip_seen_once_in_session", true)
        keyValueStore.putBoolean("market_product_star_deals_revisit_seen", true)
      }
    }
    keyValueStore.putBoolean("market_basket_tooltip_seen_once", true)
  }

  // requestCode is not inspected; any returning result refreshes basket detail.
  fun onActivityResult(requestCode: Int) = viewModelScope.launch {
    getCurrentBasketDetail()
  }

  // Each call cancels the pending job, so only the last call in a burst emits. For example, scroll
  // events at 0, 40 and 90 ms produce one emission at about 190 ms.
  fun onBasketScrollChangeListener(isScrollFromRecommendedProductsSets: Boolean, hasRecommendedProducts: Boolean) {
    scrollJob?.cancel()
    scrollJob = viewModelScope.launch {
      delay(scrollDebounceMillis)
      recommendedButtonStateFlow.emit(
        getRecommendedButtonState(isScrollFromRecommendedProductsSets, hasRecommendedProducts)
      )
    }
  }

  // Writes into the caller's map. Star deals count as shown only when the flow scenario is enabled
  // and the widget variant value is 1; the status comes from the shared star promo response. The
  // fields are rewritten for every emitted order, so the map ends with the last emission's values.
  // Product ids are null when there is no order or no products.
  private suspend fun addBadgeRelatedDataToParameters(data: HashMap<Any, Any?>, includeProductIds: Boolean) {
    val isStarDealsEnabled = starDealsFlowScenario.isEnabled()
    val isStarDealsWidgetShown = starDealsWidgetScenario.getVariant().value == 1
    getCurrentOrderUseCase.execute().collect { currentOrder ->
      // star deals and product related parameters.
      data[MarketParams.StarDealsShown] = isStarDealsEnabled && isStarDealsWidgetShown
      data[MarketParams.StarDealsStatus] = getStarDealEligibility().name
      if (includeProductIds) {
        data[CommonParams.ProductId] = currentOrder?.products?.map { it.id }
      }
    }
  }

  // The screen view goes out only after the current-order collection inside sendAnalyticsEvent has
  // finished.
  fun onCreate(source: String?) = viewModelScope.launch {
    // Send basket screen view event.
    sendAnalyticsEvent(source)
  }

  // The flag is cleared before the emission, so a second call while this one is running does not
  // animate again.
  internal fun animateAmount() = viewModelScope.launch {
    if (shouldAnimateBasketAmount()) {
      setShouldAnimateBasketAmount(false)
      uiStateFlow.emit(UiStateModel.AnimateBasketAmount)
    }
  }

  fun onProductItemClicked(product: MarketProductBO?, isFromRecommendedProducts: Boolean, position: Int) = viewModelScope.launch {
    // Product clicked
    productClickedEventUseCase.invoke(
      ProductClickedEventUseCase.Params(
        product, isFromRecommendedProducts, position,
        configurationRepository.currentActiveService
      )
    )
  }

  // Sets the overall discount flag and the session flag only once both the applied and the
  // unapplied discount tooltips have been seen. That overall flag is what unlocks the star-deal
  // tooltips in shouldShowTooltip.
  fun checkDiscountTooltipsSeen() {
    if (keyValueStore.getBoolean("market_product_discount_tooltip_applied_seen") && keyValueStore.getBoolean("market_product_discount_tooltip_unapplied_seen")) {
      keyValueStore.putBoolean("market_product_discount_tooltip_seen", true)
      keyValueStore.putBoolean("market_tooltip_seen_once_in_session", true)
    }
  }

  // Every resume refetches star-deal widget items when the flow is enabled.
  fun onResume() = viewModelScope.launch {
    fetchStarDeals()
  }

  // Same two-part check for the eligible and ineligible star-deal tooltips. Their group flag
  // unlocks the mix-and-match and revisit tooltips.
  fun checkStarDealsTooltipsSeen() {
    if (keyValueStore.getBoolean("market_product_star_deals_eligible_seen") && keyValueStore.getBoolean("market_product_star_deals_uneligible_seen")) {
      keyValueStore.putBoolean("market_star_deals_tooltip_seen", true)
      keyValueStore.putBoolean("market_tooltip_seen_once_in_session", true)
    }
  }

  // Emits only when a nonzero previous position exists, the new position is larger, and the last
  // star deal was not applied from star products. For example: last 0 and new 5 gives no emit;
  // last 3 and new 5 emits; last 5 and new 3 gives no emit. The new position is stored in every
  // case.
  fun onSmoothScroll(position: Int) = viewModelScope.launch {
    if (getLastScrollPosition() != 0 && position > getLastScrollPosition() && !isStarDealAppliedFromStarProducts())
      uiStateFlow.emit(UiStateModel.SmoothScroll)
    setLastScrollPosition(position)
  }

  // Set by markTooltipAsSeen and by the two group checks; no code in this class sets it back to
  // false.
  fun isTooltipSeenOnceInSession(): Boolean {
    return keyValueStore.getBoolean("market_tooltip_seen_once_in_session")
  }

  // Handles the event streams from update, clear and confirm. Resetting to Default first means an
  // incoming state equal to the previous one still reaches collectors as a change.
  internal fun onUpdateBasketEvent(event: UpdateBasketEventNew, shouldAnimateRecommendedProducts: Boolean) = viewModelScope.launch {
    uiStateFlow.value = UiStateModel.Default
    when (event) {
      is UpdateBasketEventNew.OnNewPromoApplied -> {
        uiStateFlow.emit(UiStateModel.StartContinueButtonDiscountAppliedAnimation)
      }
      is UpdateBasketEventNew.CurrentOrderChanged -> {
        // Arms the amount animation before the detail refetch, so the CurrentOrder that the fetch
        // produces triggers one animation. The progress bar is refetched only while none is marked
        // active.
        setShouldAnimateBasketAmount(true)
        checkFavoriteProducts()
        getCurrentBasketDetail()
        if (!basketProgressBarActive)
          getBasketProgressBar()
        fetchStarDeals()
      }
      is UpdateBasketEventNew.OnShowFreshProductPickerBottomSheet -> {
        // The bottom sheet is requested only when the event carries params; events with null
        // params are ignored.
        event.updateBasketUseCaseParams?.let {
          freshProductPickerSharedFlow.emit(FreshProductPickerSharedModel.OnShowFreshProductPickerBottomSheet(it))
        }
      }
      is UpdateBasketEventNew.DestinationAddressNeeded -> showError(event.errorCode)
      is UpdateBasketEventNew.HasErrorCode -> {
        // Only a non-null code converted to Int reaches showError.
        event.errorCode?.toInt()?.let {
          showError(it)
        }
      }
      is UpdateBasketEventNew.HasPromptAndClickCallback -> prompt(event.promptModel, event.promptClickCallback)
      is UpdateBasketEventNew.HasPromptOnly -> showPrompt(event.promptModel)
      is UpdateBasketEventNew.ProductButtonStatusChanged -> {
        // Re-emits the order state from the cached products and prices instead of refetching
        // basket detail.
        if (shouldAnimateRecommendedProducts)
          uiStateFlow.value = UiStateModel.AnimateRecommendedProducts
        updateProductsCount()
        onBasketUpdated()
      }
      UpdateBasketEventNew.RestartRequired -> restartRequired()
      UpdateBasketEventNew.CurrentRecommendedProductsChanged -> {
        // Goes through fetchRecommendedProducts, so it uses the basket placement and a limit of 1.
        getRecommendedProducts()
      }
      UpdateBasketEventNew.IgnoreCase -> {
        // Ignore these cases. View depends on other events.
      }
      is UpdateBasketEventNew.CurrentPromoProductsChanged -> updatePromoProducts(event.productList)
      is UpdateBasketEventNew.InSufficientProductCount,
      is UpdateBasketEventNew.InSufficientStock -> {
        //Not Handled
      }
    }
  }

  /**
   * get current star deal eligibility based on StarPromoResponse
   */
  fun getStarDealEligibility(): StarDealEligibility {
    // State 1, any unknown state, and a missing response all map to NON_ELIGIBLE; only 2 gives
    // ELIGIBLE and only 3 gives APPLIED.
    return when (StarDealsUseCaseManager.starPromoResponse?.state) {
      1 -> StarDealEligibility.NON_ELIGIBLE
      2 -> StarDealEligibility.ELIGIBLE
      3 -> StarDealEligibility.APPLIED
      else -> StarDealEligibility.NON_ELIGIBLE
    }
  }

  // Clearing this flag is the only step in this class that lets tooltips pass shouldShowTooltip
  // again after one has been shown.
  fun resetBasketTooltipSeenOnce() {
    keyValueStore.putBoolean("market_basket_tooltip_seen_once", false)
  }

  /**
   * Checks whether the star deals revisit limit is not reached yet and marks the revisit tooltip as seen
   */

  fun checkStarDealsRevisit(): Boolean {
    // Also refreshes the in-memory count that walkthrough events send. With 3 stored (the cap) it
    // returns false and leaves the seen flag untouched; with 0 to 2 stored it returns true and
    // sets the seen flag if it is not already set.
    starDealsRevisitCount = keyValueStore.getInt("market_product_star_deals_revisit_count")
    if (starDealsRevisitCount >= MAX_STAR_DEALS_REVISIT_COUNT)
      return false
    if (!keyValueStore.getBoolean("market_product_star_deals_revisit_seen"))
      keyValueStore.putBoolean("market_product_star_deals_revisit_seen", true)
    return true
  }

  private fun saveModelName(modelName: String) {
    memoryDataStore.setModelName(modelName)
  }

  // Refetches star deals only when the shared response differs from the last snapshot or either
  // one is missing; basket detail is refetched every time.
  fun refreshBasket() {
    // Refresh necessary items in case of view changes.
    if (!isStarPromoResponseUnchanged())
      fetchStarDeals()
    getCurrentBasketDetail()
  }

  private fun updateAvailableCategories(currentOrder: GetirMergeOrderBO, availableProductsList: List<MarketProductBO>?) {
    currentOrder.getProducts()?.map { it.id }?.let { productIds ->
      memoryDataStore.updateCategoriesByProducts(
        availableProductsList?.filter { it.id !in productIds }?.toCollection(ArrayList())
      )
    }
  }

  fun getDependencyProvider(): MarketDependencyProvider = marketDependencyProvider

  // Each event from the clear stream is handled by onUpdateBasketEvent, with recommended-product
  // animation off.
  fun clearBasket() = viewModelScope.launch {
    clearBasketUseCase.execute(Unit).collect { event ->
      onUpdateBasketEvent(event, false)
    }
  }

  // Null ids are ignored, so a stored id is never overwritten with null.
  fun saveTransactionId(transactionId: String?) {
    transactionId?.run {
      memoryDataStore.setTransactionId(this)
    }
  }

  fun clearBasketProgressBar() {
    clearBasketProgressBarUseCase.execute()
  }

  // Unlike the walkthrough events, this payload includes the current order's product ids; source
  // is added only when it is non-null.
  private suspend fun sendAnalyticsEvent(source: String?) {
    // Product list from the basket analytics.
    val properties = HashMap<Any, Any?>()
    addBadgeRelatedDataToParameters(properties, true)
    source?.let {
      properties[CommonParams.Source] = it
    }
    analyticsManager.sendScreenView(CommonScreens.Basket, configurationRepository.currentActiveService, properties)
  }

  // Resets the state to Default, then handles each confirm event through onUpdateBasketEvent using
  // whatever confirmBasketId holds.
  fun confirmBasket(source: String) = viewModelScope.launch {
    uiStateFlow.value = UiStateModel.Default
    confirmBasketUseCase.execute(ConfirmBasketUseCase.Params(confirmBasketId)).collect { event ->
      onUpdateBasketEvent(event, false)
    }
  }

  // Only the error code and name vary. The source is fixed to the basket-detail error source, the
  // screen label is "basket", and the remaining fields are null.
  internal suspend fun sendBasketErrorSegmentEvent(errorCode: Int?, errorName: String?) {
    sendBasketErrorSegmentEventUseCase.execute(
      SendBasketErrorSegmentEventUseCase.Params(
        null,
        errorCode,
        errorName,
        BasketErrorSource.BasketDetail.value,
        "basket",
        null,
        null
      )
    )
  }

  fun createDeepLink() = viewModelScope.launch {
    createBasketDeepLinkUseCase.execute()
  }

  fun sendBasketRedirectionEvent(priceWithCoupon: Double? = null, priceWithoutCoupon: Double? = null, isCheckoutWalk: Boolean? = null) {
    viewModelScope.launch {
      basketRedirectionCheckoutEventUseCase.execute(
        BasketRedirectionCheckoutEventUseCase.Params(
          priceWithCoupon,
          priceWithoutCoupon,
          isCheckoutWalk
        )
      )
    }
  }

  // Same as increaseProductCountInOrder but with the increase flag false. It does not set the
  // star-products flag or snapshot the star promo response.
  fun decreaseProductCountInOrder(
    isFromRecommendedProducts: Boolean,
    isFromStarDeals: Boolean,
    product: MarketProductBO?,
    productPosition: Int,
    promoId: String? = null,
    isCheckoutWalkProducts: Boolean? = false,
    selectedSubCategoryName: String? = null
  ) = viewModelScope.launch {
    updateProductInBasket(
      UpdateBasketUseCase.Param(
        product, false, isFromRecommendedProducts, productPosition,
        promoId, isCheckoutWalkProducts, selectedSubCategoryName
      )
    )
  }

  // Having recommended products decides check versus hide, and the scroll source picks the sets
  // variant. Products and sets gives RecommendedSetsCheck; products only gives RecommendedCheck;
  // sets without products gives RecommendedSetsHide; neither gives RecommendedHide.
  private fun getRecommendedButtonState(isScrollFromRecommendedProductsSets: Boolean, hasRecommendedProducts: Boolean): RecommendedButtonStateModel =
          when {
            hasRecommendedProducts && isScrollFromRecommendedProductsSets -> RecommendedButtonStateModel.RecommendedSetsCheck
            hasRecommendedProducts -> RecommendedButtonStateModel.RecommendedCheck
            isScrollFromRecommendedProductsSets -> RecommendedButtonStateModel.RecommendedSetsHide
            else -> RecommendedButtonStateModel.RecommendedHide
          }

  fun sendRecommendedListViewedEvent(recommendedProductList: List<MarketProductBO>) = viewModelScope.launch {
    // Recommended product list is viewed.
    sendRecommendedListViewedEventUseCase.execute(recommendedProductList)
  }

  fun floatingWidgetTapped() = viewModelScope.launch {
    // The widget id may be null; it is sent as a one-element list under the basketRecommendation
    // label.
    floatingWidgetTappedEventUseCase.execute(arrayListOf(recommendationWidgetId), "basketRecommendation")
  }

  // Unlike addBadgeRelatedDataToParameters, the caller supplies the shown value and the widget
  // variant name is added. The map is copied into a new HashMap before it is sent.
  fun sendStarDealsWidgetEvent(starDealsShown: Boolean) {
    val properties = hashMapOf<Any, Any?>()
    properties[MarketParams.StarDealsType] = starDealsWidgetScenario.getVariant().name
    properties[MarketParams.StarDealsStatus] = getStarDealEligibility().name
    properties[MarketParams.StarDealsShown] = starDealsShown
    properties[CommonParams.ServiceType] = configurationRepository.currentActiveService
    analyticsManager.sendEvent(MarketEvents.StarDealsWidget, HashMap(properties))
  }

  /**
   * Get Badge Type from Product's Badge Info
   */
  internal fun getBadgeTypes(products: List<MarketProductBO>?): List<String> {
    val list = mutableListOf<String>()

    products?.forEach {
      // Conditions are checked in order, so each product gets exactly one label. Mechanic 1 beats
      // an applied amount, which beats a promo id; for example, a product with both
      // promoAppliedAmount and promoId is labelled star-deals. The output has one entry per
      // product in input order, and null input gives an empty list.
      when {
        (it.badgeInfo?.promoMechanicFeature == 1) -> list.add("Mix and Match")
        (it.badgeInfo?.promoAppliedAmount != null) -> list.add("star-deals")
        (it.badgeInfo?.promoId != null) -> list.add("PD")
        else -> list.add("No Badge")
      }
    }

    return list
  }

  // Marks the walkthrough as completed, with device type and service, plus the star-deal fields
  // but no product ids.
  suspend fun sendWalkthroughTooltipClosedEvent() {
    val properties = HashMap<Any, Any?>()
    properties[CommonParams.WalkthroughCompleted] = true
    properties[CoreParams.DeviceType] = CommonCons.Android.value
    properties[CommonParams.ServiceType] = configurationRepository.currentActiveService
    addBadgeRelatedDataToParameters(properties, false)
    analyticsManager.sendEvent(MarketEvents.WalkthroughHighlightClosed, properties)
  }

  // A service type of 0 is recorded in Crashlytics as a non-fatal exception, and the fetch still
  // goes ahead. Each emitted status replaces the state with BasketProgressBarData.
  fun getBasketProgressBar() = viewModelScope.launch {
    if (configurationRepository.currentActiveService == 0)
      FirebaseCrashlytics.getInstance().recordException(Throwable("BasketViewModel Service type: ${configurationRepository.currentActiveService}"))
    getBasketProgressBarUseCase.execute().collect { basketProgressBarStatus ->
      uiStateFlow.value = UiStateModel.BasketProgressBarData(basketProgressBarStatus)
    }
  }

  fun isScrollEnabled() = scrollEnabled

  fun setScrollEnabled(z: Boolean) {
    scrollEnabled = z
  }

  fun setBasketProgressBarActive(active: Boolean) {
    basketProgressBarActive = active
  }

  // Starts a service trace, then requests basket detail with the star-deal and mix-and-match flags
  // read from their scenarios; the first and last booleans are fixed. Each emission caches the
  // products and both prices, then launches updateProductsCount in a child coroutine so the
  // collector is not held up.
  fun getCurrentBasketDetail() = viewModelScope.launch {
    startServiceTrace("market-current-basket-service")
    getCurrentBasketDetailUseCase.execute(
      GetCurrentBasketDetailUseCase.Param(
        true,
        starDealsFlowScenario.isEnabled(),
        isMixAndMatchFlowScenario.isEnabled,
        false
      )
    ).collect { basketDetail ->
      currentProducts = basketDetail.products
      totalPrice = basketDetail.totalPrice
      struckTotalPrice = basketDetail.struckTotalPrice
      launch { updateProductsCount() }
    }
  }

  fun setJwtToken(s: String?) {
    jwtToken = s
  }

  // Looks up the store repository for the current active service on every call, so the coordinates
  // follow a service switch. latLon, by contrast, is fixed at construction.
  fun getServiceLatLon() = getStoreRepository(readActiveServiceType()).getDestinationLatLon()

  fun setLastScrollPosition(i: Int) {
    lastScrollPosition = i
  }

  // Points the scroll two items above the target when at least two items exist on each side;
  // otherwise it uses the index itself. With 10 items (lastIndex 9): index 5 gives 3, index 1
  // gives 1, index 8 gives 8, and -1 stays -1.
  private fun getTooltipScrollIndex(index: Int, productsList: List<MarketProductBO>): Int {
    return if (2 <= index && index <= productsList.lastIndex - 2) index - 2 else index
  }

  fun setStarDealAppliedFromStarProducts(z: Boolean) {
    starDealAppliedFromStarProducts = z
  }

  fun getSuggestionTitle(): String {
    return stringProvider.getString("basket_market_suggestion_title")
  }

  // Once a week has passed since the stored last date, or no date is stored, it bumps the capped
  // counter and clears the revisit seen flag so the revisit tooltip can qualify again.
  fun updateStarDealsRevisit() {
    keyValueStore.getInt("market_product_star_deals_revisit_count")
    if (isStarDealsRevisitWeekPassed()) {
      increaseStarDealsRevisitCount()
      keyValueStore.putBoolean("market_product_star_deals_revisit_seen", false)
    }
  }

  fun getLatLon(): LatLon? = latLon

  fun setShouldAnimateBasketAmount(z: Boolean) {
    animateBasketAmount = z
  }

  private fun getStoreRepository(serviceIdentifier: Int): StoreRepository {
    return storeRepositoryProvider.getRepository(serviceIdentifier)
  }


  // A persisted flag ensures the counter is zeroed only the first time; after that the stored
  // count is kept.
  fun initStarDealsRevisitCount() {
    // only needs to run once
    if (!keyValueStore.getBoolean("market_product_star_deals_revisit_count_set_once")) {
      keyValueStore.putInt("market_product_star_deals_revisit_count", 0)
      keyValueStore.putBoolean("market_product_star_deals_revisit_count_set_once", true)
    }
  }

  fun getJwtToken() = jwtToken

  fun setStarDealsRevisitCount(i: Int) {
    starDealsRevisitCount = i
  }

  fun getFreshProductPickerFlow(): SharedFlow<FreshProductPickerSharedModel> = freshProductPickerSharedFlow

  // A missing timeout, or one below 1,800,000 ms, falls back to that minimum; for example 600,000
  // becomes 1,800,000, while 3,600,000 is kept. A restart is requested when more time than that
  // has passed since the last location update.
  fun checkRestartTimeout() {
    val restartTimeout = configurationRepository.config?.restartTimeout?.takeIf { it >= MIN_RESTART_TIMEOUT_MILLIS }
            ?: MIN_RESTART_TIMEOUT_MILLIS
    if (Calendar.getInstance().timeInMillis - configurationRepository.lastLocationUpdateTime > restartTimeout) {
            restartRequired()
    }
  }
  fun getStarDealsFlow(): SharedFlow<StarDealsSharedModel> = starDealsSharedFlow

  /**
   * check whether the tooltip of the given type should be shown
   */
  private fun shouldShowTooltip(tooltipType: TooltipType, productsList: List<MarketProductBO>): Boolean {
    val isProductDiscountDeliveredTooltipAppliedSeen: Boolean =
            keyValueStore.getBoolean("market_product_discount_tooltip_applied_seen")
    val isProductDiscountDeliveredTooltipUnappliedSeen: Boolean =
            keyValueStore.getBoolean("market_product_discount_tooltip_unapplied_seen")
    val isActualStarDealsTooltipEligibleSeen: Boolean =
            keyValueStore.getBoolean("market_product_star_deals_eligible_seen")
    val isActualStarDealsTooltipUnEligibleSeen: Boolean =
            keyValueStore.getBoolean("market_product_star_deals_uneligible_seen")
    val isMixAndMatchTooltipSeen: Boolean =
            keyValueStore.getBoolean("market_product_mix_and_match_seen")
    val isRevisitStarDealsTooltipSeen: Boolean =
            keyValueStore.getBoolean("market_product_star_deals_revisit_seen")
    val isProductDiscountTooltipSeen: Boolean = keyValueStore.getBoolean("market_product_discount_tooltip_seen")
    val isStarDealsTooltipSeen: Boolean = keyValueStore.getBoolean("market_star_deals_tooltip_seen")
    val isTooltipSeenOnce: Boolean = keyValueStore.getBoolean("market_basket_tooltip_seen_once")
    // The flags form a chain. Discount tooltips need the discount group flag unset. Star-deal
    // tooltips need it set and their own group flag unset. Mix-and-match needs both group flags
    // set, and revisit additionally needs mix-and-match seen. The basket seen-once flag blocks
    // every type.
    return when (tooltipType) {
      // Only products with an applied badge and a mechanic other than 1 qualify, which matches the
      // index search in showTooltip.
      TooltipType.APPLIED ->
        (!isProductDiscountDeliveredTooltipAppliedSeen
                && !isProductDiscountTooltipSeen
                && !isTooltipSeenOnce
                && productsList.any {
          it.badgeInfo?.basketBadgeApplied != null && it.badgeInfo?.promoMechanicFeature != 1
        })
      TooltipType.UNAPPLIED ->
        (!isProductDiscountDeliveredTooltipUnappliedSeen
                && !isProductDiscountTooltipSeen
                && !isTooltipSeenOnce
                && productsList.any {
          it.badgeInfo?.basketBadgeNonApplied != null && it.badgeInfo?.promoMechanicFeature != 1
        })
      // The star-deal types depend on the shared response's eligibility, not on the products; the
      // APPLIED state qualifies for neither.
      TooltipType.STAR_DEALS_ELIGIBLE ->
        (!isActualStarDealsTooltipEligibleSeen
                && isProductDiscountTooltipSeen
                && !isTooltipSeenOnce
                && !isStarDealsTooltipSeen
                && (getStarDealEligibility() == StarDealEligibility.ELIGIBLE))
      TooltipType.STAR_DEALS_UNELIGIBLE ->
        (!isActualStarDealsTooltipUnEligibleSeen
                && isProductDiscountTooltipSeen
                && !isTooltipSeenOnce
                && !isStarDealsTooltipSeen
                && (getStarDealEligibility() == StarDealEligibility.NON_ELIGIBLE))
      TooltipType.MIX_AND_MATCH ->
        (!isMixAndMatchTooltipSeen
                && isProductDiscountTooltipSeen
                && !isTooltipSeenOnce
                && isStarDealsTooltipSeen
                && productsList.any {
          it.badgeInfo?.promoMechanicFeature == 1
        })
      // Revisit looks at neither products nor eligibility; checkTooltips also requires the revisit
      // limit not to be reached.
      TooltipType.STAR_DEALS_REVISIT ->
        (!isRevisitStarDealsTooltipSeen
                && isProductDiscountTooltipSeen
                && !isTooltipSeenOnce
                && isStarDealsTooltipSeen
                && isMixAndMatchTooltipSeen)
    }
  }

  fun getUiState(): StateFlow<UiStateModel> = uiStateFlow

  /**
   * shows the first tooltip that should be shown,
   * if there is no tooltip to show, the star deals walkthrough is shown
   */
  fun checkTooltips(productsList: List<MarketProductBO>) {
    // Once any group completes, or a mix-and-match or revisit tooltip has been shown, no tooltip
    // or walkthrough is offered for the rest of the session.
    if (isTooltipSeenOnceInSession()) return
    // The order sets priority: unapplied discount before applied, ineligible star deal before
    // eligible, then mix-and-match, then revisit. When revisit qualifies but the limit is reached,
    // nothing is shown. The walkthrough appears only when no branch matches.
    when {
      shouldShowTooltip(TooltipType.UNAPPLIED, productsList) -> showTooltip(productsList, TooltipType.UNAPPLIED)
      shouldShowTooltip(TooltipType.APPLIED, productsList) -> showTooltip(productsList, TooltipType.APPLIED)
      shouldShowTooltip(TooltipType.STAR_DEALS_UNELIGIBLE, productsList) -> showTooltip(productsList, TooltipType.STAR_DEALS_UNELIGIBLE)
      shouldShowTooltip(TooltipType.STAR_DEALS_ELIGIBLE, productsList) -> showTooltip(productsList, TooltipType.STAR_DEALS_ELIGIBLE)
      shouldShowTooltip(TooltipType.MIX_AND_MATCH, productsList) -> showTooltip(productsList, TooltipType.MIX_AND_MATCH)
      shouldShowTooltip(TooltipType.STAR_DEALS_REVISIT, productsList) -> if (checkStarDealsRevisit()) showTooltip(productsList, TooltipType.STAR_DEALS_REVISIT)
      else -> uiStateFlow.value = UiStateModel.ShowStarDealWalkthrough
    }
  }

  fun getLastScrollPosition(): Int {
    return lastScrollPosition
  }

  /**
   * finds the index of the product the tooltip points to, disables scroll, shows the tooltip and marks it as seen
   */
  private fun showTooltip(
    productsList: List<MarketProductBO>,
    tooltipType: TooltipType
  ) {
    // Star-deal and revisit types use index 0. For the others, indexOfFirst returns -1 when no
    // product matches, which the matching checks in shouldShowTooltip exclude when both run on the
    // same list.
    val indexOfProduct = when (tooltipType) {
      TooltipType.APPLIED ->
        productsList.indexOfFirst {
          it.badgeInfo?.basketBadgeApplied != null && (it.badgeInfo?.promoMechanicFeature != 1)
        }
      TooltipType.MIX_AND_MATCH ->
        productsList.indexOfFirst {
          it.badgeInfo?.promoMechanicFeature == 1
        }
      TooltipType.UNAPPLIED ->
        productsList.indexOfFirst {
          it.badgeInfo?.basketBadgeNonApplied != null && (it.badgeInfo?.promoMechanicFeature != 1)
        }
      else -> 0
    }
    // Scroll stays disabled until onTooltipDismissed. The tooltip is marked seen when it is
    // displayed, not when it is dismissed, so it does not come back even if it is never dismissed.
    setScrollEnabled(false)
    uiStateFlow.value = UiStateModel.ShowProductDiscountTooltip(
      indexOfProduct,
      productsList,
      tooltipType,
      getTooltipScrollIndex(indexOfProduct, productsList)
    )
    markTooltipAsSeen(tooltipType)
  }

  fun getRecommendedButtonStateFlow(): SharedFlow<RecommendedButtonStateModel> = recommendedButtonStateFlow

  /**
   * enables scroll after the tooltip is dismissed, for STAR_DEALS_REVISIT the star deals revisit data is updated
   */
  fun onTooltipDismissed(tooltipType: TooltipType) {
    if (tooltipType == TooltipType.STAR_DEALS_REVISIT)
      updateStarDealsRevisit()
    setScrollEnabled(true)
    // EnableScroll replaces the tooltip state, so a later collector no longer sees the tooltip.
    uiStateFlow.value = UiStateModel.EnableScroll
  }

  override fun onCleared() {
    super.onCleared()
    scrollJob?.cancel()
  }

  // Shared by increase and decrease; every update event is handled with recommended-product
  // animation off.
  fun updateProductInBasket(updateBasketUseCaseParams: UpdateBasketUseCase.Param) = viewModelScope.launch {
    updateBasketUseCase.execute(updateBasketUseCaseParams).collect { event ->
      onUpdateBasketEvent(event, false)
    }
  }

  fun getRecommendedProducts() = viewModelScope.launch {
    fetchRecommendedProducts()
  }

  // A non-empty cached list emits CurrentOrder with both prices, which must be non-null at that
  // point, and then launches animateAmount. A null or empty list emits CurrentOrderIsEmpty.
  private suspend fun updateProductsCount() {
    currentProducts?.takeIf { it.isNotEmpty() }?.apply {
      uiStateFlow.emit(UiStateModel.CurrentOrder(totalPrice!!, struckTotalPrice!!, this))
      animateAmount()
    } ?: run {
      uiStateFlow.emit(UiStateModel.CurrentOrderIsEmpty)
    }
  }

  fun getRecommendedProducts(type: RecommendationPlacementType, latitude: Double, longitude: Double, limit: Int) {
    // Get recommended products based on type.
    viewModelScope.launch {
      // Every state the recommendation use case emits is written straight into uiStateFlow,
      // replacing whatever basket state was current.
      getRecommendationItemsUseCase.execute(
        GetRecommendationItemsUseCase.Params(type, latitude, longitude, limit)
      ).collect { state ->
        uiStateFlow.value = state
      }
    }
  }

  fun shouldAnimateBasketAmount(): Boolean = animateBasketAmount

  fun getStarDealsRevisitCount(): Int = starDealsRevisitCount

  /**
   * fetches star deals widget items if the star deals flow is enabled
   */
  fun fetchStarDeals() {
    if (starDealsFlowScenario.isEnabled()) getStarPromoWidgetItems()
  }

  fun getWidgetStatus(): WidgetStatusEnum = starDealsWidgetScenario.getVariant()

  // Sends the coordinates fixed at construction together with the promo sorting variant and the
  // widget variant value. A null response emits StarWidgetIsEmpty; any other response becomes the
  // new snapshot used by isStarPromoResponseUnchanged.
  private fun getStarPromoWidgetItems() = viewModelScope.launch {
    starDealsSingletonManagerUseCase.execute(
      StarDealsWidgetRequest(
        getLatLon()?.latitude,
        getLatLon()?.longitude,
        promoSortingFlowScenario.getVariant(),
        starDealsWidgetScenario.getVariant().value,
      )
    ).collect { response ->
      if (response == null) handleWidgetError() else lastStarPromoResponse = response
    }
  }

  // Returns null once the walkthrough is marked seen; otherwise returns the stored list, typed
  // through the model's class name.
  fun getStarDealWalkthroughItems(): ArrayList<StarDealsWalkthroughItemResponseModel>? {
    return if (keyValueStore.getBoolean("market_star_deal_promo_walkthrough_seen")) {
      null
    }
    else {
      keyValueStore.getList(
        "market_star_deal_promo_walkthrough_items",
        StarDealsWalkthroughItemResponseModel::class.java.name
      )
    }
  }

  // Launches its own coroutine so callers need not suspend; with no collector subscribed, the
  // value is dropped.
  fun handleWidgetError() {
    viewModelScope.launch {
      starDealsSharedFlow.emit(StarDealsSharedModel.StarWidgetIsEmpty)
    }
  }

  // A stored 0, meaning never set, counts as passed. Otherwise at least 7 × 86,400,000 =
  // 604,800,000 ms must have passed since the stored time.
  fun isStarDealsRevisitWeekPassed(): Boolean {
    return with(keyValueStore.getLong("market_product_star_deals_revisit_last_date")) {
      if (this == 0L) true else (System.currentTimeMillis() - this) >= 7.days.inWholeMilliseconds
    }
  }

  companion object {
    /**
     * Cap for the stored revisit counter: increments stop at 3, and checkStarDealsRevisit returns
     * false from 3 on.
     */
    private const val MAX_STAR_DEALS_REVISIT_COUNT = 3
    /**
     * Floor for the configured restart timeout: 1,800,000 ms, which is 30 minutes.
     */
    private const val MIN_RESTART_TIMEOUT_MILLIS = 1_800_000L
  }

  /**
   * UI states of the basket screen
   */
  sealed class UiStateModel {
    data class BasketProgressBarData(
      val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus,
    ) : UiStateModel()

    data class CurrentOrder(
      val totalPrice: String,
      val struckTotalPrice: String,
      val productList: List<MarketProductBO>,
    ) : UiStateModel()

    data class CurrentUsualRecommendedProducts(
      val productList: List<MarketProductBO>,
      val headerTitle: String,
    ) : UiStateModel()

    data class CurrentSetsRecommendedProducts(
      val productList: List<MarketProductBO>,
      val headerTitle: String,
      val viewAllText: String,
    ) : UiStateModel()

    data class RouteToProduct(
      val product: MarketProductBO,
      val source: String,
      val isFromRecommendedProducts: Boolean,
    ) : UiStateModel()

    /**
     * index is the product the tooltip points at; scrollIndex is where the list scrolls, up to two
     * items earlier.
     */
    data class ShowProductDiscountTooltip(
      val index: Int,
      val productList: List<MarketProductBO>,
      val tooltipType: TooltipType,
      val scrollIndex: Int,
    ) : UiStateModel()

    /**
     * A plain class rather than a data class, so two instances with the same flag are not equal
     * and each one is a new StateFlow value.
     */
    class RouteToCheckout(val isNewCheckoutEnabled: Boolean) : UiStateModel()

    data class RouteToCheckoutWalk(
      val source: String,
      val latitude: Double,
      val longitude: Double,
      val headerText: String,
      val minAmountCheckResponse: GetMinAmountNotMetCheckResponse,
    ) : UiStateModel()

    object EmptyRecommendedProductsList : UiStateModel()
    object CurrentOrderIsEmpty : UiStateModel()
    object EmptyRecommendedProductsSetsList : UiStateModel()
    /**
     * Initial state, and the neutral value written before handling new events.
     */
    object Default : UiStateModel()
    object AnimateBasketAmount : UiStateModel()
    object AnimateRecommendedProducts : UiStateModel()
    object StartContinueButtonDiscountAppliedAnimation : UiStateModel()
    object EnableScroll : UiStateModel()
    object SmoothScroll : UiStateModel()
    object RouteToActivation : UiStateModel()
    object RouteToLogin : UiStateModel()
    object ShowStarDealWalkthrough : UiStateModel()
  }

  sealed class StarDealsSharedModel {
    data class StarWidgetProducts(val starWidget: StarPromoResponse, val starDealsWidgetProducts: List<Any>) : StarDealsSharedModel()
    /**
     * Emitted by handleWidgetError when the widget fetch returns a null response.
     */
    data object StarWidgetIsEmpty : StarDealsSharedModel()
  }
  sealed class FreshProductPickerSharedModel {
    data class OnShowFreshProductPickerBottomSheet(val updateBasketUseCaseParams: UpdateBasketUseCase.Param): FreshProductPickerSharedModel()
  }

  // One object for each combination of having recommended products and the scroll source;
  // getRecommendedButtonState chooses among them.
  sealed class RecommendedButtonStateModel {
    object RecommendedSetsCheck : RecommendedButtonStateModel()
    object RecommendedCheck : RecommendedButtonStateModel()
    object RecommendedHide : RecommendedButtonStateModel()
    object RecommendedSetsHide : RecommendedButtonStateModel()
  }
}
