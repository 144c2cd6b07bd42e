package com.dorvano.market.feature.search

import androidx.lifecycle.LiveData
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PredictionBO
import com.dorvano.core.domain.model.dto.SearchProductDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.domain.model.analytics.PredictionSegmentModel
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.domain.usecase.product.GetProductConfigForKeyUseCase
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.domain.usecase.search.GetPredictionsUseCase
import com.dorvano.market.domain.usecase.search.SendAutoCompleteShownEventUseCase
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.MarketMainInteractorOutput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.feature.search.abtest.movebasket.SearchMoveBasketFlowType
import com.dorvano.market.ui.mapper.PredictionMapper
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.PredictionUIModel
import com.dorvano.market.ui.model.PredictionWithBadgeUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Interactor of the market search tab.
 *
 * @see MarketBaseTabInteractor
 */
class MarketSearchTabInteractor(
    private val mainInteractorInput: MarketMainInteractorInput,
    private val mainInteractorOutput: MarketMainInteractorOutput,
    private val clientRepository: ClientRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val productConfigUseCase: GetProductConfigForKeyUseCase,
    private val getPredictionsUseCase: GetPredictionsUseCase,
    private val sendAutoCompleteShownEventUseCase: SendAutoCompleteShownEventUseCase,
    private val predictionMapper: PredictionMapper,
    private val getRecommendationItemsUseCase: GetRecommendationItemsUseCase,
    private val scope: CoroutineScope
) : MarketBaseTabInteractor(), MarketSearchTabInteractorInput {

    lateinit var moveBasketFlowType: Lazy<SearchMoveBasketFlowType>

    private var searchReferrer: String? = null
    private var previousSearchText: String? = null
    private var popularKeyword: String? = null
    private var basketId: String? = null
    private var basketId2: String?? = null
    private var basketItemCount: Int? = null
    private var searchTitle: String? = null
    private var itemCount = 0
    lateinit var scrollData: LiveData<Any?>
    private lateinit var displayedProducts: MutableList<Any?>
    private lateinit var productList: MutableList<MarketFilterOptionUIModel>
    var isHighlightingEnabled = false
    private var isMoveBasketEnabled = false

    // Use StateFlow for view state
    lateinit var viewStateFlow: MutableStateFlow<SearchViewState>
    lateinit var deeplinkEvents: SharedFlow<RedirectionPopupViewState>

    private var searchJob: Job? = null
    private var predictionJob: Job? = null

    override fun reloadConfiguration() {
        mainInteractorInput.reloadConfiguration()
    }

    /**
     * Looks for [keyword] in the prediction API, sends the auto-complete shown event
     * for the found predictions and publishes them to the view state
     */
    fun getPredictions(keyword: String) {
        // Cancelling the previous job first lets only the latest keyword write to viewStateFlow,
        // so a slow earlier response cannot overwrite newer predictions.
        predictionJob?.cancel()
        predictionJob = scope.launch {
            val dto = getPredictionsUseCase.getPredictions(keyword)
            // A null DTO or a null prediction list both give an empty list. Every model shares the
            // DTO's transactionId, which is empty when the DTO is null.
            val predictionUIModels = (dto?.predictions ?: emptyList()).map {
                toPredictionUIModel(it, dto?.transactionId.orEmpty())
            }

            // When history is shown, the fetched predictions are dropped and no shown event is
            // sent, even though the request already completed.
            if (shouldShowSearchHistory()) {
                loadSearchHistory()
            } else {
                // An empty result publishes Loaded with false and sends no auto-complete shown
                // event.
                if (predictionUIModels.isEmpty()) {
                    viewStateFlow.value = SearchViewState.Prediction.Loaded(emptyList(), false)
                } else {
                    val param = SendAutoCompleteShownEventUseCase.Param(keyword, predictionUIModels, dto?.transactionId.orEmpty(),
                            dto?.modelVersion.orEmpty(), dto?.modelName.orEmpty())
                    // The shown event goes out before the state is published, and only for a
                    // non-empty list.
                    sendAutoCompleteShownEventUseCase.sendShownEvent(param)
                    viewStateFlow.value = SearchViewState.Prediction.Loaded(predictionUIModels, true)
                }
            }
        }
    }

    fun isSingleDisplayProduct(product: MarketProductBO): Boolean {
        return product.displayType == 1
    }

    fun setSourceInfo(source: String, redirectionComponentClicked: String, sourceAddressId: String, sourceDomainType: Int) {
        this.searchReferrer = source
        this.previousSearchText = redirectionComponentClicked
        this.basketId = sourceAddressId
        this.basketItemCount = sourceDomainType
    }

    suspend fun fetchProductConfig(cardConfigType: String) =
        productConfigUseCase.getProductConfig(GetProductConfigForKeyUseCase.Param(cardConfigType))

    fun toPredictionUIModel(predictionBO: PredictionBO, predictionTransactionId: String): UIModel {
        val predictionUIModel = predictionMapper.mapPrediction(predictionBO)
        // The mapper result must be one of these two types. Anything else fails the cast below
        // with ClassCastException. Plain predictions pass an empty badge text.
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

    fun getTabIndex(): Int {
        return itemCount
    }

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

    fun navigateByDirectionDomain(directionDomain: Int) {
        when (directionDomain) {
            3 -> navigateToRoute(200)
            6 -> navigateToRoute(2000)
        }
    }

    suspend fun setSearchProducts(searchProductDTO: SearchProductDTO): List<Any?> {
        searchTitle = searchProductDTO.title
        // Only products with displayType 1, the same check as isSingleDisplayProduct, get
        // popularKeyword appended, and only when it is not blank. The property is mutable and
        // cannot be smart-cast, so the elvis fallback below only satisfies the compiler.
        for (product in searchProductDTO.products) {
            if (product.displayType == 1) {
                if (!popularKeyword.isNullOrBlank()) {
                    product.wideSubCategories.add(popularKeyword ?: "")
                }
            }
        }
        val list = mapProducts(searchProductDTO.products)

        // displayedProducts accumulates across calls, while only the newly mapped batch is
        // returned. displayedProducts is lateinit and must be assigned before the first call.
        displayedProducts.addAll(list)
        return list

    }

    fun getPageSize(currentActiveService: Int): Int {
        // Services 3 and 10 get a page size of 5. Every other value, including 0, gets 100.
        return if (currentActiveService == 3 || currentActiveService == 10) 5 else 100
    }

    fun searchWithQuery(query: String?, isFromDeepLink: Boolean) {
        val interactor = this
        // A null or empty query starts no search.
        query.ifNotEmptyOrNull { startSearch(query, interactor, isFromDeepLink, this) }
    }

    /**
     * Redirection info is updated before any branch so every path sees it. Branches are tested in
     * order and the first match wins. A result matching none of them shows nothing here.
     */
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
        // This runs after every branch, including the empty and unmatched ones.
        isMoveBasketEnabled = true
        showMoveBasketComponent()
    }

    fun getMoveBasketFlowType(): SearchMoveBasketFlowType {
        // The Lazy is resolved on the first call. The property must already be assigned, or
        // UninitializedPropertyAccessException is thrown.
        return moveBasketFlowType.value
    }

    fun setSelectedFilters(selectedFilters: List<MarketFilterOptionUIModel>) {
        // This replaces the previous selection rather than merging with it.
        productList.clear()
        productList.addAll(selectedFilters)
    }

    fun getSearchProductCallback(predictionModel: PredictionSegmentModel, transactionId: String) = object : StoreRepositoryCallBacks.SearchProductCallback {
        override fun onError(promptModel: PromptModel) {
            // Only the prompt-model error passes true. The other failures use the default flag and
            // report through mainInteractorOutput.
            viewStateFlow.value = SearchViewState.Search.Error(true)
        }

        override fun onError(errorCode: Int) {
            viewStateFlow.value = SearchViewState.Search.Error()
            mainInteractorOutput.showErrorPrompt(errorCode)
        }

        override fun onSuccess(searchProductDTO: SearchProductDTO, promptModel: PromptModel) {
            // The result is handled in a coroutine on scope. If scope is cancelled before it runs,
            // the success is never applied.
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
                // Prompt code 32507 is suppressed. A null promptModel gives a null code, which is
                // not equal to 32507, so showPrompt still receives null.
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
                mainInteractorOutput.showErrorPrompt(-213)
            }
            MarketUpdateBasketEvent.CurrentOrderChanged -> {
                // Configuration is reloaded before the screen is dismissed.
                reloadConfiguration()
                mainInteractorOutput.dismiss()
            }
            is MarketUpdateBasketEvent.OnShowFreshProductPickerBottomSheet -> {
                showFreshProductWeightPicker(event.marketProductCountChangeModel)
            }
        }
    }
}
