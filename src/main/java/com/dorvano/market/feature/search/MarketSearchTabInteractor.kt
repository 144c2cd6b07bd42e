/*
 * Runs the market search tab. It turns typed text, tapped popular or recent keywords, and chosen
 * predictions into product searches, and waits one second before each search. It sends the request
 * through the active store repository, picks a result layout from the returned DTO and publishes
 * it as a SearchViewState. Tap handlers set trigger flags such as isPopularKeywordTapped,
 * hasTappedKeyword, isTextChanged and autoSuggestSelected, and onSearchQueryChanged reads those
 * flags and clears them once a search starts. All background work runs in one main-dispatcher
 * scope that onDestroyed cancels. Some layouts are written to viewStateFlow and others to
 * _viewState, so each reader sees only the flow it reads.
 */
package com.dorvano.market.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MoveBasketComponentBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.category.ManageSponsoredProductViewedEventUseCase
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.search.GetPredictionsUseCase
import com.dorvano.market.domain.usecase.search.GetSearchMoveBasketComponentUseCase
import com.dorvano.market.domain.usecase.search.SendAutoCompleteShownEventUseCase
import com.dorvano.market.feature.common.Event
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider
import com.dorvano.market.feature.search.abtest.MarketSearchABTestProvider
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowType
import com.dorvano.market.feature.search.event.HighlightProductsEvent
import com.dorvano.market.feature.search.usecase.SearchRecommendationListViewedUseCase
import com.dorvano.market.feature.search.usecase.SendSearchResultListedEventUseCase
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.mapper.MarketFilterMapper
import com.dorvano.market.ui.mapper.PredictionMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.models.ProductModel
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.ui.model.MarketFilterUIModel
import com.dorvano.market.ui.model.OutOfStockComponentItem
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.PredictionBO
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.PredictionUIModel
import com.dorvano.market.ui.model.PredictionWithBadgeUIModel
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.common.util.MarketSearchSource
import com.dorvano.common.util.TextUtils
import com.dorvano.core.domain.model.dto.SearchInitialDataDTO
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.ui.model.SearchErrorListItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import com.dorvano.market.ui.model.RedirectionComponentItem
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.market.ui.model.SubscriptionBannerListItem
import com.dorvano.commonfeatures.utils.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import kotlinx.coroutines.cancel
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.delay
import java.util.Locale
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.domain.usecase.recommendation.RecommendationPlacementType

/**
 * Tab interactor for market search. mainThread, configurationRepository and logger are plain
 * constructor parameters that the init block copies into base-class properties. The second
 * base-constructor argument is passed as null. Every other collaborator is kept as a property and
 * used directly by the methods below.
 */
class MarketSearchTabInteractor(
    private val mParentInteractorInput: MarketMainInteractorInput,
    private val mOutput: MarketMainInteractorOutput,
    mainDispatcher: CoroutineDispatcher,
    mainThread: MainThread?,
    configurationRepository: ConfigurationRepository,
    private val mAddressRepository: AddressRepository,
    val clientRepository: ClientRepository,
    private val mMarketRepositoryProvider: MarketRepositoryProvider,
    private val mKeyValueDataStore: KeyValueDataStore,
    logger: Logger?,
    private val mResourceHelper: ResourceHelper,
    private val marketSearchABTestProvider: MarketSearchABTestProvider,
    private val marketFilterMapper: MarketFilterMapper,
    private val sendSearchResultListedEventUseCase: SendSearchResultListedEventUseCase,
    private val searchRecommendationListViewedUseCase: SearchRecommendationListViewedUseCase,
    private val updateBasketUseCase: MarketChangeProductCountUseCase,
    private val getProductConfigUseCase: GetProductConfigForKeyUseCase,
    private val productABTestProvider: ProductAbTestProvider,
    private val getPredictionsUseCase: GetPredictionsUseCase,
    val sendAutoCompleteShownEventUseCase: SendAutoCompleteShownEventUseCase,
    private val predictionMapper: PredictionMapper,
    val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val manageSponsoredProductViewedEventUseCase: ManageSponsoredProductViewedEventUseCase,
    private val marketDependencyProvider: MarketDependencyProvider,
    private val getSearchMoveBasketUseCase: GetSearchMoveBasketComponentUseCase
) : MarketBaseTabInteractor(
    mParentInteractorInput,
    null,
    configurationRepository,
    clientRepository
), MarketSearchTabInteractorInput {
    // Every launch in this class runs here on mainDispatcher. onDestroyed cancels the scope, and
    // after that any later launch on it starts no work.
    val scope = CoroutineScope(mainDispatcher)
    var analyticsProducts: List<MarketProductBO> = ArrayList()

    /**
     * Search result listing referrer info, tab by default
     */
    var searchReferrer: String = SegmentSource.SOURCE_TAB.value
    // The A/B provider is asked once, on first read. Later changes in the provider are not seen
    // during this interactor's lifetime.
    private val autoCompleteEnabled: Boolean by lazy { marketSearchABTestProvider.isAutoCompleteEnabled() }
    // With one extra buffer slot and DROP_OLDEST, emitting never suspends. During a burst of
    // scrolls only the newest pending position waits for the collector set up in init.
    private val scrollDataFlow = MutableSharedFlow<ScrollData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Copies the constructor-only collaborators into the base class first, then starts collecting
    // scroll positions in scope for the life of the interactor.
    init {
        this.mainThread = mainThread
        this.configurationRepository = configurationRepository
        this.logger = logger
        // For each scroll event, recommendation visibility is recomputed only when recommendations
        // exist. Sponsored-product view tracking runs on every event, whether or not there are
        // recommendations.
        scrollDataFlow.onEach { scrollData ->
            if (recommendationItems.isNotEmpty()) {
                // True when a real position is known and lies before itemCount. For example, with
                // itemCount 12, position 8 gives true and position 12 gives false.
                val isRecommendationBelowViewPort =
                    isItemPositionVisible(scrollData.lastCompletelyVisibleItemPosition)
                setRecommendationBelowViewport(isRecommendationBelowViewPort)
                // -1 means no item is completely visible, so viewport-change reporting waits until
                // a real position arrives. The below-viewport flag is still stored for that event.
                if (scrollData.lastCompletelyVisibleItemPosition != -1) {
                    onRecommendationViewportChanged(isRecommendationBelowViewPort)
                }
            }
            // Passing false marks these as scroll-driven views, not views from the initial popular
            // screen.
            sendSponsoredProductViewed(
                scrollData.firstVisibleItemPosition,
                scrollData.lastCompletelyVisibleItemPosition,
                false
            )
        }.launchIn(scope)
    }

    private var listItems: List<Any> = emptyList()
    internal var highlightProducts: ArrayList<MarketProductBO> = ArrayList()
    val lastRecommendedItems: MutableList<Any> = ArrayList()
    private var recommendationItems: List<Any> = ArrayList()
    private val viewedSponsoredProducts: MutableList<Any> = ArrayList()
    // When not empty, this is sent as the transaction id of the recommended-list-viewed event.
    internal var previousKeyword = ""
    // -1 until set. It is sent as the pre-search source in pre-search analytics and as preSource
    // on highlight count changes.
    internal var preSearchSource = -1
    // When not empty, this is sent as the model name of the recommended-list-viewed event.
    internal var predictionQuery = ""
    internal var deeplinkText = ""
    internal var popularKeyword = ""
    private var searchTitle = ""
    var modelName = ""
    private var highlightText = ""
    private var bannerText = ""
    private var historyText = ""
    internal var headerProductTitle = ""
    private var searchOrigin = ""
    private var promotionText = ""
    // -1 means "unknown", and with that value isItemPositionVisible is false for every position.
    // buildSearchProductList sets it, appendMoveBasketItemToResults adds one, and getTabIndex
    // returns it.
    var itemCount = -1
    private var lastVisiblePosition = -1
    // Receives the result of checkClientLocation. The read-only view of it is
    // locationAvailability.
    val locationAvailabilityEvent = MutableLiveData<Boolean?>()
    val locationAvailability: LiveData<Boolean?> = locationAvailabilityEvent
    private val failureEvent = MutableLiveData<Throwable?>()
    val onFailure: LiveData<Throwable?> = failureEvent
    private val loadingEvent = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = loadingEvent
    // Holds the highlight list state, starting from Default.
    internal val highlightProductsState =
        MutableStateFlow<HighlightProductsEvent>(HighlightProductsEvent.Default)
    val highlightProducts2: StateFlow<HighlightProductsEvent> = highlightProductsState
    private val mutablePopularKeywordEvent = MutableLiveData<Event<String>>()
    val onPopularKeywordHandled: LiveData<Event<String>> = mutablePopularKeywordEvent
    private val mutableLoadingState = MutableStateFlow(false)
    val focusState: StateFlow<Boolean> = mutableLoadingState.asStateFlow()
    // The main published view state, starting at Idle. Prediction, history, popular-keyword,
    // highlight and several result layouts are written here.
    val viewStateFlow = MutableStateFlow<SearchViewState>(SearchViewState.Idle)
    val searchViewState: StateFlow<SearchViewState> = viewStateFlow.asStateFlow()
    // No replay and no buffer. emit suspends until every current subscriber has taken the value,
    // and a value emitted with no subscriber is lost. For that reason the emits are wrapped in
    // scope.launch.
    private val eventFlow = MutableSharedFlow<Any?>()
    val deeplinkEvents: SharedFlow<Any?> = eventFlow.asSharedFlow()
    // Read once, on first use. It decides whether the move-basket component, the stepper hint, or
    // both take part in search.
    val moveBasketFlowType: SearchMoveBasketFlowType by lazy {
        marketSearchABTestProvider.getMoveBasketFlowType()
    }

    // Becomes true after the first pending highlight-list event, so sendPendingProductsEvent
    // reports at most once.
    private var isSubscriptionShown = false
    var searchKeyword: String? = null
    var transactionId: String? = null
    var isFromHomeSearchBar = false
    private var previousSearchText: String? = null
    var basketId: String? = null
    var basketItemCount: Int? = null
    private var currentViewState: SearchViewState? = null
    private var editTextFocused = false
    var hasTappedKeyword = false
    // When true, onSearchQueryChanged searches with the stored predictionSegment instead of a
    // fresh one built from the query.
    private var autoSuggestSelected = false
    private var isTextChanged = false
    private var isHistoryVisible = false
    private var isPredictionSelected = false
    // The single pending debounced search. executeSearch cancels it before starting a new one, and
    // onDestroyed cancels it as well.
    var searchJob: Job? = null
    // Only the latest prediction lookup may publish. A new lookup, or a search starting, cancels
    // the previous one.
    private var predictionJob: Job? = null
    // Set when a prediction is clicked. It is used by the next auto-suggest search and then
    // cleared to null.
    private var predictionSegment: PredictionSegmentModel? = null
    // Holds the search source type of the search in flight. sendSearchResultSegmentEvent sends it
    // as didYouMeanKeyword.
    private var pendingKeyword: String? = null
    private var lastSearchedKeyword: String? = null
    // Once true, stepper taps change product counts instead of opening the move-basket sheet.
    var hasShownStepperHint = false
    private var isLoadingMore = false
    // Keeps the recommendation-viewed event from being resent until the recommendations have left
    // the viewport and come back.
    private var isHighlightShown = false
    private var hasFilters = false
    private var isMoveBasketComponentShown = false
    private var isExternalKeyword = false
    // Filled by getMoveBasketComponent, where each new emission replaces the previous one.
    // showMoveBasketComponent and the stepper check read it.
    var moveBasketComponent: MoveBasketComponentBO? = null
    // setSearchActive2 turns it on, and every onSearchQueryChanged call turns it off.
    var isHighlightingEnabled = false

    // Looked up on every call with the current active service, so a service switch changes which
    // repository is used.
    private fun getStoreRepository(): StoreRepository {
        return mMarketRepositoryProvider.getStoreRepository(currentActiveService)
    }

    // Anonymous clients have no history. A missing or empty stored list leaves the view state as
    // it was, and only a non-empty list marks history visible and publishes it.
    private fun loadSearchHistory() {
        if (isClientAnonymous()) {
            return
        }
        val searchKey = getPreviousSearchKey(currentActiveService)
        val history: ArrayList<String>? = mKeyValueDataStore.getList(searchKey, String::class.java.name)
        if (!history.isNullOrEmpty()) {
            isHistoryVisible = true
            viewStateFlow.value = SearchViewState.SearchHistoryLoaded(history)
        }
    }

    // Read from the configuration on each access, never cached.
    private val currentActiveService: Int
        get() = configurationRepository.getCurrentActiveService()

    // These helpers take the interactor as an argument. Because the companion sits inside the
    // class, they can reach its private state.
    companion object {
        private fun onProductClicked(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            product: MarketProductBO,
            position: Int
        ) {
            marketSearchTabInteractor.onProductSelected(product, position)
        }

        // The "move_basket_component" source text tells this entry apart from the
        // "product_stepper" source used by the stepper path.
        private fun onMoveBasketComponentClicked(marketSearchTabInteractor: MarketSearchTabInteractor) {
            marketSearchTabInteractor.onRedirectionMoveBasketComponentClick("move_basket_component")
        }

        // Records what the user picked: a selected flag, the prediction text, the keyword typed so
        // far, the highlighted text, whether it was highlighted, and the model. It then publishes
        // Clicked with the prediction text.
        private fun onPredictionClicked(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            predictionText: String,
            highlightedText: String,
            modelName: String
        ) {
            marketSearchTabInteractor.predictionSegment = PredictionSegmentModel(
                true,
                predictionText,
                marketSearchTabInteractor.searchKeyword ?: "",
                highlightedText,
                highlightedText.isNotEmpty(),
                modelName
            )
            marketSearchTabInteractor.isPredictionSelected = true
            marketSearchTabInteractor.viewStateFlow.value = SearchViewState.Prediction.Clicked(predictionText)
        }

        // The text-change path runs when the keyword differs from the previous text, or always
        // when the feature flag is on. The move-basket component is requested in both cases.
        private fun onSearchKeywordReceived(
            previousText: String?,
            marketSearchTabInteractor: MarketSearchTabInteractor,
            isExternalKeyword: Boolean,
            keyword: String
        ) {
            if (previousText != marketSearchTabInteractor.searchKeyword || marketSearchTabInteractor.isFeatureEnabled()) {
                marketSearchTabInteractor.isTextChanged = true
                marketSearchTabInteractor.onSearchTextChanged(keyword)
            }
            marketSearchTabInteractor.isExternalKeyword = isExternalKeyword
            marketSearchTabInteractor.requestMoveBasketComponent()
        }

        // This sets hasTappedKeyword, the same flag recent-search taps set, so getSearchSource
        // reports HISTORY unless isPopularKeywordTapped is also set. The transaction id is added
        // only when one exists.
        private fun onPopularKeywordTapped(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            position: Int,
            keyword: String
        ) {
            marketSearchTabInteractor.hasTappedKeyword = true
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.ServiceType] = marketSearchTabInteractor.currentActiveService
            params[CommonParams.Position] = position
            params[CommonParams.SearchedKeyword] = keyword
            marketSearchTabInteractor.transactionId?.let { params[CommonParams.TransactionId] = it }
            marketSearchTabInteractor.getAnalyticsHelper().sendEventWithParams(CommonEvents.SearchPopularTapped, params)
            marketSearchTabInteractor.mutablePopularKeywordEvent.value = Event(keyword)
        }

        // Used as the label click action of the no-address error item.
        private fun ignorePredictionAction() {
            //no-op
        }

        // Used as the click action of the error item in the redirection-only layout.
        private fun ignoreBannerAction() {
            //no-op
        }

        // Each deeplink action from predictions, banners, subscriptions, history and
        // recommendations goes to onRedirectionComponentClick unchanged.
        private fun onPredictionDeeplinkAction(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            action: DeeplinkActionBO
        ) {
            marketSearchTabInteractor.onRedirectionComponentClick(action)
        }

        // Used as the click action of the out-of-stock header item.
        private fun ignoreSubscriptionAction() {
            //no-op
        }

        private fun onBannerDeeplinkAction(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            action: DeeplinkActionBO
        ) {
            marketSearchTabInteractor.onRedirectionComponentClick(action)
        }

        private fun onSubscriptionBannerClicked(marketSearchTabInteractor: MarketSearchTabInteractor) {
            marketSearchTabInteractor.scope.launch { }
        }

        // Used as the click action of every error item made by createSearchErrorItem.
        private fun ignoreHistoryAction() {
            //no-op
        }

        private fun onSubscriptionDeeplinkAction(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            action: DeeplinkActionBO
        ) {
            marketSearchTabInteractor.onRedirectionComponentClick(action)
        }

        private fun onHistoryDeeplinkAction(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            action: DeeplinkActionBO
        ) {
            marketSearchTabInteractor.onRedirectionComponentClick(action)
        }

        // Used as the click action of the error item in the no-result layout with redirection and
        // recommendations.
        private fun ignoreRecommendationAction() {
            //no-op
        }

        // Option 0 removes the stored search history and shows the default search content
        private fun onClearHistoryOptionSelected(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            which: Int,
            text: String?
        ) {
            // Any other which value leaves both the stored history and the view state untouched.
            if (which == 0) {
                val searchKey =
                    marketSearchTabInteractor.getPreviousSearchKey(marketSearchTabInteractor.currentActiveService)
                marketSearchTabInteractor.mKeyValueDataStore.putObject(searchKey, null)
                marketSearchTabInteractor.viewStateFlow.value =
                    SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
            }
        }

        private fun onRecommendationDeeplinkAction(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            action: DeeplinkActionBO
        ) {
            marketSearchTabInteractor.onRedirectionComponentClick(action)
        }

        // Only the stored item is trimmed. For example, prefix "Milk" matches a stored " milk
        // chocolate" regardless of case.
        private fun startsWithIgnoreCase(prefix: String, item: String): Boolean {
            return item.trim().startsWith(prefix, true)
        }

        private fun putModelName(params: HashMap<BaseParams, Any>, modelName: String) {
            params[MarketParams.ModelName] = modelName
        }
    }

    // Read-only aliases of the constructor collaborators for code that uses the shorter names.
    val mainInteractorInput get() = mParentInteractorInput
    val mainInteractorOutput get() = mOutput
    val addressRepository get() = mAddressRepository
    val keyValueDataStore get() = mKeyValueDataStore
    val abTestProvider get() = marketSearchABTestProvider
    val filterMapper get() = marketFilterMapper
    val changeProductCountUseCase get() = updateBasketUseCase
    val productConfigUseCase get() = getProductConfigUseCase
    val dependencyProvider get() = marketDependencyProvider
    val getSearchMoveBasketComponent get() = getSearchMoveBasketUseCase
    // Stays false until a search result has been laid out once. showMoveBasketComponent does
    // nothing before then.
    private var isMoveBasketEnabled: Boolean = false

    // Builds a new list from the current services on every read.
    private val serviceFlowTypes get() = ArrayList(appData.getCurrentServices().map { getirService -> getirService.serviceFlowType })

    // The event is skipped without error if analyticsHelper is null.
    private fun sendRecentSearchClickedEvent(keyword: String, position: Int) {
        val paramsMap = hashMapOf<BaseParams, Any>()
        paramsMap[CommonParams.Position] = position
        paramsMap[CommonParams.TappedName] = keyword
        paramsMap[CommonParams.ServiceType] = currentActiveService
        analyticsHelper?.sendEventWithParams(CommonEvents.RecentSearchClicked, paramsMap)
    }

    // Stores the trimmed keyword at the top of the per-service history. Blank keywords, anonymous
    // clients, and a current no-result state store nothing.
    override fun saveRecentSearch(searchText: String?) {
        val searchKeyword = searchText?.trim()
        if (isNoSearchResult().not() && isClientAnonymous().not() && !searchKeyword.isNullOrEmpty()) {
            val key = getPreviousSearchKey(currentActiveService)
            // A missing list starts empty, so the first search saved creates the history.
            val loadedKeywords = keyValueDataStore.getList(key, String::class.java.name) ?: ArrayList()
            // The cap is 5 for services 3 and 10, and 100 otherwise.
            val maxSize = getPageSize(currentActiveService)

            // Drop matching older entries, then trim the list so the new keyword fits at the top.
            loadedKeywords.removeAll { prevKeyword -> startsWithIgnoreCase(searchKeyword, prevKeyword) }

            // Trims to one below the cap so that adding the new keyword brings it back to the cap.
            // For example, with a cap of 5 and 5 items left, one is removed and the new keyword
            // makes 5 again.
            while (loadedKeywords.size >= maxSize) {
                loadedKeywords.removeLast()
            }

            loadedKeywords.add(0, searchKeyword)
            keyValueDataStore.putList(key, loadedKeywords)
        }
    }

    fun getMarketRepositoryProvider(): MarketRepositoryProvider {
        return dependencyProvider.marketRepositoryProvider
    }

    // Tagged with source "search" and the section's source name. Params come from
    // buildAnalyticsParams.
    fun sendProductClickedEvent(parameterObject: ItemListenerParameterObject) {
        val paramsMap = buildAnalyticsParams(parameterObject)
        paramsMap[CommonParams.Source] = "search"
        paramsMap[MarketParams.SourceSubtype] = parameterObject.sourceName
        if (transactionId.isNotEmpty()) {
            paramsMap[CommonParams.TransactionId] = transactionId
        }
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, paramsMap)
    }

    override fun showFreshProductWeightPicker(marketProductCountChangeModel: MarketProductCountChangeModel) {
        viewStateFlow.value = SearchViewState
            .OnShowFreshProductWeightPickerBottomSheet(marketProductCountChangeModel)
    }

    // Writes the base class's shared flag, not a per-instance one, so every reader of
    // MarketBaseTabInteractor.isRefresh sees the change.
    override fun setRefresh(isRefresh: Boolean) {
        MarketBaseTabInteractor.isRefresh = isRefresh
    }

    // Each of the four hide-type statuses counts as hidden, and every other status counts as
    // shown.
    fun isBasketProgressHidden(basketProgressBarStatus: BasketProgressBarStatus): Boolean {
        return when (basketProgressBarStatus) {
            is BasketProgressBarStatus.DecreaseCurrentMilestoneToZeroAndHide,
            is BasketProgressBarStatus.CompleteAndHide,
            is BasketProgressBarStatus.DecreaseAndHide,
            is BasketProgressBarStatus.Hide -> true
            else -> false
        }
    }

    // Filters are added only on the legacy flow. Filters the mapper cannot map are dropped, and
    // the rest are appended without clearing earlier ones.
    fun addFilters(searchProductDTO: SearchProductDTO) {
        if (abTestProvider.isLegacyFlowEnabled()) {
            val filterModels = searchProductDTO.filters.mapNotNull {
                filterMapper.mapToUIModel(it)
            }
            filterUIModels.addAll(filterModels)
        }
    }

    override fun getServices(): List<GetirServiceBO> = appData.getCurrentServices()

    // Unlike the private overload, the caller picks the service.
    fun getStoreRepository(serviceIdentifier: Int): StoreRepository {
        return getMarketRepositoryProvider().getStoreRepository(serviceIdentifier)
    }

    // Equal coordinates count as below. For example, bar top 800 and list bottom 800 gives true.
    fun isProgressBarBelowResults(
        bottomCoordinateOfSearchResultRecyclerView: Int,
        topCoordinateOfBasketProgressBar: Int
    ) = topCoordinateOfBasketProgressBar >= bottomCoordinateOfSearchResultRecyclerView

    // Publishes the highlight list in one of three layouts, chosen by whether products is empty,
    // isLoading, and search availability.
    fun highlightProducts(
        products: List<MarketProductBO>,
        isFromHomeSearchBar: Boolean,
        isLoading: Boolean
    ) {
        val sectionList: List<ProductAdapterSection>
        val productList: List<Any>
        _highlightProductsStateFlow.value = when {
            products.isEmpty() -> {
                // With no products, only the subscription banner is shown, as section 0, and only
                // when search is available. Otherwise the empty event is published.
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
            // The banner takes index 0 and the products start section 1 at index 1. For example, 3
            // products give 4 items with sections at 0 and 1.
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
                // While loading, or when search is unavailable, the products (for example shimmer
                // placeholders) fill a single section with no banner.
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

    // Builds params from the source basket, item count, destination address and service, with null
    // replaced by empty or zero. It suspends until the use case's flow finishes, and the last
    // emitted component is kept.
    suspend fun getMoveBasketComponent() {
        val selectedAddressId = addressRepository.destinationAddress?.id

        GetSearchMoveBasketComponentUseCase
            .Params(
                sourceBasketId.orEmpty(),
                basketItemCount.orZero(),
                selectedAddressId.orEmpty(),
                currentActiveService
            ).let {
                getSearchMoveBasketComponent.execute(it).collect { moveBasket ->
                    moveBasketComponent = moveBasket
                }
            }
    }

    // Null, -1 and positions at or past itemCount are all not visible.
    fun isItemPositionVisible(lastCompletelyVisibleItemPosition: Int?) =
        lastCompletelyVisibleItemPosition != null && lastCompletelyVisibleItemPosition != -1 &&
            itemCount > lastCompletelyVisibleItemPosition

    // Resume and pause only forward start and stop to the parent interactor.
    override fun onResume() {
        mainInteractorInput.onStart()
    }

    // Taps inside the component go to onProductSelected with the tapped product and position.
    fun createOutOfStockComponent(products: List<MarketProductBO>): OutOfStockComponentItem {
        return OutOfStockComponentItem(products, ::onProductSelected)
    }

    // Recommendations empty but products present. Out-of-stock products are not checked here.
    fun isOnlyProductsWithoutRecommendations(dto: SearchProductDTO): Boolean {
        return dto.products.isNotEmpty() && dto.recommendedProducts.isEmpty()
    }

    // loadPopularKeywords also calls this, with true when keywords load and false on failure. That
    // in turn affects requestMoveBasketComponent and the stepper sourceSubtype.
    fun setSearchActive(isFromHomeSearchBar: Boolean) {
        this.isFromHomeSearchBar = isFromHomeSearchBar
    }

    override fun onPause() {
        mainInteractorInput.onStop()
    }

    // Sends a count decrease for the tapped product in scope. Results are collected and ignored.
    override fun decreaseMarketProductCountOfOrder(
        searchKeyword: String?,
        parameterObject: ItemListenerParameterObject
    ) {
        scope.launch {
            val changeCount = MarketProductCountChangeModel().apply {
                hasWideImage = parameterObject.hasWideImage
                position = parameterObject.position
                this.searchKeyword = searchKeyword
                analyticsEvent = null
                preSource = -1
                source = "search"
                finalSource = "list"
                brand = parameterObject.product.brand?.name.orEmpty()
                quantity = parameterObject.product.orderCount
                productName = parameterObject.product.name.orEmpty()
                price = parameterObject.product.price
                categoryName = parameterObject.product.category.orEmpty()
                productId = parameterObject.product.id
                productType = parameterObject.product.type
                // Uses the referrer only for searches opened with a referrer, and the section's
                // source name otherwise.
                sourceSubtype = if (isReferrerSearch) {
                    this@MarketSearchTabInteractor.searchReferrer
                } else {
                    parameterObject.sourceName
                }
                // The product's own basket id wins. The interactor's basketId is the fallback.
                basketId = parameterObject.product.basketId ?: this@MarketSearchTabInteractor.basketId
                productsAdId = parameterObject.product.adInfo?.adId.orEmpty()
            }

            MarketChangeProductCountUseCase.Param(changeCount).let {
                changeProductCountUseCase.execute(it).collect { }
            }
        }
    }

    fun hasProductsAndRecommendations(dto: SearchProductDTO): Boolean {
        return dto.products.isNotEmpty() && dto.recommendedProducts.isNotEmpty()
    }

    // Appends the move-basket item only for the two component-on variants, after a result has been
    // shown, and when the component has products. Each successful append also sends a viewed
    // event.
    fun showMoveBasketComponent() {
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

    // Opens product detail through onProductClicked with an empty first field, no wide image, and
    // the SEARCH source name.
    fun onProductSelected(product: MarketProductBO, position: Int) =
        onProductClicked(
            searchKeyword,
            ItemListenerParameterObject("", product, false, position, ProductAdapterSectionSource.SEARCH.sourceName)
        )

    fun getLocationAvailability(): LiveData<Event<Boolean>> {
        return locationAvailability
    }

    // Only flags the tap and reports it. The search itself starts when the keyword reaches the
    // text-change path.
    override fun onRecentSearchTapped(keyword: String, position: Int) {
        hasTappedKeyword = true
        sendRecentSearchClickedEvent(keyword, position)
    }

    // Returns the action without calling it. onPredictionClicked runs only when the UI invokes the
    // returned lambda.
    fun createPredictionClickAction(keyword: String, predictionBadge: String, predictionTransactionId: String) = {
        onPredictionClicked(keyword, predictionBadge, predictionTransactionId)
    }

    fun isHighlightingEnabled() = isHighlightingEnabled

    fun setAnalyticsProducts(products: ArrayList<MarketProductBO>) {
        analyticsProducts = products.map { product ->
            ProductModel(product.id, product.name, product.category,
                null, product.count, product.price)
        }
    }

    // Either a destination address or a client location is enough. Without both, it also publishes
    // the no-address result.
    override fun checkClientLocation() {
        if (hasDestinationAddress() || clientRepository.getClientLocation() != null) {
            locationAvailabilityEvent.r(Event(true))
        } else {
            locationAvailabilityEvent.r(Event(false))
            showNoAddressSelected()
        }
    }

    // Null or empty chip text is ignored. Inside the block, this is the chip text.
    override fun onChipClicked(chipText: String?, chipPosition: Int) {
        chipText.ifNotEmptyOrNull { onPopularKeywordTapped(chipPosition, this) }
    }

    fun hasFilters() = filterUIModels.isNotEmpty()

    // Copies per-search metadata from the response for later events and the redirection popup.
    fun updateSearchResultInfo(searchProductDTO: SearchProductDTO) {
        modelName = searchProductDTO.modelName
        transactionId = searchProductDTO.transactionId
        redirectionComponentType = searchProductDTO.redirectionComponentType.toString()
        noRedirectionComponentReason = searchProductDTO.noRedirectionComponentReason
        redirectionDeliveryDurationText = searchProductDTO.redirectionDeliveryDurationText
        animationDuration = searchProductDTO.animationDuration
        hasRedirectionComponentProducts = searchProductDTO.redirectionComponentProducts.isNotEmpty()
    }
    var sourceBasketId: String? = null
    var hasRedirectionComponentProducts: Boolean = false
    var isReferrerSearch: Boolean = false
    val filterUIModels: MutableList<MarketFilterUIModel> = mutableListOf()
    var noRedirectionComponentReason: String? = null
    var redirectionComponentType: String? = null
    var redirectionDeliveryDurationText: String? = null
    var animationDuration: Int = 0
    // Written only by highlightProducts, and null until the first call.
    private val _highlightProductsStateFlow = MutableStateFlow<HighlightProductsEvent?>(null)

    /**
     * Interactor of the market search tab.
     *
     * @see MarketBaseTabInteractor
     */
    private var basketId2: String?? = null
    lateinit var scrollData: LiveData<Any?>
    lateinit var displayedProducts: MutableList<Any?>
    private lateinit var productList: MutableList<MarketFilterOptionUIModel>

    override fun reloadConfiguration() {
        mainInteractorInput.reloadConfiguration()
    }

    /**
     * Looks for [keyword] in the prediction API, sends the auto-complete shown event
     * for the found predictions and publishes them to the view state
     */
    fun getPredictions(keyword: String) {
        // Cancelling first means a slower lookup for an older keyword can never overwrite
        // predictions for the newer one.
        predictionJob?.cancel()
        predictionJob = scope.launch {
            val dto = getPredictionsUseCase.getPredictions(keyword)
            // A null response is treated as no predictions, and the transaction id falls back to
            // empty.
            val predictionUIModels = (dto?.predictions ?: emptyList()).map {
                toPredictionUIModel(it, dto?.transactionId.orEmpty())
            }

            // When history should be shown, it replaces predictions and no shown event is sent.
            if (shouldShowSearchHistory()) {
                loadSearchHistory()
            } else {
                // Empty predictions are still published, with the second flag false, so the list
                // clears. The shown event goes out only for non-empty results.
                if (predictionUIModels.isEmpty()) {
                    viewStateFlow.value = SearchViewState.Prediction.Loaded(emptyList(), false)
                } else {
                    val param = SendAutoCompleteShownEventUseCase.Param(keyword, predictionUIModels, dto?.transactionId.orEmpty(),
                            dto?.modelVersion.orEmpty(), dto?.modelName.orEmpty())
                    sendAutoCompleteShownEventUseCase.sendShownEvent(param)
                    viewStateFlow.value = SearchViewState.Prediction.Loaded(predictionUIModels, true)
                }
            }
        }
    }

    // The same displayType 1 check decides which products get the popular keyword in
    // setSearchProducts.
    fun isSingleDisplayProduct(product: MarketProductBO): Boolean {
        return product.displayType == 1
    }

    // The parameters land in differently named fields. redirectionComponentClicked goes to
    // previousSearchText, which is later sent as previousPageType. sourceAddressId goes to
    // basketId, and sourceDomainType goes to basketItemCount.
    fun setSourceInfo(source: String, redirectionComponentClicked: String, sourceAddressId: String, sourceDomainType: Int) {
        this.searchReferrer = source
        this.previousSearchText = redirectionComponentClicked
        this.basketId = sourceAddressId
        this.basketItemCount = sourceDomainType
    }

    suspend fun fetchProductConfig(cardConfigType: String) =
        productConfigUseCase.getProductConfig(GetProductConfigForKeyUseCase.Param(cardConfigType))

    // Attaches a click action that carries the prediction transaction id. A plain prediction gets
    // an empty badge. Any mapped type other than the two handled ones throws ClassCastException at
    // the cast.
    fun toPredictionUIModel(predictionBO: PredictionBO, predictionTransactionId: String): UIModel {
        val predictionUIModel = predictionMapper.mapPrediction(predictionBO)
        return if (predictionUIModel is PredictionUIModel) {
            predictionUIModel.copy(clickAction = createPredictionClickAction(predictionUIModel.keywordText, "", predictionTransactionId))
        } else {
            (predictionUIModel as PredictionWithBadgeUIModel).let {
                it.copy(clickAction = createPredictionClickAction(it.readKeyword(), it.readBadge().text, predictionTransactionId))
            }
        }
    }

    fun setSource(source: String) {
        searchReferrer = source
    }

    // Returns itemCount, not a tab position.
    fun getTabIndex(): Int {
        return itemCount
    }

    // The intent is marked reportable and tracked before the route state is published.
    fun navigateToRoute(pageId: Int) {
        val gaIntent = GAIntent().apply {
            reportable = true
            tracked = true
        }
        viewStateFlow.value = SearchViewState.Route.RouteWithIntent(pageId, gaIntent)
    }

    fun setSearchActive2(isActive: Boolean) {
        isHighlightingEnabled = isActive
    }

    fun getRedirectionPopupFlow(): SharedFlow<RedirectionPopupViewState> = deeplinkEvents

    // Only domains 3 and 6 navigate, to pages 200 and 2000. Any other value does nothing.
    fun navigateByDirectionDomain(directionDomain: Int) {
        when (directionDomain) {
            3 -> navigateToRoute(200)
            6 -> navigateToRoute(2000)
        }
    }

    // Stores the title, maps the products, and adds them to displayedProducts. That list is not
    // cleared here, so results from each call pile up.
    suspend fun setSearchProducts(searchProductDTO: SearchProductDTO): List<Any?> {
        searchTitle = searchProductDTO.title
        for (product in searchProductDTO.products) {
            // Each call appends popularKeyword again to the DTO's own product, so the same DTO
            // handled twice gets the keyword twice.
            if (product.displayType == 1) {
                if (!popularKeyword.isNullOrBlank()) {
                    product.wideSubCategories.add(popularKeyword ?: "")
                }
            }
        }
        val list = mapProducts(searchProductDTO.products)

        displayedProducts.addAll(list)
        return list

    }

    // Also used as the recent-search history cap in saveRecentSearch.
    fun getPageSize(currentActiveService: Int): Int {
        return if (currentActiveService == 3 || currentActiveService == 10) 5 else 100
    }

    // Null or empty queries start nothing. Inside the block, this is the query.
    fun searchWithQuery(query: String?, isFromDeepLink: Boolean) {
        val interactor = this
        query.ifNotEmptyOrNull { startSearch(query, interactor, isFromDeepLink, this) }
    }

    // Chooses one layout. The order matters: empty means products, recommendations and
    // out-of-stock are all empty. For example, no products, two recommendations and one
    // out-of-stock product fail the recommendations-only test and reach the out-of-stock branch.
    // Products with recommendations empty always take the products-only branch, even when
    // out-of-stock products exist.
    suspend fun setSearchResult(searchProductDTO: SearchProductDTO, predictionModel: PredictionSegmentModel) {
        updateRedirectionInfo(searchProductDTO)
        if (isSearchResultEmpty(searchProductDTO)) {
            if (hasRedirectionComponentProducts(searchProductDTO)) showRedirectionComponentOnly(searchProductDTO, predictionModel)
            else showNoResultNoRecommendation(searchProductDTO, predictionModel)
        } else if (hasOnlyRecommendedProducts(searchProductDTO)) {
            if (hasRedirectionComponentProducts(searchProductDTO)) showNoResultWithRedirectionComponentWithRecommendation(searchProductDTO, predictionModel)
            else showNoResultWithRecommendation(searchProductDTO, predictionModel)
        } else if (isOnlyProductsWithoutRecommendations(searchProductDTO)) {
            if (hasRedirectionComponentProducts(searchProductDTO)) showProductsOnlyWithRedirection(searchProductDTO, predictionModel)
            else showProductsOnly(searchProductDTO, predictionModel)
        } else if (hasProductsAndRecommendations(searchProductDTO)) {
            if (hasRedirectionComponentProducts(searchProductDTO)) showProductsAndRecommendationsWithRedirection(searchProductDTO, predictionModel)
            else showProductsAndRecommendations(searchProductDTO, predictionModel)
        } else if (hasOutOfStockProducts(searchProductDTO)) {
            val hasRecommendedProducts = hasRecommendedProducts(searchProductDTO)
            val hasRedirectionComponentProducts = hasRedirectionComponentProducts(searchProductDTO)
            showOutOfStockProducts(searchProductDTO, predictionModel, hasRecommendedProducts, hasRedirectionComponentProducts)
        }
        // Runs after every layout, including empty ones, so the move-basket item can be added once
        // results exist.
        isMoveBasketEnabled = true
        showMoveBasketComponent()
    }

    fun getMoveBasketFlowType(): SearchMoveBasketFlowType {
        return moveBasketFlowType.value
    }

    // Replaces the whole selection. productList is lateinit, so this throws if it was never
    // assigned.
    fun setSelectedFilters(selectedFilters: List<MarketFilterOptionUIModel>) {
        productList.clear()
        productList.addAll(selectedFilters)
    }

    // Maps each repository outcome to a view state. A prompt-model error gives Error(true), and
    // the other failures give Error() plus a prompt or a refresh. Success is handled in scope.
    fun getSearchProductCallback(predictionModel: PredictionSegmentModel, transactionId: String) = object : StoreRepositoryCallBacks.SearchProductCallback {
        override fun onError(promptModel: PromptModel) {
            viewStateFlow.value = SearchViewState.Search.Error(true)
        }

        override fun onError(errorCode: Int) {
            viewStateFlow.value = SearchViewState.Search.Error()
            mainInteractorOutput.showErrorPrompt(errorCode)
        }

        override fun onSuccess(searchProductDTO: SearchProductDTO, promptModel: PromptModel) {
            scope.launch {
                onSearchSuccess(transactionId, searchProductDTO, predictionModel)
            }
        }

        override fun onSearchEmpty() {
            viewStateFlow.value = SearchViewState.Search.Error()
            mainInteractorOutput.onRefresh()
        }

        override fun onSearchPromptError(promptModel: PromptModel) {
            viewStateFlow.value = SearchViewState.Search.Error()
            mainInteractorOutput.showPrompt(promptModel)
        }
    }

    /**
     * Handles the basket update events of the listed products
     * @param event
     * @param transactionId
     */
    fun onBasketEvent(event: MarketUpdateBasketEvent, transactionId: String) {
        when (event) {
            is MarketUpdateBasketEvent.HasErrorCode -> mainInteractorOutput.showErrorPrompt(event.errorCode)
            is MarketUpdateBasketEvent.HasPromptOnly -> {
                // A prompt with code 32507 is not shown. Every other prompt-only event is.
                if (event.promptModel?.code != 32507)
                    mainInteractorOutput.showPrompt(event.promptModel)
            }
            is MarketUpdateBasketEvent.HasPromptAndClickCallback -> mainInteractorOutput.showPromptWithClick(event.promptModel, event.promptClickCallback)
            is MarketUpdateBasketEvent.ProductAddedToBasket ->
                event.eventModel?.let { eventModel ->
                    basketId2 = eventModel.basketId
                    eventModel.transactionId = transactionId
                    eventModel.basketExists = !basketRepository.getBasketItems().isNullOrEmpty()
                    mainInteractorOutput.updateMarketCount(eventModel)
                }
            is MarketUpdateBasketEvent.ProductRemovedFromBasket ->
                event.eventModel?.let { eventModel ->
                    eventModel.basketId = basketId2
                    eventModel.transactionId = transactionId
                    eventModel.basketExists = !basketRepository.getBasketItems().isNullOrEmpty()
                    mainInteractorOutput.updateProductCount(eventModel)
                }
            is MarketUpdateBasketEvent.RestartRequired -> mainInteractorOutput.onRefresh()
            is MarketUpdateBasketEvent.ProductButtonStatusChanged -> mainInteractorOutput.clearState()
            is MarketUpdateBasketEvent.InSufficientProductCount, MarketUpdateBasketEvent.InSufficientStock -> {}
            is MarketUpdateBasketEvent.DestinationAddressNeeded -> {
                // A missing destination address is shown as error prompt -213.
                mainInteractorOutput.showErrorPrompt(-213)
            }
            // A changed order reloads configuration before the output is dismissed.
            MarketUpdateBasketEvent.CurrentOrderChanged -> {
                reloadConfiguration()
                mainInteractorOutput.dismiss()
            }
            is MarketUpdateBasketEvent.OnShowFreshProductPickerBottomSheet -> {
                showFreshProductWeightPicker(event.marketProductCountChangeModel)
            }
        }
    }

    val repositoryProvider get() = mMarketRepositoryProvider
    val resourceHelper get() = mResourceHelper
    private val manageSponsoredProductViewedEvent get() = manageSponsoredProductViewedEventUseCase

    // Receives the query from the highlight list header and is exposed as searchEvent.
    private val eventLiveData = MutableLiveData<Event<String>>()
    override val searchViewStateFlow: Flow<SearchViewState>
        get() = viewStateFlow
    override val popularKeywordsEmptyViewEvent: LiveData<Event<Unit>>
        get() = failureEvent
    override val popularKeywordsLoadingEvent: LiveData<Event<Boolean>>
        get() = loadingEvent
    override val searchEvent: LiveData<Event<String>>
        get() = eventLiveData
    private var lastSearchViewState: SearchViewState? = null

    private var searchResultsKeyword: String = ""
    private var isPopularKeywordTapped = false
    private var isAutoSuggestSearch = false

    // Text changes do nothing until a destination address or a client location exists. The feature
    // flag then chooses between the two query handlers.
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

    // Runs only when a result is loaded and debugFlag is set. It re-reads the products of five
    // result types from the repository and publishes the refreshed copy. resetToIdle changes
    // _viewState, while the refreshed data goes to viewStateFlow.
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

    // A plain tap and a long tap share one path. The long tap is reported as a fast add.
    override fun onProductTap(parameterObject: ItemListenerParameterObject) {
        trackHighlightProductInBasket(parameterObject, isLongTapped = false)
    }

    override fun onProductLongTap(parameterObject: ItemListenerParameterObject) {
        trackHighlightProductInBasket(parameterObject, isLongTapped = true)
    }

    // Runs only with highlight products and debugFlag. It swaps each product for the repository
    // copy, found by indexOf equality, then republishes a snapshot copy of the list.
    override fun updateHighlightProducts() {
        scope.launch {
            if (highlightProducts.isNotEmpty()) {
                if (debugFlag) {
                    highlightProducts.forEach { product ->
                        storeRepository.getProductById(product.id)?.let { updatedProduct ->
                            val index = highlightProducts.indexOf(product)
                            highlightProducts[index] = updatedProduct
                        }
                    }
                    val data = ArrayList(highlightProducts)
                    showHighlightProducts(data, isFromHomeSearchBar = false)
                }
            }
        }
    }

    override fun loadPopularKeywords() {
        // Read before the request, so a later focus change does not change how this response is
        // shown.
        val isFormHomeSearchBar: Boolean = editTextFocused
        if (!hasDestinationAddress()) {
            return
        }
        // The loading indicator is suppressed when the request came from a focused search field.
        loadingEvent.r(Event(data = !isFormHomeSearchBar))
        storeRepository.getSearchInitialData(object :
            StoreRepositoryCallBacks.SearchInitialDataCallback {
            override fun onInitialDataReceived(searchInitialDataDTO: SearchInitialDataDTO, promptModel: PromptModel) {
                val showWaitingThread = mainInteractorOutput.showPrompt(promptModel)
                // The rest of the handling runs inside wait on the object showPrompt returns.
                showWaitingThread.wait {
                    loadingEvent.r(Event(data = false))
                    // A missing title or missing keywords counts as failure, just like onError.
                    if (searchInitialDataDTO.title.isNullOrEmpty() || searchInitialDataDTO.popularKeywords.isNullOrEmpty()) {
                        setSearchActive(false)
                        failureEvent.r(Event(Unit))
                    } else {
                        setSearchActive(true)
                        transactionId = searchInitialDataDTO.transactionId
                        // The third value is true when the field was focused or highlighting is
                        // on.
                        viewStateFlow.value = SearchViewState.PopularKeywordsLoaded(
                            searchInitialDataDTO.title.orEmpty(),
                            searchInitialDataDTO.popularKeywords.orEmpty(),
                            isFormHomeSearchBar || isHighlightingEnabled()
                        )
                    }
                }
            }

            override fun onError(promptModel: PromptModel) {
                loadingEvent.r(Event(data = false))
                setSearchActive(false)
                failureEvent.r(Event(Unit))
            }
        })
    }

    // Null positions are sent as -1. The products checked for visibility are displayedProducts.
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

    // Any tap or text flag starts a search at once. Otherwise the query must be longer than the
    // configured limit.
    private fun isQueryOrSourceActive(query: String?) =
        isPopularKeywordTapped || hasTappedKeyword || isTextChanged || isSearchTermLongEnough(query)

    // The first matching flag wins. For example, a popular tap that also set hasTappedKeyword
    // reports POPULAR_KEYWORDS.
    private fun getSearchSource(): MarketSearchSource = when {
        isPopularKeywordTapped -> MarketSearchSource.POPULAR_KEYWORDS
        hasTappedKeyword -> MarketSearchSource.HISTORY
        isAutoSuggestSearch -> MarketSearchSource.AUTO_SUGGEST
        else -> MarketSearchSource.DEFAULT
    }

    // Counts as missing only when the address check is enabled and the client has no selected
    // address.
    fun isAddressSelectionMissing(): Boolean =
        configurationRepository.isSearchAddressCheckEnabled() && !clientRepository.hasSelectedAddress()

    // Header item for the result list. Falls back to the search results title resource when the
    // response gave no title.
    private fun createSearchResultProduct(): MarketProductBO {
        val replacementTitle = this.searchTitle.ifEmpty {
            resourceHelper.getStringByName("search_searchResultsTitle")
        }
        return MarketProductBO(searchResultsKeyword, replacementTitle)
    }

    // The same text fills both fields of the title item.
    private fun createTitleProduct(title: String?): MarketProductBO {
        return MarketProductBO(title, title)
    }

    // Replaces each product with the repository's current copy and carries over the per-listing
    // fields. Products missing from the repository are dropped. For example, 4 products with one
    // missing give 3. A null list gives null.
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

    // An empty or null list falls back to the initial search view. Otherwise search is made active
    // and scrolling is enabled before the lists are published.
    internal suspend fun showHighlightProducts(data: ArrayList<MarketProductBO>?, isFromHomeSearchBar: Boolean) {
        if (data.isNullOrEmpty()) {
            showInitialSearchView()
            return
        }
        mainInteractorOutput.setSearchActive(isActive = true)
        mainInteractorOutput.isScrollEnabled(isEnable = true)
        // Two values in a row go to a StateFlow, and a collector that is slower than both may
        // receive only the HighlightLoaded one.
        viewStateFlow.value =
            SearchViewState.PopularKeywordsLoaded(
                popularKeyword.orEmpty(),
                emptyList(),
                isFromHomeSearchBar
            )
        // Copies into the shared list only when the content differs, so passing the same list does
        // not clear it.
        if (highlightProducts != data) {
            highlightProducts.clear()
            highlightProducts.addAll(data)
        }
        viewStateFlow.value =
            SearchViewState.HighlightLoaded(
                data,
                headerListener = { query ->
                    resetToIdle()
                    eventLiveData.value = Event(query)
                },
            )
    }

    private fun trackHighlightProductInBasket(
        parameterObject: ItemListenerParameterObject,
        isLongTapped: Boolean
    ) {
        // Anonymous clients are not tracked. List count is the current highlight list size.
        if (!isClientAnonymous()) {
            val product = parameterObject.product
            val analyticsParams = buildAnalyticsParams(parameterObject)
            analyticsParams["IsFastAdd"] = isLongTapped
            super.ecommerceProductListClicked(parameterObject.component, product, analyticsParams, listCount = highlightProducts.size, isFromFavorites = false)
        }
    }

    // Builds product-click analytics. Order and basket ids are added only when present, and basket
    // position only when the product is found there, meaning a position other than -1. Badge promo
    // ids are sent as single-item lists.
    private fun buildAnalyticsParams(parameterObject: ItemListenerParameterObject): HashMap<BaseParams, Any?> {
        val marketProductBO = parameterObject.product
        val params = HashMap<BaseParams, Any?>()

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
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[CommonParams.ProductPrice] = marketProductBO.price
        params[CommonParams.ProductQuantity] = marketProductBO.orderCount
        params[MarketParams.IsHero] = parameterObject.hasWideImage
        params[MarketParams.IsFavorited] = marketProductBO.isFavorite
        val basketProductPosition = storeRepository.getProductPosition(marketProductBO.id)
        if (basketProductPosition != -1)
            params[CommonParams.BasketPosition] = basketProductPosition
        params[CommonParams.Position] = parameterObject.rawProductPositionInAdapter
        params[CommonParams.ServiceType] = currentActiveService
        params[MarketParams.FinalSource] = "list"
        params[CommonParams.ProductType] = marketProductBO.type
        params[CommonParams.SearchKeyword] = searchKeyword
        // The warehouse comes from the repository of the current service and is added only when
        // not empty.
        val warehouseId = repositoryProvider.getStoreRepository(currentActiveService).getWarehouseId()
        if (!TextUtils.isEmpty(warehouseId)) {
            params[MarketParams.WarehouseId] = warehouseId
        }

        if (marketProductBO.badgeInfo == null) {
            params[MarketParams.IsBadged] = false
        } else {
            params[MarketParams.IsBadged] = true
            params[CommonParams.PromoId] = listOf(marketProductBO.badgeInfo?.promoId)
            params[MarketParams.BadgedPromoId] = listOf(marketProductBO.badgeInfo?.promoId)
        }
        val adId = parameterObject.product.adInfo?.adId
        params[CommonParams.AdId] = adId
        return params
    }

    private fun getEventLiveData(): LiveData<Event<String>> {
        return eventLiveData
    }

    fun getDisplayedProducts(): List<MarketProductBO> = displayedProducts

    // Sets isLoadingMore, so the next onSearchTextChanged(old, new) call resets the view to the
    // banner state. The state is published now only when the feature flag is on.
    private fun showSubscriptionBanner() {
        isLoadingMore = true
        if (isFeatureEnabled()) {
            viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
        }
    }

    private fun showPopularKeywordsBanner() {
        viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
    }

    // Search is active only for signed-in clients. The highlight system is on exactly when
    // autocorrect is off.
    fun showInitialSearchView() {
        viewStateFlow.value = SearchViewState.InitialSearchView(isSearchActive = !isClientAnonymous(), isHighlightSystemEnabled = !abTestProvider.isAutoCorrectEnabled())
    }

    // Without an address nothing happens. Otherwise editTextFocused is set and read later by
    // loadPopularKeywords, loadHighlightAndBuyAgainProducts and onSearchTextChanged(old, new).
    fun requestSearchFocus() {
        if (hasDestinationAddress()) {
            editTextFocused = true
            viewStateFlow.value = SearchViewState.FocusOnEditText
        }
    }

    // The label action does nothing. The state is also kept in lastSearchViewState.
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
        lastSearchViewState = viewStateFlow.value
    }

    // No products are reported in the listed event. The prediction segment may be null.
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
        sendSearchResultSegmentEvent(listOf(), listOf(), predictionSegmentModel)
    }

    // The section items are the recommendation title followed by the recommendations. The second
    // section uses the search-recommendation source.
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
        lastRecommendedItems = recommendedProductList
    }


    private var isSearchStarted = false
    private lateinit var basketEvent: LiveData<Event<Boolean>>

    private lateinit var scrollEvents: MutableSharedFlow<ScrollData>

    // Each result of the count change is handed to UpdateProductCountCollector.
    override fun updateMarketProductCountOfOrder(marketProductCountChangeModel: MarketProductCountChangeModel) {
        scope.launch {
            changeProductCountUseCase.execute(MarketChangeProductCountUseCase.Param(marketProductCountChangeModel))
                .collect(UpdateProductCountCollector(this@MarketSearchTabInteractor))
        }
    }

    // A filter without a default sort option is skipped. Because this runs only while the list is
    // empty, filters with no defaults are tried again on every call.
    fun getSelectedFilterOptions(): List<MarketFilterOptionUIModel> {
        // On first access, pre-select the default sort option of every filter
        if (productList.isEmpty()) {
            filterUIModels.forEach { filterUIModel ->
                productList.add(filterUIModel.optionList.firstOrNull { filterOptionUIModel -> filterOptionUIModel.isDefaultSort() }
                    ?.also { filterOptionUIModel -> filterOptionUIModel.selected = true } ?: return@forEach)
            }
        }

        return productList
    }

    // tryEmit does not suspend, so the launch only moves the call onto scope.
    fun onRecyclerViewScroll(firstVisibleItemPosition: Int?, lastCompletelyVisibleItemPosition: Int?) {
        scope.launch {
            scrollEvents.tryEmit(ScrollData(firstVisibleItemPosition, lastCompletelyVisibleItemPosition))
        }
    }

    // Items are the error item, the redirection component, the recommendation title, the
    // recommendations and an empty trailer. Sections start at 0, 1 and 2. For example, 2
    // recommendations give 6 items.
    private suspend fun showNoResultWithRedirectionComponentWithRecommendation(dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel) {
        val recommendedProducts = mapRecommendedProducts(dto.recommendedProducts)

        val highlightoffers = listOf(
            ProductAdapterSection(0),
            ProductAdapterSection(1, dto.redirectionComponentType.toString()),
            ProductAdapterSection(2, ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value)
        )

        viewStateFlow.value = SearchViewState.Search.Loaded(SearchResultEvent.ResultWithRedirectionComponentWithRecommendation(
            highlightoffers,
            buildList {
                add(SearchErrorListItem(dto.errorMessage) { ignoreRecommendationAction() })
                add(RedirectionComponentItem(
                    searchKeyword = searchKeyword.orEmpty(),
                    title = dto.redirectionComponentTitle,
                    products = dto.redirectionComponentProducts,
                    buttonLabel = dto.buttonText,
                    redirectionType = dto.redirectionComponentType,
                    deliveryDurationTitle = dto.redirectionDeliveryDurationTitle,
                    deliveryDurationText = dto.redirectionDeliveryDurationText,
                    clickAction = ::handleDeeplinkFromBanner
                ))
                add(createTitleProduct(dto.recommendedProductsTitle))
                addAll(recommendedProducts)
                add(createEmptyProduct())
            },
            dto.recommendedProductsTitle
        ))
        searchViewState = viewStateFlow.value

        sendSearchResultSegmentEvent(emptyList(), recommendedProducts, predictionSegmentModel)
        trackSearchRedirectionViewed(dto)
        lastRecommendedItems = recommendedProducts
    }

    // Registers the callback for prompt -236. Only its item-click action clears history and resets
    // the badge domain.
    override fun addListeners() {
        mainInteractorOutput.showErrorPromptWithCallback(-236) { action, prompt ->
            when (action) {
                Constants.ERROR_PROMPT_ACTION_ITEM_CLICK -> {
                    clearSearchHistory()
                    updateMarketSubTabDomainOnBadge(domain = null)
                }
            }
        }
    }

    // Only services 3 and 10 have their own keys. Every other service gets the else value, so
    // save, load and remove all use that same key for them.
    private fun getPreviousSearchKey(currentActiveService: Int): String {
        return when (currentActiveService) {
            3 -> "getir_more_previous_search_items"
            10 -> "getir_10_previous_search_items"
            else -> ""
        }
    }

    // Changes the passed action in place, setting the destination address and source domain.
    // Nothing is set if its data is null. The popup state is then emitted in scope.
    fun onRedirectionComponentClick(deeplinkAction: DeeplinkActionBO) {
        deeplinkAction.data?.addressId = addressRepository.destinationAddress?.id
        deeplinkAction.data?.sourceDomain = getCurrentActiveService()

        scope.launch {
            RedirectionPopupViewState.ShowRedirectionPopup(
                deeplinkAction = deeplinkAction,
                termsAndConditions = historyText,
                animationDuration = animationDuration
            ).let {
                eventFlow.emit(it)
            }
        }
    }

    // Returns 7 placeholders: one dummy section title and six dummy cells.
    private fun createShimmerItems(): ArrayList<MarketProductBO> {
        val thumbnails = ArrayList<MarketProductBO>()

        val titleDummy = MarketProductBO()
        titleDummy.isSectionTitle = true
        titleDummy.isDummyLayout = true

        thumbnails.add(titleDummy)
        for (i in 1..6) {
            val item = MarketProductBO(true, 0)
            thumbnails.add(item)
        }

        return thumbnails
    }

    // Address, domain and source screen are read before the launch. hasShownStepperHint is set
    // only after the sheet state has been emitted.
    fun onRedirectionMoveBasketComponentClick(sourceText : String) {
        val addressId = addressRepository.destinationAddress?.id
        val domainId = getCurrentActiveService()
        val bottomSheetSource = repositoryProvider.getStoreRepository(getCurrentActiveService()).getSourceScreen()
        scope.launch {
            RedirectionPopupViewState.ShowMoveBasketBottomSheet(
                basketId = basketId.orEmpty(),
                basketItemCount = basketItemCount.orZero(),
                addressId = addressId.orEmpty(),
                domainId = domainId,
                sourceScreen = bottomSheetSource.orEmpty(),
                sourceText = sourceText
            ).let {
                eventFlow.emit(it)
                hasShownStepperHint = true
            }
        }
    }

    fun getFocusStateFlow(): StateFlow<Boolean> = focusState

    fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            loadSearchHistory()
        }
    }

    // The first matching case wins. For example, old "milk" and new "mil" with no focus or loading
    // flag reload the history.
    fun onSearchTextChanged(oldSearchQuery: String, newSearchText: String) {
        when {
            editTextFocused -> {
                loadSearchHistory()
                editTextFocused = false
            }
            isLoadingMore -> {
                isLoadingMore = false
                viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
            }
            isSearchTextLengthUnchanged(oldSearchQuery, newSearchText) -> {
                loadSearchHistory()
            }
        }
    }

    fun getEventLiveData2(): LiveData<Event<Boolean>> = basketEvent

    // Skipped while predictions are shown, when history is already visible, or for anonymous
    // clients. A viewed event follows each history shown.
    fun showSearchHistoryIfAvailable(isSearchHistoryVisible: Boolean) {
        if (viewStateFlow.value !is SearchViewState.Prediction.Loaded && isSearchHistoryVisible.not() && isClientAnonymous().not()) {
            val localKey = getPreviousSearchKey(getCurrentActiveService())
            val terms = keyValueDataStore.getArrayList(localKey, String::class.java.name)
            if (terms.isNullOrEmpty().not()) {
                viewStateFlow.value = SearchViewState.SearchHistoryLoaded(terms)
                trackRecentSearchViewed()
            }
        }
    }

    // Items are the error item and the redirection component, at sections 0 and 1. The listed
    // event carries no products.
    private fun showRedirectionComponentOnly(dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel) {
        val highlightOffers = listOf(
            ProductAdapterSection(0),
            ProductAdapterSection(1, dto.redirectionComponentType.toString())
        )

        viewStateFlow.value = SearchViewState.Search.Loaded(SearchResultEvent.RedirectionComponentOnly(
            highlightOffers,
            buildList {
                add(SearchErrorListItem(dto.errorMessage) { ignoreBannerAction() })
                add(RedirectionComponentItem(
                    searchKeyword = searchKeyword.orEmpty(),
                    title = dto.redirectionComponentTitle,
                    products = dto.redirectionComponentProducts,
                    buttonLabel = dto.buttonText,
                    redirectionType = dto.redirectionComponentType,
                    deliveryDurationTitle = dto.redirectionDeliveryDurationTitle,
                    deliveryDurationText = dto.redirectionDeliveryDurationText,
                    clickAction = ::handleDeeplinkFromProduct
                ))
            }
        ))
        searchViewState = viewStateFlow.value

        sendSearchResultSegmentEvent(emptyList(), emptyList(), predictionSegmentModel)
        trackSearchRedirectionViewed(dto)
    }

    // Adds the change listener to three repositories and removes it from the repository provider.
    override fun trackScreen(screenName: String?) {
        configurationRepository.addListener(mPropertyChangeListener)
        addressRepository.addListener(mPropertyChangeListener)
        clientRepository.addListener(mPropertyChangeListener)

        repositoryProvider.removePropertyChangeListener(mPropertyChangeListener)
    }


    // Interactor of the search tab: builds search results, recommendation and redirection sections,
    // highlighted products and the analytics parameters for them.
    private var fromHomeSearchBar = false


    // Reads fromHomeSearchBar, which is separate from isFromHomeSearchBar.
    private fun isSearchActive(): Boolean = fromHomeSearchBar

    override fun closeSearch() {
        mainInteractorInput.onCheckout()
    }

    // The item's action calls loadSubscriptionBanner with the item itself.
    private fun createSubscriptionBannerItem() = SubscriptionBannerListItem {
        loadSubscriptionBanner(this)
    }

    // Adds a header item made from deeplinkText and headerProductTitle at index 0, ahead of the
    // built products.
    private suspend fun prepareHighlightProducts(
        products: ArrayList<MarketProductBO>,
        isFromHomeSearchBar: Boolean
    ) {
        val highlightProducts = buildRecommendedProducts(products)
        highlightProducts.add(
            0, MarketProductBO(deeplinkText, headerProductTitle)
        )
        showHighlightedProducts(
            highlightProducts,
            isFromHomeSearchBar
        )
    }

    // Collects ids, ad ids and list positions of the sponsored products.
    private fun buildSponsoredProductsData(products: List<MarketProductBO>): SendSearchResultListedEventUseCase.SponsoredProductsData {
        // Indexes refer to the whole list. For example, [A(ad), B, C(ad)] gives ids [A, C], a
        // count of 2 and indexes [0, 2]. Campaign ids skip null ad ids, so that list can be
        // shorter.
        val adProducts = products.filter { it.adInfo != null }
        val adProductIds = adProducts.map { it.id }
        val adCampaignIds = adProducts.mapNotNull { it.adInfo?.adId }
        val adProductIndexes = products.mapIndexedNotNull { index, item ->
            if (item.adInfo != null) index else null
        }
        return SendSearchResultListedEventUseCase.SponsoredProductsData(
            adProductIds.isNotEmpty(),
            adProductIds,
            adProductIds.size,
            listOf(*adProductIndexes.toTypedArray()),
            adCampaignIds
        )
    }

    // Order: map products, add filters, then show the list.
    private suspend fun showResultNoRecommendation(
        searchProductDTO: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel?
    ) {
        val searchProducts = setSearchProducts(searchProductDTO)
        addFilters(searchProductDTO)
        showSearchProductsWithoutRecommendation(searchProducts, predictionSegmentModel)
    }

    // Status 1 counts as available, 2 as out of stock and 3 as not available. For example,
    // statuses [1, 1, 2, 3] give total 4, available 2, out of stock 1 and not available 1, with
    // the third product's id in the out-of-stock ids.
    private fun buildSearchAnalyticsParams(products: List<MarketProductBO>) =
        hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to getCurrentActiveService(),
            MarketParams.TotalProductCount to products.size,
            MarketParams.AvailableProductCount to products.count { it.status == 1 },
            MarketParams.OutOfStockProductCount to products.count { it.status == 2 },
            MarketParams.NotAvailableProductCount to products.count { it.status == 3 },
            CommonParams.ProductId to products.map(MarketProductBO::id),
            CommonParams.SearchedKeyword to searchKeyword,
            MarketParams.Tvs to storeRepository.getDeliveryDuration()?.text,
            MarketParams.OutOfStockProductId to products.filter { it.status == 2 }.map { it.id },
            CommonParams.Source to "search"
        )

    // Marks history visible, shows result and recommendation sections, sends the listed event and
    // keeps the recommendations for later resends.
    private suspend fun showResultWithRecommendation(
        dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel?
    ) {
        isHistoryVisible = true
        val searchProducts = setSearchProducts(dto)
        addFilters(dto)
        val recommendedList = dto.recommendedProducts
        buildRecommendedProducts(recommendedList).let {
            showSections(
                dto.title, searchProducts, dto.recommendedProductsTitle, ArrayList(it)
            )
            sendSearchResultSegmentEvent(searchProducts, it, predictionSegmentModel)
            lastRecommendedItems = it
        }
    }

    // Trailer item placed after the result lists.
    private fun createEmptyProduct(): MarketProductBO {
        return MarketProductBO(true)
    }

    // The error item gets the suggest-product label and a no-op action.
    private fun createSearchErrorItem(message: String): SearchErrorListItem {
        return SearchErrorListItem(
            message, resourceHelper.getStringByName(
                "market_search_suggest_product"
            ),
            true
        ) {
            ignoreHistoryAction()
        }
    }

    // The component is fetched for every move-basket variant shown here, including stepper-only,
    // whose stepper check needs its products. It is fetched only for searches opened from the home
    // search bar.
    private fun requestMoveBasketComponent() {
        if ((moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_OFF
                    || moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_ON
                    || moveBasketFlowType == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_ON)
            && isFromHomeSearchBar
        ) {
            scope.launch { getMoveBasketComponent() }
        }
    }

    // For example, 3 products give the title at 0, products at 1 to 3, and the redirection
    // component at 4, which is size + 1 and where its section starts.
    private suspend fun showResultWithRedirectionComponent(
        dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel?
    ) {
        val searchProducts = setSearchProducts(dto)
        addFilters(dto)

        val sections = listOf(
            ProductAdapterSection(
                0, ProductAdapterSectionSource.SEARCH.value
            ), ProductAdapterSection(
                searchProducts.size + 1, dto.redirectionComponentType.toString()
            )
        )

        viewStateFlow.value =
            SearchViewState.Search.Loaded(SearchResultEvent.ResultWithRedirectionComponent(sections,
                buildList {
                    add(createTitleProduct(searchTitle))
                    addAll(searchProducts)
                    add(
                        RedirectionComponentItem(
                            searchKeyword.orEmpty(),
                            dto.redirectionComponentTitle,
                            dto.redirectionComponentProducts,
                            true,
                            dto.buttonText,
                            dto.redirectionComponentType,
                            dto.redirectionDeliveryDurationTitle,
                            dto.redirectionDeliveryDurationText
                        ) { handleDeeplinkFromRecommendation(this@MarketSearchTabInteractor, it) }
                    )
                }))
        searchViewState = viewStateFlow.value

        sendSearchResultSegmentEvent(
            searchProducts,
            emptyList(),
            predictionSegmentModel,
        )
        trackSearchRedirectionViewed(dto)
    }

    private fun sendPendingProductsEvent() {
        if (!isSubscriptionShown && highlightProducts.isNotEmpty()) {
            trackRecommendedListViewed(highlightProducts)
            isSubscriptionShown = true
        }
    }

    // Opens detail as a pre-search product, with an empty keyword.
    override fun openProductDetail(parameterObject: ItemListenerParameterObject) {
        trackPreSearchProductClicked(parameterObject)
        val model = MarketProductDetailActivityExtraModel()
        model.categoryId = "preSearch"
        model.subCategoryId = ""
        model.product = parameterObject.product
        model.productId = model.product?.id
        model.searchKeyword = ""
        model.source = "preSearch"
        mainInteractorInput.openProductDetail(model)
    }

    private val marketMainInteractorInput get() = mParentInteractorInput
    private val marketMainInteractorOutput get() = mOutput
    private val marketRepositoryProvider get() = mMarketRepositoryProvider
    private val cachedSearchProducts: MutableList<MarketProductBO> = mutableListOf()
    private val pendingSearchProducts: MutableList<MarketProductBO> = mutableListOf()
    private val recommendationBelowViewPort: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val mutableViewState get() = viewStateFlow
    internal val viewState get() = searchViewState

    private var redirectionKey: String? = null
    private var searchContext: String? = null
    private var searchCategoryId: String? = null
    private var searchFilterId: String? = null
    private var searchSourceSubtype: Int? = null
    private var searchListener: MoveBasketComponentBO? = null
    private var searchResultTitle: String? = null
    private var transactionModelName: String? = null

    private var lastViewState: SearchViewState? = null
    private var isFromHome: Boolean = false
    private var isSearchResultAvailable = false
    private var isLoadingNextPage = false
    private var isEndReached: Boolean = false

    private var sponsoredProducts: MutableList<MarketProductBO> = mutableListOf()
    private var analyticsSearchBarActionKeyword: Boolean = false
    private var recommendedProducts: MutableList<MarketProductBO> = mutableListOf()
    // Index in the item list where the recommendation section starts. resetSearchState sets it to
    // -1.
    private var recommendedProductSectionStartIndex = 0
    private var isEverVisibleOnViewPort: Boolean = false

    // Sends the click event, then opens detail with the search keyword, transaction data, position
    // and ad info.
    override fun onProductClicked(searchKeyword: String?, parameterObject: ItemListenerParameterObject) {
        sendProductClickedEvent(parameterObject)
        val model = MarketProductDetailActivityExtraModel()
        model.categoryId = "search"
        model.subCategoryId = ""
        model.product = parameterObject.product
        val product = model.product
        model.productId = product?.id
        model.searchKeyword = searchKeyword
        model.source = "search"
        model.sourceSubtype = parameterObject.sourceSubtype
        model.transactionId = transactionId
        model.transactionModelName = transactionModelName
        model.productPosition = parameterObject.productPosition
        model.adInfo = parameterObject.product.adInfo
        marketMainInteractorInput.navigateToProductDetail(model)
    }

    // Called by executeSearch before each request. It does not clear displayedProducts or
    // filterUIModels.
    fun resetSearchState() {
        cachedSearchProducts.clear()
        pendingSearchProducts.clear()
        sponsoredProducts.clear()
        recommendedProducts.clear()
        isEndReached = false
        recommendedProductSectionStartIndex = -1
        isLoadingNextPage = false
        isSearchResultAvailable = false
        manageSponsoredProductViewedEventUseCase.reset()
        isEverVisibleOnViewPort = false
        analyticsSearchBarActionKeyword = false
    }

    fun observeViewState(): StateFlow<SearchViewState?> = viewState

    // Searches opened from home keep their context. Otherwise the context falls back to the tab
    // source.
    fun resetSearchContextIfNotFromHome() {
        if (!isFromHome) {
            searchContext = SegmentSource.SOURCE_TAB.value
            searchCategoryId = null
            searchFilterId = null
            searchSourceSubtype = null
            searchListener = null
        }
    }

    // For example, 3 products give the title at 0, products at 1 to 3, redirection at 4, and the
    // recommendation title at 5, which is the stored start index, followed by the recommendations
    // and an empty trailer.
    suspend fun showResultWithRedirectionComponentAndRecommendation(
        dto: SearchProductDTO,
        predictionSegmentModel: PredictionSegmentModel
    ) {
        val searchProducts = setSearchProducts(dto)
        addFilters(dto)
        val recommendations = saveProducts(dto.recommendedProducts)
        val size = searchProducts.size
        recommendedProductSectionStartIndex = size + 2
        val sections = listOf(
            ProductAdapterSection(
                0,
                ProductAdapterSectionSource.SEARCH.value
            ),
            ProductAdapterSection(
                size + 1,
                dto.redirectionComponentType.toString()
            ),
            ProductAdapterSection(
                recommendedProductSectionStartIndex,
                ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value
            )
        )
        val items = buildList {
            add(createTitleProduct(searchResultTitle))
            addAll(searchProducts)
            add(
                RedirectionComponentItem(
                    redirectionKey ?: "",
                    dto.redirectionComponentTitle,
                    dto.redirectionComponentProducts,
                    true,
                    dto.buttonText,
                    dto.redirectionComponentType,
                    dto.redirectionDeliveryDurationTitle,
                    dto.redirectionDeliveryDurationText,
                ) { handleDeeplinkFromHistory(this@MarketSearchTabInteractor, it) },
            )
            add(createTitleProduct(dto.recommendedProductsTitle))
            addAll(recommendations)
            add(createEmptyProduct())
        }
        mutableViewState.value = SearchViewState.Search.Loaded(
            SearchResultEvent.ResultWithRedirectionComponentWithRecommendation(
                sections,
                items,
                dto.recommendedProductsTitle
            )
        )
        lastViewState = mutableViewState.value
        sendSearchResultSegmentEvent(searchProducts, recommendations, predictionSegmentModel)
        trackSearchRedirectionViewed(dto)
        recommendedProducts = recommendations
    }

    // Reports below-viewport only after isEndReached is set.
    fun setRecommendationBelowViewPort(isRecommendationBelowViewPort: Boolean) {
        recommendationBelowViewPort.value = isEndReached && isRecommendationBelowViewPort
    }

    // Each restore lowers the recommendation start index by one, even when it was not raised
    // before.
    fun restoreLastViewState() {
        val state = lastViewState
        if (state != null) {
            recommendedProductSectionStartIndex--
            mutableViewState.value = state
        }
    }

    // Sections are the header at 0 and the out-of-stock component at 1, then redirection at 2 and
    // recommendations after it, each only if present.
    suspend fun handleOutOfStockState(
        dto: SearchProductDTO,
        predictionSegmentModel: PredictionSegmentModel,
        hasRecommendation: Boolean,
        hasRedirection: Boolean
    ) {
        val outOfStockProducts = saveProducts(dto.outOfStockProducts)
        val recommendations: List<MarketProductBO> = if (!hasRecommendation) {
            emptyList()
        } else {
            saveProducts(dto.recommendedProducts)
        }
        // The redirection section follows the out-of-stock header and the search results.
        val redirectionSectionIndex: Int? = if (hasRedirection) 2 else null
        if (hasRecommendation) {
            // For example, with a redirection the recommendations start at 3, and without one at
            // 2.
            recommendedProductSectionStartIndex = (redirectionSectionIndex ?: 1) + 1
        }
        val sections = buildList {
            add(ProductAdapterSection(0))
            add(ProductAdapterSection(1, ProductAdapterSectionSource.SEARCH.value))
            if (hasRedirection && redirectionSectionIndex != null) {
                add(
                    ProductAdapterSection(
                        redirectionSectionIndex,
                        dto.redirectionComponentType.toString()
                    )
                )
            }
            if (hasRecommendation) {
                add(
                    ProductAdapterSection(
                        recommendedProductSectionStartIndex,
                        ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value
                    )
                )
            }
        }
        val items = buildList {
            add(SearchErrorListItem(dto.outOfStockProductsComponentTitle) { ignoreSubscriptionAction() })
            add(createOutOfStockComponent(outOfStockProducts))
            if (hasRedirection) {
                add(
                    RedirectionComponentItem(
                        redirectionKey ?: "",
                        dto.redirectionComponentTitle,
                        dto.redirectionComponentProducts,
                        true,
                        dto.buttonText,
                        dto.redirectionComponentType,
                        dto.redirectionDeliveryDurationTitle,
                        dto.redirectionDeliveryDurationText,
                    ) { handleDeeplinkFromPrediction(this@MarketSearchTabInteractor, it) },
                )
            }
            if (hasRecommendation) {
                add(createTitleProduct(dto.recommendedProductsTitle))
                addAll(recommendations)
                add(createEmptyProduct())
            }
        }
        mutableViewState.value = SearchViewState.Search.Loaded(
            SearchResultEvent.OutOfStockProducts(
                sections,
                items,
                dto.recommendedProductsTitle
            )
        )
        lastViewState = mutableViewState.value
        sendSearchResultSegmentEvent(outOfStockProducts, recommendations, predictionSegmentModel)
        if (hasRedirection) {
            trackSearchRedirectionViewed(dto)
        }
        if (hasRecommendation) {
            recommendedProducts = recommendations.toMutableList()
        }
    }

    // Switches to the action's service and sets the crash key. It then clears old deeplinks before
    // storing this one, so only the new action remains.
    fun openDeeplinkAction(deepLinkAction: DeeplinkActionBO) {
        configurationRepository.setActiveServiceType(deepLinkAction.ownerService)
        FirebaseCrashlytics.getInstance().setCustomKey(
            "activeServiceType",
            Constants.getServiceName(deepLinkAction.ownerService)
        )
        configurationRepository.resetDeeplinkActions()
        configurationRepository.setDeeplinkAction(deepLinkAction)
    }

    // The start index is the recommendation title's position. For example, 4 results give the
    // title at 0, results at 1 to 4, and the recommendation title at 5.
    fun showResultWithRecommendation(
        searchSectionTitle: String?,
        resultSectionList: ArrayList<MarketProductBO>,
        recommendationSectionTitle: String?,
        recommendationSectionList: ArrayList<MarketProductBO>
    ) {
        val recommendationStartIndex = resultSectionList.size + 1
        val sections = listOf(
            ProductAdapterSection(
                0,
                ProductAdapterSectionSource.SEARCH.value
            ),
            ProductAdapterSection(
                recommendationStartIndex,
                ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value
            )
        )
        recommendedProductSectionStartIndex = recommendationStartIndex
        val items = buildList {
            add(createTitleProduct(searchSectionTitle))
            addAll(resultSectionList)
            add(createTitleProduct(recommendationSectionTitle))
            addAll(recommendationSectionList)
            add(createEmptyProduct())
        }
        mutableViewState.value = SearchViewState.Search.Loaded(
            SearchResultEvent.YesResultWithRecommendation(
                sections,
                ArrayList(items),
                recommendationSectionTitle
            )
        )
        lastViewState = mutableViewState.value
    }

    fun clearDeeplinkState() {
        configurationRepository.resetDeeplinkActions()
    }

    // Takes the cached copies, fills in basket counts, and loads each card config in turn. Cells
    // already in the basket are marked animated. The !! throws if the repository returns null.
    suspend fun saveProducts(products: List<MarketProductBO>): ArrayList<MarketProductBO> {
        val savedProducts = getBasketRepository().getBasketProducts()
        val items = getStoreRepository().getCachedProducts(ArrayList(products))
        val finalItems = this.mergeBasketCounts(items!!, savedProducts)
        for (item in finalItems) {
            val cardDisplayType = item.cardDisplayType
            if (!cardDisplayType.isNullOrEmpty()) {
                item.productConfigB = fetchProductConfig(cardDisplayType)
            }
            if (item.orderCount > 0) {
                item.productCellAnimated = true
            }
        }
        return finalItems
    }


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
    private val _viewState = MutableStateFlow<SearchViewState>(SearchViewState.Idle)

    internal var recommendationType: String? = null

    override fun trackRecentSearchViewed() {
        analyticsHelper.sendEventWithService(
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
        properties[MarketParams.PreSearchSource] = preSearchSource
        properties[MarketParams.RecommendationType] = recommendationType
        predictionQuery.ifNotEmptyOrNull { putModelName(properties, this) }
        previousKeyword.ifNotEmptyOrNull { putTransactionId(properties, this) }
        analyticsHelper.sendEvent(
            CommonEvents.RecommendedListViewed,
            properties
        )
    }

    // A search runs only for non-blank text with a trigger flag set. For example, typing "mi"
    // alone fetches predictions, while tapping a popular keyword searches. Clearing the field
    // restores the banner view.
    fun onSearchQueryChanged(newSearchQuery: String?, oldSearchQuery: String?) {
        searchKeyword = newSearchQuery
        isHighlightingEnabled = false

        if (!newSearchQuery.isNullOrBlank() &&
            (isPopularKeywordTapped || hasTappedKeyword || isTextChanged || autoSuggestSelected)
        ) {
            _viewState.value = SearchViewState.Search.Loading
            val segment =
                if (autoSuggestSelected) predictionSegment else PredictionSegmentModel(
                    query = newSearchQuery
                )
            predictionJob?.cancel()

            // Tapped and auto-suggest searches no longer count as coming from the home search bar.
            if (isPopularKeywordTapped || hasTappedKeyword || autoSuggestSelected) isFromHomeSearchBar =
                false

            val searchSource = getSearchSource()
            pendingKeyword = searchSource.type
            executeSearch(newSearchQuery, segment, searchSource)

            // The trigger flags are cleared after the search is queued, so the next keystroke does
            // not search again.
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

    // Used when the feature flag is off. A long enough query also searches, and otherwise the
    // history logic runs.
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

    // The event is resent when recommendations enter the viewport and re-armed when they leave it.
    fun onRecommendationViewportChanged(
        isRecommendationBelowViewPort: Boolean
    ) {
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

    // The listed event is sent before the items are built. The header goes first and an empty
    // trailer last, all in one search section.
    suspend fun showSearchProductsWithoutRecommendation(
        products: ArrayList<MarketProductBO>,
        predictionSegmentModel: PredictionSegmentModel?
    ) {
        sendSearchResultSegmentEvent(products, emptyList(), predictionSegmentModel)
        val items = fetchProductsForResults(products)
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
        viewState = _viewState.value
    }

    // Keeps the list size. Non-product items and products missing from the repository stay as they
    // were, and found copies with a count are marked animated.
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

    // Changes the cached products in place, matching by id with the first match in the basket. It
    // returns a new list holding the same objects.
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

    // Result ids are sent only when products are displayed.
    override fun trackProductSuggestionSubmitted(suggestedKeyword: String) {
        val properties = HashMap<BaseParams, Any?>()
        properties[MarketParams.SuggestedKeyword] = suggestedKeyword
        properties[CommonParams.SearchKey] = searchKeyword
        properties[MarketParams.SearchHasResult] =
            displayedProducts.isNotEmpty()

        if (displayedProducts.isNotEmpty()) {
            properties[MarketParams.SearchResultProducts] =
                displayedProducts.map { it.id }
        }

        properties[CommonParams.ServiceType] = getCurrentActiveService()
        analyticsHelper.sendEvent(
            MarketEvents.ProductSuggestionSubmitted,
            properties
        )
    }

    override fun getServiceType(): Int = getCurrentActiveService()

    fun resetToIdle() {
        _viewState.value = SearchViewState.Idle
    }

    // Both recommendations and their title are needed.
    fun hasRecommendedProducts(searchDetail: SearchProductDTO) =
        searchDetail.recommendedProducts.isNotEmpty() &&
                searchDetail.recommendedProductsTitle.isNotEmpty()

    fun hasRedirectionComponentProducts(searchDetail: SearchProductDTO) =
        searchDetail.redirectionComponentProducts.isNotEmpty()

    /** Puts the move-basket item at the top of the loaded results and shifts the sections below it. */
    fun appendMoveBasketItemToResults(redirectionMoveBasketItem: RedirectionMoveBasketComponentItem) {
        when (val state = _viewState.value) {
            is SearchViewState.Search.Loaded -> {
                val newData = when (state.data) {
                    is SearchResultEvent.NoResultWithRecommendation -> state.data.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.data.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.data.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.YesResultNoRecommendation -> state.data.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.data.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.data.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.YesResultWithRecommendation -> state.data.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.data.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.data.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.ResultWithRedirectionComponent -> state.data.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.data.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.data.sectionsData.map { sectionData ->
                                    sectionData.copy(position = sectionData.position + 1)
                                }.also { itemCount++ }
                    )
                    is SearchResultEvent.ResultWithRedirectionComponentWithRecommendation -> state.data.copy(
                        sectionItems = listOf(redirectionMoveBasketItem) + state.data.sectionItems,
                        sectionsData = listOf(
                            ProductAdapterSection(
                                position = 0,
                                source = ProductAdapterSectionSource.SEARCH_MOVE_BASKET.value
                            )
                        ) +
                                state.data.sectionsData.map { sectionData ->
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

    // Sends a pre-search count change with the increase flag and product details. Results are
    // ignored.
    fun updateHighlightProductInBasket(
        item: ItemListenerParameterObject,
        increase: Boolean
    ) {
        scope.launch {
            val param = MarketChangeProductCountUseCase.Param(
                marketProductCounter = MarketProductCountChangeModel().apply {
                    finalSource = "list"
                    preSource = preSearchSource
                    source = "preSearch"
                    productId = item.product.id
                    hasWideImage = item.hasWideImage
                    position = item.rawProductPositionInAdapter
                    productType = item.product.type
                    this.isIncrease = increase
                    productName = item.product.name
                    categoryName = item.product.category
                    subCategoryName = item.product.subCategory
                    brandId = item.product.brand?.id
                    brand = item.product.brand?.name
                }
            )
            changeProductCountUseCase.execute(param).collect { }
        }
    }

    // Removes listeners, cancels the search, then cancels the scope, so nothing launched earlier
    // keeps running.
    override fun onDestroyed() {
        loading.removeListener(mPropertyChangeListener)
        addressRepository.removeListener(mPropertyChangeListener)
        clientRepository.removeListener(mPropertyChangeListener)
        repositoryProvider.removePropertyChangeListener(mPropertyChangeListener)
        searchJob?.cancel()
        searchJob = null
        scope.cancel()
    }

    val recommendationListViewedUseCase get() = searchRecommendationListViewedUseCase

    val configurationRepository: ConfigurationRepository get() = dependencyProvider.configurationRepository

    // Location from the store repository of the current service.
    val activeLatLon: LatLon? get() = getStoreRepository(getActiveServiceType()).getLocation()

    // Debounces the search: it only runs if the keyword is still the same after one second.
    fun executeSearch(searchQuery: String?, item: PredictionSegmentModel?, source: MarketSearchSource) {
        searchJob?.cancel()
        // For example, typing "mi" then "milk" within a second cancels the first job. A job whose
        // keyword changed during the wait ends without a request.
        searchJob = scope.launch {
            delay(1000)
            if (searchKeyword == searchQuery) {
                updateLastActiveTime()
                val address = addressRepository.getDestinationAddress()
                val latLon = address?.latLon ?: clientRepository.getClientLocation()
                // Per-search state is cleared just before the request, so nothing from a cancelled
                // search is reset.
                resetSearchState()
                resetSearchResults()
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

    // Shown only when the status does not hide the bar and the bar sits below the results.
    fun canShowBasketProgressBar(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus,
                                 bottomCoordinateOfSearchResultRecyclerView: Int,
                                 topCoordinateOfBasketProgressBar: Int): Boolean {
        return !isBasketProgressHidden(basketProgressBarStatus)
            && isProgressBarBelowResults(
                bottomCoordinateOfSearchResultRecyclerView,
                topCoordinateOfBasketProgressBar
            )
    }

    // A non-empty error message marks the move as failed with that reason. Moved ids and count are
    // added only when something moved.
    fun sendMoveBasketCompletedEvent(showedProducts: ArrayList<MarketProductBO>,
                                     movedProducts: ArrayList<MarketProductBO>, errorMessage: String) {
        val products = buildSearchAnalyticsParams(showedProducts)
        if (movedProducts.isNotEmpty()) {
            products[CommonParams.MovedProductId] = movedProducts.map { it.id }
            products[CommonParams.MovedProductCount] = movedProducts.size
        }
        if (errorMessage.isNotEmpty()) {
            products[CommonParams.MoveBasketFailedReason] = errorMessage
            products[CommonParams.MoveBasketStatus] = "failed"
        } else {
            products[CommonParams.MoveBasketStatus] = "success"
        }
        getAnalyticsHelper().sendEventWithParams(CommonEvents.MoveBasketCompleted, products)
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

    // An out-of-range position removes nothing, but the list is still written back. An empty
    // result shows the banner view.
    override fun removeSearchHistoryItem(position: Int) {
        val prevSearches = keyValueDataStore
            .getList(getPreviousSearchKey(currentActiveService), String::class.java.name)
            ?: ArrayList()

        if (position < prevSearches.size) {
            prevSearches.removeAt(position)
        }
        keyValueDataStore.putList(getPreviousSearchKey(currentActiveService), prevSearches)

        if (prevSearches.isEmpty()) {
            viewStateFlow.value = SearchViewState.PopularKeywordsSubscriptionBannerAndHighlights
        } else {
            viewStateFlow.value = SearchViewState.SearchHistoryLoaded(prevSearches)
            trackRecentSearchViewed()
        }
    }

    // True only for services 10 and 3.
    val isAlternateServiceActive: Boolean
        get() = currentActiveService == 10
            || currentActiveService == 3

    fun sendMoveBasketStartedEvent(products: ArrayList<MarketProductBO>, bottomSheetSource: String) {
        val params = buildSearchAnalyticsParams(products)
        params[MarketParams.SourceSubtype] = "g10 Search Redirection"
        params[CommonParams.BottomSheetSource] = bottomSheetSource
        getAnalyticsHelper().sendEventWithParams(CommonEvents.MoveBasketStarted, params)
    }

    // The stepper path needs a stepper variant, no hint shown yet, and component products.
    override fun increaseMarketProductCountOfOrder(keyword: String?, parameterObject: ItemListenerParameterObject) {
        scope.launch {
            // The first stepper tap opens the move-basket component instead of changing the count.
            if ((getMoveBasketFlowType() == SearchMoveBasketFlowType.COMPONENT_ON_STEPPER_ON || getMoveBasketFlowType() == SearchMoveBasketFlowType.COMPONENT_OFF_STEPPER_ON)
                && !hasShownStepperHint
                && moveBasketComponent?.products?.isNullOrEmpty() == false
            ) {
                hasShownStepperHint = true
                onRedirectionMoveBasketComponentClick("product_stepper")
            } else {
                val product = parameterObject.product
                changeProductCountUseCase.execute(
                    MarketChangeProductCountUseCase.Param(
                        MarketProductCountChangeModel().apply {
                            subCategoryId = parameterObject.subCategoryId
                            preSource = -1
                            finalSource = "list"
                            source = "search"
                            quantity = product.orderCount
                            price = product.price
                            categoryName = product.category ?: ""
                            productId = product.id
                            hasWideImage = parameterObject.hasWideImage
                            analyticsEvent = null
                            productType = product.type
                            searchKeyword = keyword
                            position = parameterObject.rawProductPositionInAdapter
                            productsAdId = product.adInfo?.adId.orEmpty()
                            sourceSubtype = when {
                                isFromHomeSearchBar -> searchReferrer
                                else -> parameterObject.sourceName
                            }
                            // An empty transaction id is sent as null. The result goes to
                            // onProductCountChanged.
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

    // Strictly longer than the limit. For example, with limit 2, "mi" is false and "mil" is true.
    fun isSearchTermLongEnough(input: String?): Boolean {
        return !input.isNullOrBlank() && input.length > abTestProvider.getCharacterLimit()
    }

    // Returns the job so callers can wait for or cancel the tracking.
    fun sendRecommendationListViewedEvent(recommendedProducts: List<MarketProductBO>): Job {
        return scope.launch {
            recommendationListViewedUseCase.trackRecommendedListViewed(SearchRecommendationListViewedUseCase.Params(
                recommendedProducts, transactionId, modelName
            ))
        }
    }

    // The header comes first. When recommendations are loaded, the items after the header and
    // displayed products are appended, and itemCount is the size before that. subList throws if
    // those exceed the list. Otherwise a trailer is added.
    fun buildSearchProductList(products: List<MarketProductBO>): ArrayList<MarketProductBO> {
        val combinedList = ArrayList(products)
        combinedList.add(0, createSearchResultProduct())

        val state = (viewStateFlow.value as? SearchViewState.Search.Loaded)?.data
        if (state is SearchResultEvent.YesResultWithRecommendation) {
            val list = state.sectionItems.filterIsInstance<MarketProductBO>()
            val subList = list.subList(displayedProducts.size + 1, list.size)
            itemCount = combinedList.size

            combinedList.addAll(subList)
        } else {
            combinedList.add(createEmptyProduct())
        }
        return combinedList
    }

    fun isSearchResultEmpty(dto: SearchProductDTO): Boolean {
        return dto.products.isEmpty() && dto.recommendedProducts.isEmpty() && dto.outOfStockProducts.isEmpty()
    }

    fun resendRecommendationEvent() {
        sendRecommendationListViewedEvent(lastRecommendedItems)
    }

    fun getFilterUIModels(): List<MarketFilterUIModel> {
        return filterUIModels
    }

    fun hasOnlyRecommendedProducts(dto: SearchProductDTO): Boolean {
        return dto.products.isEmpty() && dto.recommendedProducts.isNotEmpty() && dto.outOfStockProducts.isEmpty()
    }

    // The component type is added only for domains 3 and 6.
    fun sendSearchRedirectionAnimationCancelled(tvsDuration: String, directionDomain: Int) {
        val eventProperties = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, currentActiveService)
            put(CommonParams.SearchedKeyword, searchKeyword)
            put(MarketParams.Tvs, tvsDuration)
            put(MarketParams.BasketExists, getBasketRepository().getBasketProducts()?.isNotEmpty() == true)
        }
        when (directionDomain) {
            3 -> eventProperties[CommonParams.ComponentType] = "getirmore_search_redirection"
            6 -> eventProperties[CommonParams.ComponentType] = "getirlocals_search_redirection"
        }
        getAnalyticsHelper().sendEventWithParams(CommonEvents.SearchRedirectionAnimationCancelled, eventProperties)
    }


    // Positions may be null. The collector treats null like -1.
    data class ScrollData(
        val firstVisibleItemPosition: Int?,
        val lastCompletelyVisibleItemPosition: Int?
    )
    lateinit var sendSearchResultListedEvent: SendSearchResultListedEventUseCase
    private lateinit var featureEnabledLazy: Lazy<Boolean>
    private var transactionId2: String? = null
    private lateinit var scrollToTopLiveData: LiveData<Event<Unit>>
    private lateinit var highlightProductsState2: StateFlow<HighlightProductsEvent>

    // Shows shimmer unless the field was focused. Without a location the request is skipped and
    // any shimmer stays.
    override fun loadHighlightAndBuyAgainProducts() {
        val isLoading = editTextFocused
        if (hasDestinationAddress().not()) {
            return
        }
        if (isLoading.not()) {
            highlightProducts(products = createShimmerItems(), isFromHomeSearchBar = false, isLoading = true)
        }
        scope.launch {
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

    // Only no-result-no-recommendation and no-address states count. Every other state, loaded or
    // not, is false.
    fun isNoSearchResult(): Boolean {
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

    // Sends component type, product ids, keyword and delivery text, plus whether the basket has
    // products.
    fun trackSearchRedirectionViewed(item: SearchProductDTO) {
        hashMapOf<BaseParams, Any?>().also { map ->
            map[MarketParams.ComponentType] = item.redirectionComponentType.toString()
            map[CommonParams.ServiceType] = getCurrentActiveService()
            map[MarketParams.ResultProductCount] = item.redirectionComponentProducts.size
            map[CommonParams.ProductId] = item.redirectionComponentProducts.map { it.id }
            map[CommonParams.SearchedKeyword] = searchKeyword
            map[MarketParams.Tvs] = item.redirectionDeliveryDurationText
            map[MarketParams.BasketExists] =
                getBasketRepository().getCurrentBasketProducts()?.isNotEmpty() == true
        }.also { getAnalyticsHelper().sendEvent(CommonScreens.SearchRedirectionComponentViewed, it) }
    }

    fun getHighlightProductsState(): StateFlow<HighlightProductsEvent> = highlightProductsState2

    // True when the new text is exactly one character shorter than the old query.
    fun isSearchTextLengthUnchanged(oldSearchQuery: String?, newSearchText: String?): Boolean {
        return newSearchText.orEmpty().length == oldSearchQuery.orEmpty().lastIndex
    }

    fun getFromHomeSearchBar(): Boolean = fromHomeSearchBar

    fun hasOutOfStockProducts(item: SearchProductDTO): Boolean {
        return item.outOfStockProducts.isNotEmpty()
    }

    // Launched in scope. It sends the list, sponsored-product data built from it, and
    // pendingKeyword, which holds the search source type.
    fun sendSearchResultSegmentEvent(
        list: List<ItemModel>,
        breadcrumbItems: List<String>,
        segmentModel: PredictionSegmentModel
    ) {
        scope.launch {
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

    // Looked up for the current service on every call.
    fun getBasketRepository(): BasketRepository = repositoryProvider.getBasketRepository(getCurrentActiveService())

    // featureEnabledLazy is lateinit and throws if read before it is assigned.
    fun isFeatureEnabled(): Boolean = featureEnabledLazy.value

    // Same click params, tagged as pre-search with its source.
    fun trackPreSearchProductClicked(parameterObject: ItemListenerParameterObject) {
        val paramMap = buildAnalyticsParams(parameterObject)

        paramMap[CommonParams.Source] = "preSearch"
        paramMap[MarketParams.PreSearchSource] = preSearchSource
        getAnalyticsHelper().trackEvent(CommonEvents.ProductClicked, paramMap)
    }

}
