/*
 * Drives a bottom sheet that lists the products of one multi-item deal and lets the user add or
 * remove them from the basket. The caller sets promoId and source first. fetchDealPageDetails and
 * fetchMixAndMatchProgressBar then load the deal's content and chip progress for that id. Basket
 * changes go through UpdateBasketUseCase, and each resulting event passes through
 * handleBasketEvent. That handler turns it into a MixAndMatchUiStateModel on uiStateModel, or into
 * a refetch, error or prompt. The deal page fields filled by a successful fetch are later read by
 * the view and close analytics events.
 */
package com.dorvano.market.feature.mixandmatch

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.GetCurrentBasketDetailEvent
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentBasketDetailUseCase
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase
import com.dorvano.market.domain.usecase.basket.SaveCurrentOrderUseCase
import com.dorvano.market.domain.usecase.basket.UpdateBasketProductsInMemoryUseCase
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchDealPageUseCase
import com.dorvano.market.domain.usecase.productdetail.GetMixAndMatchProgressBarUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Scenario flags are read at call time everywhere except mixAndMatchFlowScenarioReady, which is
 * captured once when the ViewModel is built.
 */
@HiltViewModel
class MixAndMatchBottomSheetViewModel @Inject constructor(
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val getMixAndMatchProgressBarUseCase: GetMixAndMatchProgressBarUseCase,
    private val getMixAndMatchDealPageUseCase: GetMixAndMatchDealPageUseCase,
    private val productClickedEventUseCase: ProductClickedEventUseCase,
    private val getBasketProgressBarUseCase: GetBasketProgressBarUseCase,
    private val getCurrentBasketDetailUseCase: GetCurrentBasketDetailUseCase,
    private val updateBasketProductsInMemoryUseCase: UpdateBasketProductsInMemoryUseCase,
    private val saveCurrentOrderUseCase: SaveCurrentOrderUseCase,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val starDealsWidgetScenario: StarDealsWidgetScenario,
    private val substituteProductScenarioG10: SubstituteProductScenarioG10,
    private val substituteProductScenarioG30: SubstituteProductScenarioG30,
    private val memoryDataStore: MemoryDataStore,
    marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * A StateFlow drops a value equal to the current one, so an object state such as UpdateUI set
     * twice in a row would reach collectors only once. handleBasketEvent and onItemClicked reset
     * this to Default first so that a repeated state is still delivered.
     */
    private val uiState = MutableStateFlow <MixAndMatchUiStateModel> (MixAndMatchUiStateModel.Default)

    val uiStateModel: StateFlow<MixAndMatchUiStateModel> = uiState.asStateFlow()
    /**
     * Replay of 1 means a collector that subscribes after a fetch has finished still gets the
     * latest progress bar status.
     */
    private val progressBarStatusFlow = MutableSharedFlow <MixAndMatchProgressBarStatus> (1)
    val getProgressBarStatusFlow: SharedFlow<MixAndMatchProgressBarStatus> = progressBarStatusFlow
    /**
     * Stays null until a deal page fetch succeeds, so getDealPageId reports null in analytics
     * before that.
     */
    private var dealPage: MixAndMatchDealPageBO? = null
    private var mixAndMatchProgressBar: MixAndMatchProgressBarStatus? = null
    internal var source: String? = null
    internal var promoId: String? = null
    /**
     * Holds a status handed in by the caller through the setters below;
     * fetchMixAndMatchProgressBar does not write it.
     */
    internal var progressBarStatus: MixAndMatchProgressBarStatus? = null
    /**
     * isMixAndMatchEnabled returns this construction-time value, while observeCurrentBasketDetail
     * and the analytics events read mixAndMatchFlowScenario.isEnabled live.
     */
    private val mixAndMatchFlowScenarioReady: Boolean = mixAndMatchFlowScenario.isEnabled
    private var cachedProducts = arrayListOf<MarketProductBO>()
    /**
     * Starts as an empty list, so the ItemCount analytics parameter is 0 until a deal page fetch
     * succeeds.
     */
    private var dealPageItems: List<MarketProductBO>? = arrayListOf()
    /**
     * True only until the first Loading event of a deal page fetch. DataIsLoading is therefore
     * emitted once per ViewModel, and later refetches (after a stock or prompt event) load without
     * a loading state.
     */
    private var firstClickedBefore = true

    /**
     * Decides the substitute product flag passed to the basket detail request from the active
     * service type and the two substitute scenarios.
     */
    private fun isSubstituteProductEnabled(): Boolean {
        return com.dorvano.market.feature.newbasket.utilty.isSubstituteAvailable(
            activeServiceType,
            substituteProductScenarioG10,
            substituteProductScenarioG30
        )
    }

    fun isMixAndMatchEnabled() = mixAndMatchFlowScenarioReady

    fun setPromoId(promoId: String?) {
        this.promoId = promoId
    }

    fun setSource(source: String?) {
        this.source = source

    }

    /**
     * Takes a non-null status, whereas updateProgressBarStatus below also accepts null to clear
     * it.
     */
    fun setProgressBarStatus(
        progressBarStatus: MixAndMatchProgressBarStatus
    ) {
        this.progressBarStatus = progressBarStatus
    }

    fun updateProgressBarStatus(status: MixAndMatchProgressBarStatus?) {
        this.progressBarStatus = status
    }

    private fun getActiveService(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    /**
     * Stores the list through the no-argument store repository and returns whatever list that
     * repository hands back.
     */
    fun saveCategoryProducts(categoryProducts: ArrayList<MarketProductBO>): ArrayList<MarketProductBO> {
        return getStoreRepository().saveCategoryProductsToMemory(categoryProducts)
    }

    fun refreshProgressBar() {
        getMixAndMatchProgressBarUseCase.resetProgressBar();
    }

    fun getSource() = source
    fun getProgressBarStatus() = progressBarStatus
    fun getPromoId() = promoId

    /**
     * Counts every chip of completed levels plus the steps passed in the current level. For
     * example, level 2 with stepCount 3 and passedStep 1 gives 2 * 3 + 1 = 7. It reads the status
     * kept in memoryDataStore, not the one emitted on the progress bar flow, and returns 0 when
     * none is stored.
     */
    fun getFilledChipsCount(): Int {
        val status = memoryDataStore.mixAndMatchProgressBar
        return if (status != null) {
            status.level * (status.stepCount) + (status.passedStep)
        } else 0
    }

    /**
     * ChipsShown is null when memoryDataStore holds no progress bar status, and ChipsFilled is
     * then 0.
     */
    fun trackDealPageViewed() {
        analyticsHelper.sendEvent(
            MarketEvents.DealPageViewed,
            hashMapOf<BaseParams, Any?>(
                MarketParams.PromoStatus to mixAndMatchFlowScenario.isEnabled,
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.PromoType to getPromoType(),
                CommonParams.Source to getSourceLabel(),
                CommonParams.PromoId to getDealPageId(),
                MarketParams.ChipsShown to memoryDataStore.mixAndMatchProgressBar?.stepCount,
                MarketParams.ChipsFilled to getFilledChipsCount(),
                CommonParams.ItemCount to (dealPageItems?.size ?: 0),
            )
        )
    }

    /**
     * Sends the same parameter set as trackDealPageViewed, so the two events can be compared field
     * for field.
     */
    fun trackDealPageClosed() {
        analyticsHelper.sendEvent(
            MarketEvents.DealPageClosed,
            hashMapOf<BaseParams, Any?>(
                MarketParams.PromoStatus to mixAndMatchFlowScenario.isEnabled,
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.PromoType to getPromoType(),
                CommonParams.Source to getSourceLabel(),
                CommonParams.PromoId to getDealPageId(),
                MarketParams.ChipsShown to memoryDataStore.mixAndMatchProgressBar?.stepCount,
                MarketParams.ChipsFilled to getFilledChipsCount(),
                CommonParams.ItemCount to (dealPageItems?.size ?: 0),
            )
        )
    }

    /**
     * A null product makes the elvis return from the coroutine while the Param is being built, so
     * the use case is never called. Each emitted event is passed to handleBasketEvent, which
     * launches its own coroutine, so collection does not wait for the handling to finish.
     */
    fun increaseProductCountInOrder(
        product: MarketProductBO?,
        productPosition: Int
    ) {
        viewModelScope.launch {
            updateBasketUseCase.execute(
                UpdateBasketUseCase.Param(
                    addProduct = true,
                    isActionFrom2pButton = false,
                    isCampaignProduct = false,
                    updatedBasketFromOutsideStore = true,
                    product = product ?: return@launch,
                    fromWhichScreen = "Mix and Match Deal Page",
                    isStarDealButtonClicked = starDealsFlowScenario.isEnabled(),
                    0,
                    promoId = promoId,
                    productPosition = productPosition,
                    false,
                    null
                )
            ).collect {
                handleBasketEvent(it)
            }
        }
    }

    /**
     * Every event first resets the state to Default, so the same state emitted for consecutive
     * events still reaches the view. Event types that need no screen change fall through to Unit.
     */
    fun handleBasketEvent(uben: UpdateBasketEventNew?) = viewModelScope.launch {
        uiState.value = MixAndMatchUiStateModel.Default
        when (uben) {
            is UpdateBasketEventNew.OnNewPromoApplied -> Unit

            is UpdateBasketEventNew.CurrentOrderChanged -> {
                // observeBasketProgressBar and observeCurrentBasketDetail each launch their own
                // coroutine. CurrentOrderChanged is therefore emitted without waiting for their
                // results.
                observeBasketProgressBar()
                currentOrderChanged()
                observeCurrentBasketDetail()
                uiState.emit(MixAndMatchUiStateModel.CurrentOrderChanged(uben.isIncrease))
            }

            is UpdateBasketEventNew.DestinationAddressNeeded -> {
                showError(uben.errorCode);
            }

            is UpdateBasketEventNew.HasErrorCode -> {
                // The error code may be null; UpdateUI is emitted either way so the view can
                // redraw its buttons.
                uben.errorCode?.let { showError(it) }
                uiState.emit(MixAndMatchUiStateModel.UpdateUI)
            }

            is UpdateBasketEventNew.HasPromptAndClickCallback -> {
                prompt(uben.promptModel, uben.promptClickCallback)
            }

            is UpdateBasketEventNew.HasPromptOnly -> {
                showPrompt(uben.promptModel)
                // For a prompt with errorAction 324019, both the progress bar and the deal page
                // are refetched. The progress bar is skipped when no promoId has been set.
                if (uben.promptModel?.errorAction == 324019)
                {
                    promoId?.let {
                        fetchMixAndMatchProgressBar(it)
                    }
                    fetchDealPageDetails()
                }
                uiState.emit(MixAndMatchUiStateModel.UpdateUI)
            }

            is UpdateBasketEventNew.ProductButtonStatusChanged -> productButtonStatusChanged()
            UpdateBasketEventNew.RestartRequired -> restartRequired()
            UpdateBasketEventNew.CurrentRecommendedProductsChanged -> Unit
            is UpdateBasketEventNew.InSufficientProductCount -> Unit

            is UpdateBasketEventNew.InSufficientStock -> {
                // Refetches the deal page so that item availability reflects the stock reported by
                // the basket update.
                fetchDealPageDetails();
            }

            UpdateBasketEventNew.IgnoreCase -> Unit
            is UpdateBasketEventNew.CurrentPromoProductsChanged -> emitCurrentPromoProducts(uben.productList)
            else -> Unit
        }
    }


    /**
     * Mirrors increaseProductCountInOrder with addProduct set to false. A null product likewise
     * skips the call.
     */
    fun decreaseProductCountInOrder(
        product: MarketProductBO?,
        productPosition: Int
    ) {
        viewModelScope.launch {
            updateBasketUseCase.execute(
                UpdateBasketUseCase.Param(
                    addProduct = false,
                    isActionFrom2pButton = false,
                    isCampaignProduct = false,
                    updatedBasketFromOutsideStore = true,
                    product = product ?: return@launch,
                    fromWhichScreen = "Mix and Match Deal Page",
                    isStarDealButtonClicked = starDealsFlowScenario.isEnabled(),
                    0,
                    promoId = promoId,
                    productPosition = productPosition,
                    false,
                    null
                )
            ).collect {
                handleBasketEvent(it)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and depends on promoId having been set beforehand. Without it, the
     * only result is PromoIdEmpty. The location is looked up separately for latitude and
     * longitude, and both are null when no location is stored.
     */
    fun fetchDealPageDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            promoId?.let {
                getMixAndMatchDealPageUseCase.getMixAndMatchDealPage(
                    dealPageId = it,
                    latitude = getCurrentLocation()?.latitude,
                    longitude = getCurrentLocation()?.longitude,
                    starDealsFlowScenario.isEnabled()
                ).collect { event ->
                    when (event) {
                        is GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent.Loading -> {
                            if (firstClickedBefore) {
                                uiState.emit(MixAndMatchUiStateModel.DataIsLoading)
                                firstClickedBefore = false
                            }
                        }

                        is GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent.Success -> {
                            // Kept so that getDealPageId and the ItemCount parameter of the
                            // analytics events reflect the latest successful fetch.
                            dealPage = event.bo
                            dealPageItems = event.bo.items
                            uiState.emit(MixAndMatchUiStateModel.DealPageDataFetched(dealPageData = event.bo))
                        }

                        is GetMixAndMatchDealPageUseCase.MixAndMatchDealPageEvent.Failure -> {
                            // UpdateUI is emitted before the error is shown, so the view leaves
                            // any loading state even on failure.
                            uiState.emit(MixAndMatchUiStateModel.UpdateUI)
                            showError(event.errorCode)
                        }
                    }
                }
            } ?: run {
                uiState.emit(MixAndMatchUiStateModel.PromoIdEmpty)
            }
        }
    }

    /**
     * Uses the id passed in, not the promoId field, so a caller can request a different deal's
     * progress. A success updates the stored status and the replayed flow, and a failure only
     * emits ProgressBarIsNotUpdated.
     */
    fun fetchMixAndMatchProgressBar(promoId: String) {
        viewModelScope.launch {
            getMixAndMatchProgressBarUseCase.getMixAndMatchProgressBar(
                dealPageId = promoId,
                latitude = getCurrentLocation()?.latitude,
                longitude = getCurrentLocation()?.longitude,
                starDealsFlowScenario.isEnabled()

            ).collect { event ->
                when (event) {
                    is GetMixAndMatchProgressBarUseCase.MixAndMatchProgressBarEvent.Success -> {
                        mixAndMatchProgressBar = event.status
                        progressBarStatusFlow.emit(event.status)
                    }

                    is GetMixAndMatchProgressBarUseCase.MixAndMatchProgressBarEvent.Failure -> {
                        (uiState.emit(MixAndMatchUiStateModel.ProgressBarIsNotUpdated))
                    }
                }
            }
        }
    }

    /**
     * Resetting to Default first lets a second tap on the same product emit an equal
     * RouteToProduct again. The click analytics event is sent before the route is emitted.
     */
    fun onItemClicked(product: MarketProductBO, productPosition: Int) = viewModelScope.launch {
        uiState.emit(MixAndMatchUiStateModel.Default)
        productClickedEventUseCase.sendBasketClickedEvent(
            product = product,
            isCampaignProduct = false,
            productPosition = productPosition,
            fromWhichScreen = "Mix and Match Deal Page"
        )
        uiState.emit(MixAndMatchUiStateModel.RouteToProduct(product, "Mix and Match Deal Page"))

    }

    /**
     * Each event from the basket progress bar use case is cast to Success, and its status is
     * forwarded as BasketProgressBarData.
     */
    private fun observeBasketProgressBar() = viewModelScope.launch {
        getBasketProgressBarUseCase.fetchBasketProgressBar().collect {
            val status = (it as GetBasketProgressBarUseCase.BasketProgressBarEvent.Success).status
            uiState.emit(MixAndMatchUiStateModel.BasketProgressBarData(status))
        }
    }

    /**
     * The request flags are read from the scenarios at call time. Every branch except Loading ends
     * the loading indicator before handling its result.
     */
    private fun observeCurrentBasketDetail() = viewModelScope.launch {
        val param = GetCurrentBasketDetailUseCase.Param(
            showMinimumOrderCardIfExists = true,
            isStarDealButtonClicked = starDealsFlowScenario.isEnabled(),
            isMixAndMatchButtonClicked = mixAndMatchFlowScenario.isEnabled,
            isSubstituteProductEnabled = isSubstituteProductEnabled()
        )
        getCurrentBasketDetailUseCase.execute(param).collect {
            when (it) {
                is GetCurrentBasketDetailEvent.Loading -> Unit
                is GetCurrentBasketDetailEvent.Error -> {
                    onLoadingEnded()
                    // The error code is converted with toInt before being passed to showError,
                    // which takes an integer.
                    it.errorCode?.let { errorCode -> showError(errorCode.toInt()) }
                }
                is GetCurrentBasketDetailEvent.Failure -> {
                    onLoadingEnded()
                }
                is GetCurrentBasketDetailEvent.PromptError -> {
                    onLoadingEnded()
                    showPrompt(it.promptModel)
                }
                is GetCurrentBasketDetailEvent.Success -> {
                    onLoadingEnded()
                    val basket = it.basket
                    // A null basket and a basket with a null or empty product list both lead to
                    // CurrentOrderIsEmpty. Only a basket with products is written to memory and
                    // saved as the current order before its prompt is shown.
                    if (basket == null) {
                        uiState.emit(MixAndMatchUiStateModel.CurrentOrderIsEmpty)
                    } else {
                        val productsExists = basket.basket?.products.isNullOrEmpty().not()
                        if (productsExists.not()) {
                            uiState.emit(MixAndMatchUiStateModel.CurrentOrderIsEmpty)
                        } else {
                            updateBasketProductsInMemoryUseCase.updateProductListOnMemory(basket)
                            saveCurrentOrderUseCase.execute(SaveCurrentOrderUseCase.Params(basket))
                            showPrompt(it.promptModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Constant promo type label sent with both deal page analytics events.
     */
    fun getPromoType() = "Mix and Match"

    fun getDealPageId() = dealPage?.id

    fun getSourceLabel() = source

    /**
     * States emitted on uiStateModel. The data classes compare by value, so an identical
     * consecutive value is only delivered because of the Default resets above.
     */
    sealed class MixAndMatchUiStateModel {
        data object Default : MixAndMatchUiStateModel() {
            override fun toString(): String {
                return "Default"
            }
        }

        data object DataIsLoading : MixAndMatchUiStateModel() {
            override fun toString(): String {
                return "DataIsLoading"
            }
        }

        /**
         * isIncrease carries the direction of the basket change from the CurrentOrderChanged
         * event.
         */
        data class CurrentOrderChanged(val isIncrease: Boolean) : MixAndMatchUiStateModel()
        data class BasketProgressBarData(val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus) :
            MixAndMatchUiStateModel()

        data object PromoIdEmpty : MixAndMatchUiStateModel() {
            override fun toString(): String {
                return "PromoIdEmpty"
            }
        }

        /**
         * source carries the screen label that onItemClicked also sends with the click analytics
         * event.
         */
        data class RouteToProduct(val product: MarketProductBO, val source: String) :
            MixAndMatchUiStateModel()

        data object ProgressBarIsNotUpdated : MixAndMatchUiStateModel() {
            override fun toString(): String {
                return "ProgressBarIsNotUpdated"
            }
        }

        data object CurrentOrderIsEmpty : MixAndMatchUiStateModel() {
            override fun toString(): String {
                return "CurrentOrderIsEmpty"
            }
        }

        /**
         * Holds the deal page from the latest successful fetch; the same object is also stored in
         * dealPage.
         */
        data class DealPageDataFetched(val dealPageData: MixAndMatchDealPageBO?) :
            MixAndMatchUiStateModel()

        data object UpdateUI : MixAndMatchUiStateModel() {
            override fun toString(): String {
                return "UpdateUI"
            }
        }
    }

    /**
     * Reads the location from the store repository of the currently active service. It may be
     * null, in which case null coordinates are sent with the fetch requests.
     */
    private fun getCurrentLocation(): LatLon? {
        return getStoreRepository(getActiveService()).getLocation()
    }

    /**
     * Looks up the repository for the given service identifier through repositoryProvider.
     */
    private fun getStoreRepository(serviceIdentifier: Int): StoreRepository {
        return repositoryProvider.getStoreRepository(serviceIdentifier)
    }
}
