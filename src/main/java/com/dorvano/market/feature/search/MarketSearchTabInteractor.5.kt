package com.dorvano.market.feature.search

import androidx.lifecycle.LiveData
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.usecase.common.MarketChangeProductCountUseCase
import com.dorvano.market.domain.usecase.search.GetPredictionsUseCase
import com.dorvano.market.domain.usecase.search.SendAutoCompleteShownEventUseCase
import com.dorvano.market.feature.common.Event
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSection
import com.dorvano.market.feature.productlisting.adapter.ProductAdapterSectionSource
import com.dorvano.market.feature.search.event.SearchResultEvent
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.MarketFilterUIModel
import com.dorvano.market.ui.model.RedirectionComponentItem
import com.dorvano.market.ui.model.SearchErrorListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MarketSearchTabInteractor : MarketBaseTabInteractor(),
    MarketSearchTabInteractorInput {

    lateinit var repositoryProvider: MarketRepositoryProvider
    lateinit var keyValueDataStore: KeyValueDataStore
    lateinit var resourceHelper: ResourceHelper
    lateinit var mainInteractorOutput: MarketMainInteractorOutput
    lateinit var addressRepository: AddressRepository
    lateinit var clientRepository: ClientRepository

    private var searchKeyword: String? = null
    private var editTextFocused = false
    private var basketId: String? = null
    private var basketItemCount: Int? = null
    private var searchViewState: SearchViewState? = null
    private var isLoadingMore = false
    private var isSearchStarted = false
    private var hasShownStepperHint = false

    private lateinit var historyText: String
    private lateinit var basketEvent: LiveData<Event<Boolean>>
    private lateinit var focusState: StateFlow<Boolean>
    private lateinit var viewStateFlow: MutableStateFlow<SearchViewState>
    private lateinit var eventFlow: MutableSharedFlow<RedirectionPopupViewState>

    lateinit var scope: CoroutineScope

    private lateinit var changeProductCountUseCase: MarketChangeProductCountUseCase
    private lateinit var getPredictionsUseCase: GetPredictionsUseCase
    private lateinit var sendAutoCompleteShownEventUseCase: SendAutoCompleteShownEventUseCase

    private lateinit var productList: MutableList<MarketFilterOptionUIModel>
    private var animationDuration = 0

    private lateinit var scrollEvents: MutableSharedFlow<ScrollData>
    private lateinit var lastRecommendedItems: List<MarketProductBO>
    private lateinit var filterUIModels: List<MarketFilterUIModel>

    override fun updateMarketProductCountOfOrder(marketProductCountChangeModel: MarketProductCountChangeModel) {
        scope.launch {
            changeProductCountUseCase.execute(MarketChangeProductCountUseCase.Param(marketProductCountChangeModel))
                .collect(UpdateProductCountCollector(this@MarketSearchTabInteractor))
        }
    }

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

    fun onRecyclerViewScroll(firstVisibleItemPosition: Int?, lastCompletelyVisibleItemPosition: Int?) {
        scope.launch {
            // tryEmit never suspends; if the flow has no free buffer slot the scroll sample is
            // dropped.
            scrollEvents.tryEmit(ScrollData(firstVisibleItemPosition, lastCompletelyVisibleItemPosition))
        }
    }

    /**
     * Recommended products are mapped once and reused for the list, the segment event and
     * lastRecommendedItems, so all three see the same items.
     */
    private suspend fun showNoResultWithRedirectionComponentWithRecommendation(dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel) {
        val recommendedProducts = mapRecommendedProducts(dto.recommendedProducts)

        val highlightoffers = listOf(
            ProductAdapterSection(0),
            ProductAdapterSection(1, dto.redirectionComponentType.toString()),
            ProductAdapterSection(2, ProductAdapterSectionSource.SEARCH_RECOMMENDATION.value)
        )

        // Items appear in this order: error row, redirection component, recommendations title, the
        // recommended products, then a trailing empty item.
        viewStateFlow.value = SearchViewState.Search.Loaded(SearchResultEvent.ResultWithRedirectionComponentWithRecommendation(
            highlightoffers,
            buildList {
                // Dismissing the error here runs ignoreRecommendationAction; the component-only
                // result uses ignoreBannerAction instead.
                add(SearchErrorListItem(dto.errorMessage) { ignoreRecommendationAction() })
                // Clicks go to handleDeeplinkFromBanner here, while the component-only result uses
                // handleDeeplinkFromProduct.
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
        // searchViewState keeps a copy of the state just published, so it must be reassigned after
        // each write to viewStateFlow.
        searchViewState = viewStateFlow.value

        sendSearchResultSegmentEvent(emptyList(), recommendedProducts, predictionSegmentModel)
        trackSearchRedirectionViewed(dto)
        lastRecommendedItems = recommendedProducts
    }

    override fun addListeners() {
        // Only the item-click action clears history and the badge domain; other actions are
        // ignored.
        mainInteractorOutput.showErrorPromptWithCallback(-236) { action, prompt ->
            when (action) {
                Constants.ERROR_PROMPT_ACTION_ITEM_CLICK -> {
                    clearSearchHistory()
                    updateMarketSubTabDomainOnBadge(domain = null)
                }
            }
        }
    }

    /**
     * Each active service keeps its own history list; only services 3 and 10 have a named key.
     */
    private fun getPreviousSearchKey(currentActiveService: Int): String {
        return when (currentActiveService) {
            3 -> "getir_more_previous_search_items"
            10 -> "getir_10_previous_search_items"
            else -> ""
        }
    }

    fun onRedirectionComponentClick(deeplinkAction: DeeplinkActionBO) {
        // The destination address and active service are written into the action itself before it
        // is emitted; with null data nothing is attached.
        deeplinkAction.data?.addressId = addressRepository.destinationAddress?.id
        deeplinkAction.data?.sourceDomain = getCurrentActiveService()

        scope.launch {
            RedirectionPopupViewState.ShowRedirectionPopup(
                deeplinkAction = deeplinkAction,
                termsAndConditions = historyText,
                animationDuration = animationDuration
            ).let {
                // emit suspends until collectors accept the popup state, which is why it runs
                // inside the scope.
                eventFlow.emit(it)
            }
        }
    }

    private fun createShimmerItems(): ArrayList<MarketProductBO> {
        val thumbnails = ArrayList<MarketProductBO>()

        val titleDummy = MarketProductBO()
        titleDummy.isSectionTitle = true
        titleDummy.isDummyLayout = true

        thumbnails.add(titleDummy)
        // One title placeholder plus six item placeholders gives seven shimmer rows.
        for (i in 1..6) {
            val item = MarketProductBO(true, 0)
            thumbnails.add(item)
        }

        return thumbnails
    }

    fun onRedirectionMoveBasketComponentClick(sourceText : String) {
        val addressId = addressRepository.destinationAddress?.id
        val domainId = getCurrentActiveService()
        // These values are read before launching, so the bottom sheet reflects the state at click
        // time.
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
                // The hint flag is set only after the bottom-sheet state has been emitted.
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

    /**
     * Only the first matching branch runs, so a pending focus flag is consumed before the
     * loading-more reset is considered.
     */
    fun onSearchTextChanged(oldSearchQuery: String, newSearchText: String) {
        when {
            editTextFocused -> {
                loadSearchHistory()
                // The focus flag is cleared after one use; later edits fall through to the other
                // branches.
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

    fun showSearchHistoryIfAvailable(isSearchHistoryVisible: Boolean) {
        // History never replaces loaded predictions, is not reloaded while already visible, and is
        // never shown to anonymous clients.
        if (viewStateFlow.value !is SearchViewState.Prediction.Loaded && isSearchHistoryVisible.not() && isClientAnonymous().not()) {
            val localKey = getPreviousSearchKey(getCurrentActiveService())
            val terms = keyValueDataStore.getArrayList(localKey, String::class.java.name)
            // A missing or empty stored list leaves the current view state untouched.
            if (terms.isNullOrEmpty().not()) {
                viewStateFlow.value = SearchViewState.SearchHistoryLoaded(terms)
                trackRecentSearchViewed()
            }
        }
    }

    private fun showRedirectionComponentOnly(dto: SearchProductDTO, predictionSegmentModel: PredictionSegmentModel) {
        // Same layout as the recommendation variant, minus the third, recommendation section.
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

        // Both product lists are empty because this result shows no search or recommended
        // products.
        sendSearchResultSegmentEvent(emptyList(), emptyList(), predictionSegmentModel)
        trackSearchRedirectionViewed(dto)
    }

    override fun trackScreen(screenName: String?) {
        configurationRepository.addListener(mPropertyChangeListener)
        addressRepository.addListener(mPropertyChangeListener)
        clientRepository.addListener(mPropertyChangeListener)

        repositoryProvider.removePropertyChangeListener(mPropertyChangeListener)
    }

}
