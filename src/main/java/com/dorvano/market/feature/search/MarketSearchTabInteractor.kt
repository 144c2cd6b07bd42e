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

internal class MarketSearchTabInteractor(
    private val mParentInteractorInput: MarketMainInteractorInput,
    private val mOutput: MarketMainInteractorOutput,
    mainDispatcher: CoroutineDispatcher,
    mainThread: MainThread?,
    configurationRepository: ConfigurationRepository,
    private val mAddressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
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
    private val sendAutoCompleteShownEventUseCase: SendAutoCompleteShownEventUseCase,
    private val predictionMapper: PredictionMapper,
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val manageSponsoredProductViewedEventUseCase: ManageSponsoredProductViewedEventUseCase,
    private val marketDependencyProvider: MarketDependencyProvider,
    private val getSearchMoveBasketUseCase: GetSearchMoveBasketComponentUseCase
) : MarketBaseTabInteractor(
    mParentInteractorInput,
    null,
    configurationRepository,
    clientRepository
), MarketSearchTabInteractorInput {
    private val scope = CoroutineScope(mainDispatcher)
    private var analyticsProducts: List<MarketProductBO> = ArrayList()

    /**
     * Search result listing referrer info, tab by default
     */
    var searchReferrer: String = SegmentSource.SOURCE_TAB.value
    // The A/B provider is read once, on first access, and the result is then fixed for the life of
    // this interactor.
    private val autoCompleteEnabled: Boolean by lazy { marketSearchABTestProvider.isAutoCompleteEnabled() }
    // One extra buffer slot with DROP_OLDEST means a scroll emit never has to wait. If the
    // collector falls behind, the older scroll positions are discarded and only the newest one is
    // handled, since only the latest position matters here.
    private val scrollDataFlow = MutableSharedFlow<ScrollData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        this.mainThread = mainThread
        this.configurationRepository = configurationRepository
        this.logger = logger
        // This collector reads properties that are declared further down, such as
        // recommendationItems. That works because the lambda runs only when a scroll value is
        // emitted, which is after construction has finished, not while init is running.
        scrollDataFlow.onEach { scrollData ->
            if (recommendationItems.isNotEmpty()) {
                val isRecommendationBelowViewPort =
                    isItemPositionVisible(scrollData.lastCompletelyVisibleItemPosition)
                setRecommendationBelowViewport(isRecommendationBelowViewPort)
                // A position of -1 still updates the below-viewport flag above, but it skips the
                // viewport-change callback.
                if (scrollData.lastCompletelyVisibleItemPosition != -1) {
                    onRecommendationViewportChanged(isRecommendationBelowViewPort)
                }
            }
            // The sponsored-product check runs on every scroll event, whether or not any
            // recommendations are present.
            sendSponsoredProductViewed(
                scrollData.firstVisibleItemPosition,
                scrollData.lastCompletelyVisibleItemPosition,
                false
            )
        }.launchIn(scope)
    }

    private var listItems: List<Any> = emptyList()
    private var highlightProducts: ArrayList<MarketProductBO> = ArrayList()
    private val lastRecommendedItems: MutableList<Any> = ArrayList()
    private var recommendationItems: List<Any> = ArrayList()
    private val viewedSponsoredProducts: MutableList<Any> = ArrayList()
    private var previousKeyword = ""
    private var preSearchSource = -1
    private var predictionQuery = ""
    private var deeplinkText = ""
    private var popularKeyword = ""
    private var searchTitle = ""
    private var modelName = ""
    private var highlightText = ""
    private var bannerText = ""
    private var historyText = ""
    private var headerProductTitle = ""
    private var searchOrigin = ""
    private var promotionText = ""
    private var itemCount = -1
    private var lastVisiblePosition = -1
    private val locationAvailabilityEvent = MutableLiveData<Boolean?>()
    val locationAvailability: LiveData<Boolean?> = locationAvailabilityEvent
    private val failureEvent = MutableLiveData<Throwable?>()
    val onFailure: LiveData<Throwable?> = failureEvent
    private val loadingEvent = MutableLiveData<Boolean?>()
    val loading: LiveData<Boolean?> = loadingEvent
    // StateFlow ignores a value equal to the current one, so setting the same
    // HighlightProductsEvent twice in a row reaches collectors only once.
    private val highlightProductsState =
        MutableStateFlow<HighlightProductsEvent>(HighlightProductsEvent.Default)
    val highlightProducts2: StateFlow<HighlightProductsEvent> = highlightProductsState
    private val mutablePopularKeywordEvent = MutableLiveData<Event<String>>()
    val onPopularKeywordHandled: LiveData<Event<String>> = mutablePopularKeywordEvent
    private val mutableLoadingState = MutableStateFlow(false)
    val focusState: StateFlow<Boolean> = mutableLoadingState.asStateFlow()
    private val viewStateFlow = MutableStateFlow<SearchViewState>(SearchViewState.Idle)
    val searchViewState: StateFlow<SearchViewState> = viewStateFlow.asStateFlow()
    // With no replay and no buffer, emit suspends until every current subscriber has taken the
    // value. A deeplink event emitted while nobody is collecting is lost.
    private val eventFlow = MutableSharedFlow<Any?>()
    val deeplinkEvents: SharedFlow<Any?> = eventFlow.asSharedFlow()
    // This is read once on first access, so a later change to the A/B assignment has no effect on
    // an existing interactor.
    private val moveBasketFlowType: SearchMoveBasketFlowType by lazy {
        marketSearchABTestProvider.getMoveBasketFlowType()
    }

    private var isSubscriptionShown = false
    private var searchKeyword: String? = null
    private var transactionId: String? = null
    private var isFromHomeSearchBar = false
    private var previousSearchText: String? = null
    private var basketId: String? = null
    private var basketItemCount: Int? = null
    private var currentViewState: SearchViewState? = null
    private var editTextFocused = false
    private var hasTappedKeyword = false
    private var autoSuggestSelected = false
    private var isTextChanged = false
    private var isHistoryVisible = false
    private var isPredictionSelected = false
    private var searchJob: Job? = null
    private var predictionJob: Job? = null
    private var predictionSegment: PredictionSegmentModel? = null
    private var pendingKeyword: String? = null
    private var lastSearchedKeyword: String? = null
    private var hasShownStepperHint = false
    private var isLoadingMore = false
    private var isHighlightShown = false
    private var hasFilters = false
    private var isMoveBasketComponentShown = false
    private var isExternalKeyword = false
    private var moveBasketComponent: MoveBasketComponentBO? = null
    private var isHighlightingEnabled = false

    // The repository is looked up for the currently active service on each call, so callers should
    // not hold on to the result across a service switch.
    private fun getStoreRepository(): StoreRepository {
        return mMarketRepositoryProvider.getStoreRepository(currentActiveService)
    }

    // Anonymous clients never get history. History is stored under a separate key for each active
    // service. A null or empty list leaves the view state and isHistoryVisible exactly as they
    // were.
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

    // This is re-read from the configuration on every access and never cached. Per-service keys
    // and repositories therefore follow whichever service is active at the time of the call.
    private val currentActiveService: Int
        get() = configurationRepository.getCurrentActiveService()

    // These helpers receive the interactor explicitly. Because they are declared inside the class,
    // they can still reach its private state.
    companion object {
        private fun onProductClicked(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            product: MarketProductBO,
            position: Int
        ) {
            marketSearchTabInteractor.onProductSelected(product, position)
        }

        private fun onMoveBasketComponentClicked(marketSearchTabInteractor: MarketSearchTabInteractor) {
            marketSearchTabInteractor.onRedirectionMoveBasketComponentClick("move_basket_component")
        }

        private fun onPredictionClicked(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            predictionText: String,
            highlightedText: String,
            modelName: String
        ) {
            // A null searchKeyword is stored as an empty string. The fifth argument is true only
            // when highlightedText is non-empty.
            marketSearchTabInteractor.predictionSegment = PredictionSegmentModel(
                true,
                predictionText,
                marketSearchTabInteractor.searchKeyword ?: "",
                highlightedText,
                highlightedText.isNotEmpty(),
                modelName
            )
            // The segment and the flag are stored before the Clicked state is published, so
            // anything that reacts to that state already finds them set.
            marketSearchTabInteractor.isPredictionSelected = true
            marketSearchTabInteractor.viewStateFlow.value = SearchViewState.Prediction.Clicked(predictionText)
        }

        private fun onSearchKeywordReceived(
            previousText: String?,
            marketSearchTabInteractor: MarketSearchTabInteractor,
            isExternalKeyword: Boolean,
            keyword: String
        ) {
            // The comparison uses previousText, not the incoming keyword. Text-change handling
            // runs when previousText differs from the stored keyword, and always runs when
            // isFeatureEnabled() returns true.
            if (previousText != marketSearchTabInteractor.searchKeyword || marketSearchTabInteractor.isFeatureEnabled()) {
                marketSearchTabInteractor.isTextChanged = true
                marketSearchTabInteractor.onSearchTextChanged(keyword)
            }
            // This is set on every call, even when no text change was handled. It is set before
            // the move-basket request, which comes next.
            marketSearchTabInteractor.isExternalKeyword = isExternalKeyword
            // The move-basket component is requested on every call, whether or not the text was
            // considered changed.
            marketSearchTabInteractor.requestMoveBasketComponent()
        }

        private fun onPopularKeywordTapped(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            position: Int,
            keyword: String
        ) {
            marketSearchTabInteractor.hasTappedKeyword = true
            val params = HashMap<BaseParams, Any>()
            params[CommonParams.ServiceType] = marketSearchTabInteractor.currentActiveService
            params[CommonParams.Position] = position
            params[CommonParams.SearchedKeyword] = keyword
            // The transaction id is added only when it is non-null, so the event may go out
            // without it.
            marketSearchTabInteractor.transactionId?.let { params[CommonParams.TransactionId] = it }
            marketSearchTabInteractor.getAnalyticsHelper().sendEvent(CommonEvents.SearchPopularTapped, params)
            // LiveData.value must be assigned on the main thread, so this handler has to be
            // invoked from it.
            marketSearchTabInteractor.mutablePopularKeywordEvent.value = Event(keyword)
        }

        private fun ignorePredictionAction() {
            //no-op
        }

        private fun ignoreBannerAction() {
            //no-op
        }

        private fun onPredictionDeeplinkAction(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            action: DeeplinkActionBO
        ) {
            marketSearchTabInteractor.onRedirectionComponentClick(action)
        }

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

        private fun ignoreRecommendationAction() {
            //no-op
        }

        // Option 0 removes the stored search history and shows the default search content
        private fun onClearHistoryOptionSelected(
            marketSearchTabInteractor: MarketSearchTabInteractor,
            which: Int,
            text: String?
        ) {
            // Any option other than 0 leaves both the stored history and the view state untouched.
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

        // Only the item is trimmed, not the prefix, and the match ignores case. For example,
        // prefix "mil" with item "  Milk " gives true. A prefix of " mil" with a leading space
        // does not match "Milk".
        private fun startsWithIgnoreCase(prefix: String, item: String): Boolean {
            return item.trim().startsWith(prefix, true)
        }

        private fun putModelName(params: HashMap<BaseParams, Any>, modelName: String) {
            params[MarketParams.ModelName] = modelName
        }
    }
}
