/*
 * Drives a bottom sheet of promo products: it loads the products for the promo held in
 * StarDealsUseCaseManager.starPromoResponse, overlays the amounts already in the manager's
 * basketList, and publishes each screen change as a DealPageUiStateModel through uiState. Increase
 * and decrease taps go through UpdateBasketUseCase, and every resulting event is routed by
 * onUpdateBasketEvent to prompts, errors, button toggling or a count refresh of the same in-memory
 * product list. The fetchAllowed flag gates fetchStarProducts: each call clears it, and only
 * onProductItemClicked or setFetchAllowed turns it back on. getStarWidgetState refreshes the promo
 * state separately, and the track methods send analytics built from the current list and
 * experiment flags.
 */
package com.dorvano.market.feature.starproducts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.pairWithPrevious
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.basket.response.StarWidgetStateRequest
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.dto.GetProductsDTO
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.usecase.basket.StarDealsUseCaseManager
import com.dorvano.market.domain.usecase.basket.UpdateBasketUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt builds this view model; both scenario objects feed experiment flags into every basket
 * update, and the widget scenario's status also goes into the page analytics.
 */
@HiltViewModel
class StarProductsBottomSheetViewModel @Inject constructor(
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val starDealsWidgetScenario: StarDealsWidgetScenario,
    private val starDealsSingletonManagerUseCase: StarDealsUseCaseManager,
    marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {
    /**
     * A StateFlow drops a value equal to the one it holds, so callers that must re-send the same
     * state first put Default here, as resetUiState and onUpdateBasketEvent do.
     */
    private val mutableUiState = MutableStateFlow<DealPageUiStateModel>(DealPageUiStateModel.Default)
    val uiState: StateFlow<DealPageUiStateModel>
        get() = mutableUiState

    /**
     * Within this class it is only read, for the promoId of decreaseProductCountInOrder.
     */
    val starPromoLiveData = MutableLiveData<StarPromoResponse>()

    /**
     * One list instance is cleared and refilled on fetch and mutated in place afterwards; the same
     * reference travels inside DealProductsFetch and CurrentOrder, so observers holding an earlier
     * state see later count changes.
     */
    private val products = arrayListOf<MarketProductBO>()
    /**
     * Overwritten with the response state on each successful widget load; it keeps its previous
     * value on errors.
     */
    var starState: Int? = 0
    /**
     * Shared by every getStarWidgetState call, so onLoadingStarted runs only for the first Loading
     * event in this view model's lifetime, while onLoadingEnded runs on every result.
     */
    private var isFirstLoading = true
    private var fetchAllowed = true

    /**
     * Maps the manager's promo state to an eligibility for analytics: 2 gives ELIGIBLE, 3 gives
     * APPLIED, and 1, any other number or a missing response give NON_ELIGIBLE.
     */
    private fun getStarDealEligibility(): StarDealEligibility {
        return when (StarDealsUseCaseManager.starPromoResponse?.state) {
            1 -> StarDealEligibility.NON_ELIGIBLE
            2 -> StarDealEligibility.ELIGIBLE
            3 -> StarDealEligibility.APPLIED
            else -> StarDealEligibility.NON_ELIGIBLE
        }
    }

    /**
     * Yields one "star-deals" entry per product, for example three products give three identical
     * entries and a null list gives an empty one; the map result is discarded and only the add
     * calls build the list.
     */
    private fun getBadgeTypes(products: List<MarketProductBO>?): List<String> {
        val list = mutableListOf<String>()

        products?.map {
            list.add("star-deals")
        }
        return list
    }

    /**
     * Index-aligned with products, so it pairs entry for entry with getPromoIds in the analytics
     * maps; null ids are kept.
     */
    private fun getProductIds(): List<String?> {
        return products.map {
            it.id
        }
    }

    /**
     * A product without badgeInfo contributes null, keeping the list the same length as products.
     */
    private fun getPromoIds(): List<String?> {
        return products.map {
            it.badgeInfo?.promoId
        }
    }

    private fun getPromoType(): String {
        return "star-deals"
    }

    /**
     * Emits nothing when the manager holds no promo response.
     */
    fun addInitialData() {
        viewModelScope.launch {
            StarDealsUseCaseManager.starPromoResponse?.let {
                mutableUiState.emit(DealPageUiStateModel.InitialData(it))
            }
        }
    }

    /**
     * Matches products to basketList entries by id and copies each match's promoAppliedAmount into
     * count, countText and orderCount, marking the cell animated; for example an amount of 2 gives
     * count 2 and countText "2", while a null amount gives count 0 and countText "null".
     */
    private fun applyCurrentOrderCounts(): ArrayList<MarketProductBO> {
        val currentOrderProducts = StarDealsUseCaseManager.basketList
        val currentOrderProductsMap = currentOrderProducts?.associateBy { it.id }
        products.forEach { product ->
            val productInCurrentOrder = currentOrderProductsMap?.get(product.id) ?: return@forEach
            product.productCellAnimated = true
            product.count = productInCurrentOrder.badgeInfo?.promoAppliedAmount ?: 0
            product.countText = productInCurrentOrder.badgeInfo?.promoAppliedAmount.toString()
            product.orderCount = productInCurrentOrder.badgeInfo?.promoAppliedAmount ?: 0
        }
        // Returns the same mutated list; fetchStarProducts relies on the mutation, not the return
        // value.
        return products
    }

    /**
     * promoId is the current starPromoLiveData value; a null product makes the return@launch
     * inside the argument list end the coroutine before execute is called.
     */
    fun decreaseProductCountInOrder(product: MarketProductBO?, productPosition: Int) = viewModelScope.launch {
        val promoId = starPromoLiveData.value?.promoId
        updateBasketUseCase.execute(
            UpdateBasketUseCase.Param(
                increaseCount = false,
                isPromoDiscount = false,
                isSuggestedProduct = false,
                isFromProductDetail = false,
                product = product ?: return@launch,
                promoType = "star-deals",
                starDealsFlowTooltipEnabled = starDealsFlowScenario.isEnabled(),
                starProductBadgeExperimentType = starDealsWidgetScenario.getWidgetStatus().code,
                promoId = promoId,
                positionInTheTray = productPosition
            )
        ).pairWithPrevious().collect { (prevResult, newResult) -> onUpdateBasketEvent(prevResult, newResult) }
    }

    /**
     * Issues one product request per allowed call, using the promo's productIds, filterByStock and
     * promoId from the manager.
     */
    fun fetchStarProducts() {
        if (!isFetchAllowed()) return
        storeRepository.getProducts(
            StarDealsUseCaseManager.starPromoResponse?.productIds,
            StarDealsUseCaseManager.starPromoResponse?.filterByStock,
            false,
            object : StoreRepositoryCallBacks.GetProductsCallback {
                // Both error paths show the problem and then emit CurrentOrderIsEmpty; the fetch
                // flag stays cleared.
                override fun onError(promptModel: PromptModel) {
                    showPrompt(promptModel)
                    handleError()
                }

                override fun onError(responseCode: Int) {
                    showError(responseCode)
                    handleError()
                }

                // Runs in a coroutine because emit suspends; a null DTO or product list leaves the
                // list and UI state unchanged.
                override fun onProductsReceived(getProductsDTO: GetProductsDTO?) {
                    viewModelScope.launch{
                        getProductsDTO?.products?.let {
                            // Replacing the contents rather than the reference keeps earlier
                            // states pointing at the current list.
                            products.clear()
                            products.addAll(it)
                            // The state is read before counts are applied, and that value travels
                            // with the list so the UI can branch on it.
                            val currentState = StarDealsUseCaseManager.starPromoResponse?.state
                            applyCurrentOrderCounts()
                            mutableUiState.emit(DealPageUiStateModel.DealProductsFetch(products, currentState))
                        }
                    }
                }
            },
            false,
            starDealsFlowScenario.isEnabled(),
            StarDealsUseCaseManager.starPromoResponse?.promoId,
        )

        // Cleared as soon as the request is sent, not in a callback, so a second call before the
        // response arrives is ignored.
        setFetchAllowed(false)
    }

    fun getStarPromoResponse(): StarPromoResponse? {
        return StarDealsUseCaseManager.starPromoResponse
    }

    fun isFetchAllowed(): Boolean {
        return fetchAllowed
    }

    /**
     * Each call collects the widget-state flow in its own coroutine.
     */
    fun getStarWidgetState(promoId: String) = viewModelScope.launch {
        starDealsSingletonManagerUseCase.getStarPromoWidgetState(StarWidgetStateRequest(promoId)).collect { event ->
            when (event) {
                GetStarPromoWidgetEvent.Loading -> {
                    if (isFirstLoading) {
                        onLoadingStarted()
                        isFirstLoading = false
                    }
                }

                is GetStarPromoWidgetEvent.Success -> {
                    val starPromoResponse = event.starPromoResponse
                    // A success carrying no response is treated the same as an empty order.
                    if (starPromoResponse != null) {
                        starState = starPromoResponse.state
                        mutableUiState.emit(DealPageUiStateModel.DealPageStateUpdated(starPromoResponse))
                    } else {
                        mutableUiState.emit(DealPageUiStateModel.CurrentOrderIsEmpty)
                    }
                    onLoadingEnded()
                }

                is GetStarPromoWidgetEvent.Error -> {
                    onLoadingEnded()
                    handleError()
                    // The error code is shown only when present; the empty-order state is emitted
                    // either way.
                    event.errorCode?.let { showError(it) }
                }

                is GetStarPromoWidgetEvent.Failure -> {
                    onLoadingEnded()
                    handleError()
                }

                is GetStarPromoWidgetEvent.PromptError -> {
                    onLoadingEnded()
                    handleError()
                    showPrompt(event.promptModel)
                }
            }
        }
    }

    /**
     * Wraps the emit in a coroutine so non-suspending callbacks can report failure as
     * CurrentOrderIsEmpty.
     */
    private fun handleError() {
        viewModelScope.launch {
            mutableUiState.emit(DealPageUiStateModel.CurrentOrderIsEmpty)
        }
    }

    /**
     * The wrapping callback carries both the current and previous events into handlePromptClicked;
     * UpdateUI is emitted after the prompt is shown.
     */
    private fun handlePromptAndClickCallback(
        result: UpdateBasketEventNew.HasPromptAndClickCallback, prevResult: UpdateBasketEventNew) = viewModelScope.launch {
        val promptClickCallback = PromptFactory.PromptClickCallback { clickableType, textContent -> handlePromptClicked(clickableType, textContent, result, prevResult) }
        prompt(result.promptModel, promptClickCallback)
        mutableUiState.emit(DealPageUiStateModel.UpdateUI)
    }

    /**
     * Acts only when the previous basket event was ProductButtonStatusChanged: it flips that
     * product's button flag once more, reversing the toggle made when that event was handled.
     */
    private fun handlePromptNegativeButtonClick(event: UpdateBasketEventNew) {
        (event as? UpdateBasketEventNew.ProductButtonStatusChanged)?.let { currentEvent ->
            val productId = currentEvent.productId
            viewModelScope.launch {
                toggleProductButtonsDisabled(productId)
                productButtonStatusChanged()
            }
        }
    }

    /**
     * Same request as decreaseProductCountInOrder with increaseCount true, except that promoId is
     * read from the manager's promo response.
     */
    fun increaseProductCountInOrder(product: MarketProductBO?, productPosition: Int) = viewModelScope.launch {
        val promoId = StarDealsUseCaseManager.starPromoResponse?.promoId

        updateBasketUseCase.execute(
            UpdateBasketUseCase.Param(
                increaseCount = true,
                isPromoDiscount = false,
                isSuggestedProduct = false,
                isFromProductDetail = false,
                product = product ?: return@launch,
                promoType = "star-deals",
                starDealsFlowTooltipEnabled = starDealsFlowScenario.isEnabled(),
                starProductBadgeExperimentType = starDealsWidgetScenario.getWidgetStatus().code,
                promoId = promoId,
                positionInTheTray = productPosition
            )
        ).pairWithPrevious().collect { (prevResult, newResult) -> onUpdateBasketEvent(prevResult, newResult) }
    }

    /**
     * The flag written here suppresses showTooltipIfNeeded from then on.
     */
    fun markStarDealsPageSeen() {
        keyValueStore.putBoolean("market_product_star_deals_page_seen", true)
    }

    /**
     * A null product emits nothing; otherwise fetching is re-enabled so the next fetchStarProducts
     * call goes through, and the route carries the fixed source "basket".
     */
    fun onProductItemClicked(product: MarketProductBO?, isFromRecommendedProducts: Boolean, position: Int) = viewModelScope.launch {
        if (product == null) return@launch
        setFetchAllowed(true)
        mutableUiState.emit(DealPageUiStateModel.RouteToProduct(product, "basket", isFromRecommendedProducts))
    }

    /**
     * Type 0 forwards straight to the event's own callback, type 1 first reverts the button toggle
     * from the previous event and then forwards, and any other type is ignored.
     */
    private fun handlePromptClicked(clickableType: Int, textContent: String, currentResult: UpdateBasketEventNew.HasPromptAndClickCallback, prevResult: UpdateBasketEventNew) {
        when (clickableType) {
            0 -> {
                currentResult.promptClickCallback?.onClicked(clickableType, textContent)
            }
            1 -> {
                handlePromptNegativeButtonClick(prevResult)
                currentResult.promptClickCallback?.onClicked(clickableType, textContent)
            }
        }
    }

    /**
     * Default is set synchronously before the branch emits, so a state equal to the last one, such
     * as a second UpdateUI, still reaches collectors.
     */
    private fun onUpdateBasketEvent(prevResult: UpdateBasketEventNew, event: UpdateBasketEventNew) = viewModelScope.launch {
        mutableUiState.value = DealPageUiStateModel.Default

        when (event) {
            is UpdateBasketEventNew.OnNewPromoApplied -> {
                mutableUiState.emit(DealPageUiStateModel.StartContinueButtonDiscountAppliedAnimation)
            }

            is UpdateBasketEventNew.CurrentOrderChanged -> {
                currentOrderChanged()
                mutableUiState.emit(DealPageUiStateModel.CurrentOrderChanged(event.isIncrease))
            }

            is UpdateBasketEventNew.DestinationAddressNeeded -> {
                showError(event.errorCode)
            }

            is UpdateBasketEventNew.HasErrorCode -> {
                event.errorCode?.let { showError(it) }
                mutableUiState.emit(DealPageUiStateModel.UpdateUI)
            }

            is UpdateBasketEventNew.HasPromptAndClickCallback -> handlePromptAndClickCallback(event, prevResult)

            is UpdateBasketEventNew.HasPromptOnly -> {
                showPrompt(event.promptModel)
                mutableUiState.emit(DealPageUiStateModel.UpdateUI)
            }

            is UpdateBasketEventNew.ProductButtonStatusChanged -> {
                toggleProductButtonsDisabled(event.productId)
                productButtonStatusChanged()
            }

            // Event kinds without a branch fall through to the empty else.
            UpdateBasketEventNew.RestartRequired -> restartRequired()

            UpdateBasketEventNew.CurrentRecommendedProductsChanged -> {

            }

            UpdateBasketEventNew.IgnoreCase -> {
                /* Do nothing */
            }

            is UpdateBasketEventNew.CurrentPromoProductsChanged -> {
                // The new list's amounts are merged into the held products by id before the list
                // is re-emitted with the manager's current state.
                emitCurrentPromoProducts(event.productList)
                applyProductCounts(event.productList)

                val currentState = StarDealsUseCaseManager.starPromoResponse?.state
                mutableUiState.emit(DealPageUiStateModel.DealProductsFetch(products, currentState))
            }

            else -> {}
        }
    }

    /**
     * Lets the screen clear a handled state so that emitting an equal one later is not dropped.
     */
    fun resetUiState() {
        mutableUiState.value = DealPageUiStateModel.Default
    }

    /**
     * Unlike trackDealPageViewed, this event also carries one badge type per product.
     */
    fun trackDealPageClosed() {
        analyticsHelper.sendEvent(
            MarketEvents.DealPageClosed,
            hashMapOf(
                MarketParams.StarDealsType to starDealsWidgetScenario.getWidgetStatus().name,
                MarketParams.StarDealsStatus to getStarDealEligibility().name,
                CommonParams.PromoType to getPromoType(),
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.Source to "Star Deals Page",
                CommonParams.PromoId to getPromoIds(),
                CommonParams.ProductId to getProductIds(),
                CommonParams.ItemCount to products.size,
                MarketParams.BadgeType to getBadgeTypes(products),
            )
        )
    }

    fun trackDealPageViewed() {
        analyticsHelper.sendEvent(
            MarketEvents.DealPageViewed,
            hashMapOf(
                MarketParams.StarDealsType to starDealsWidgetScenario.getWidgetStatus().name,
                MarketParams.StarDealsStatus to getStarDealEligibility().name,
                CommonParams.PromoType to getPromoType(),
                CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
                CommonParams.Source to "Star Deals Page",
                CommonParams.PromoId to getPromoIds(),
                CommonParams.ProductId to getProductIds(),
                CommonParams.ItemCount to products.size,
            )
        )
    }

    /**
     * Looks up the eligibility whose value equals the given state; with no match the status
     * parameter is sent as null.
     */
    fun trackStarDealsToast(starWidgetState: Int) {
        val eventParams = hashMapOf<BaseParams, Any?>()
        val statusParam = StarDealEligibility.values().find { it.value == starWidgetState }
        eventParams[MarketParams.StarDealsStatus] = statusParam?.name
        analyticsHelper.sendEvent(MarketEvents.StarDealsToastMessage, HashMap(eventParams))
    }

    fun setFetchAllowed(value: Boolean) {
        fetchAllowed = value
    }

    /**
     * Shows the tooltip only until the page is marked seen and only when the state equals
     * NON_ELIGIBLE's value; the tooltip index is always 1.
     */
    fun showTooltipIfNeeded(productsList: ArrayList<MarketProductBO>, state: Int?) {
        if (!keyValueStore.getBoolean("market_product_star_deals_page_seen") && state == StarDealEligibility.NON_ELIGIBLE.value) {
            mutableUiState.value = DealPageUiStateModel.ShowTooltip(1, productsList)
        }
    }

    /**
     * The map is keyed from the new list; for example with held products A and B and a new list
     * holding A with amount 3, A gets count 3 and text "3", while B gets count and orderCount 0
     * but keeps its previous countText.
     */
    private fun applyProductCounts(productListNew: ArrayList<ProductBO>): List<MarketProductBO> {
        val productListOldMapped = productListNew.associateBy { it.id }

        products.forEach { productOld ->

            val productNew = productListOldMapped[productOld.id]
            val badgeInfo = productNew?.badgeInfo

            if (badgeInfo != null) {
                productOld.count = badgeInfo.promoAppliedAmount ?: 0
                productOld.countText = badgeInfo.promoAppliedAmount.toString()
                productOld.orderCount = badgeInfo.promoAppliedAmount ?: 0
            } else {
                productOld.count = 0
                productOld.orderCount = 0
            }
        }

        return products
    }

    /**
     * With no products held it emits CurrentOrderIsEmpty and stops; otherwise it flips the flag of
     * the first product with the given id, and an unknown id still emits CurrentOrder with nothing
     * changed.
     */
    private suspend fun toggleProductButtonsDisabled(productId: String) {
        if (products.isEmpty()) {
            mutableUiState.emit(DealPageUiStateModel.CurrentOrderIsEmpty)
            return
        }
        products.firstOrNull { it.id == productId }?.let { it.productButtonsDisabled = !it.productButtonsDisabled }
        mutableUiState.emit(DealPageUiStateModel.CurrentOrder(products))
    }

    /**
     * Data classes compare by their contents and objects by identity, which decides when the
     * StateFlow treats a new state as equal to the current one and drops it.
     */
    sealed class DealPageUiStateModel {
        object Default : DealPageUiStateModel()

        object UpdateUI : DealPageUiStateModel()

        data class InitialData(val starPromoResponse: StarPromoResponse) : DealPageUiStateModel()

        data class DealPageStateUpdated(val widgetState: StarPromoResponse) : DealPageUiStateModel()

        data class CurrentOrderChanged(val isIncrease: Boolean) : DealPageUiStateModel()

        object CurrentOrderIsEmpty : DealPageUiStateModel()

        object StartContinueButtonDiscountAppliedAnimation : DealPageUiStateModel()

        data class CurrentOrder(val productList: List<MarketProductBO>) : DealPageUiStateModel()

        data class RouteToProduct(val product: MarketProductBO, val source: String, val isFromRecommendedProducts: Boolean) : DealPageUiStateModel()

        /**
         * Holds the live products reference, so its contents change as counts are updated later.
         */
        data class DealProductsFetch(val products: ArrayList<MarketProductBO>, val state: Int?) : DealPageUiStateModel()

        data class ShowTooltip(val index: Int, val productList: ArrayList<MarketProductBO>) : DealPageUiStateModel()
    }
}
