/*
 * Runs the checkout walk screen's state: it works out whether the basket's minimum amount is met,
 * fetches product recommendations once, and publishes every screen change through one StateFlow of
 * UiStateModel values. A minimum-amount response reaches showMinAmountNotMetDetails either
 * directly through handleMinAmountResponse or after getMinAmountNotMetDetails fetches it, and only
 * the first one starts getCheckoutWalkDetails. Errors and failures on either path end in a
 * RouteToCheckout state, so the user is sent on to checkout. Location and header text are plain
 * fields that must be set before the details fetch starts and before it succeeds, respectively.
 * Recommendation ids and the minimum basket amount collected along the way are attached to the
 * analytics events.
 */
package com.dorvano.market.feature.checkoutwalk

import androidx.lifecycle.viewModelScope
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.UiComponents
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.model.event.GetMinAmountNotMetEvent
import com.dorvano.market.domain.usecase.basket.ClearBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetBasketProgressBarUseCase
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.basket.ProductClickedEventUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.ClickedProceedCheckoutEventUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.GetCheckoutWalkDetailsUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.GetCurrentOrderAmountUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.GetMinAmountNotMetUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.MainPageRedirectionClickedEventUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.MinAmountNotMeetBottomSheetFailedEventUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.MinBasketAmountNotMetBottomSheetClosedEventUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.MinBasketAmountNotMetBottomSheetSeenEventUseCase
import com.dorvano.market.domain.usecase.checkoutwalk.SubCategoryClickedEventUseCase
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected; besides the use cases, it reads A/B scenarios and feature flags each time a state
 * is built, so their answers can differ between emissions.
 */
@HiltViewModel
@Suppress("LongParameterList")
internal class CheckoutWalkViewModel @Inject constructor(
    private val getCurrentOrderAmountUseCase: GetCurrentOrderAmountUseCase,
    private val getBasketProgressBarUseCase: GetBasketProgressBarUseCase,
    private val getCheckoutWalkDetailsUseCase: GetCheckoutWalkDetailsUseCase,
    private val clearBasketProgressBarUseCase: ClearBasketProgressBarUseCase,
    private val productClickedEventUseCase: ProductClickedEventUseCase,
    private val subCategoryClickedEventUseCase: SubCategoryClickedEventUseCase,
    private val getMinAmountNotMetCheckUseCase: GetMinAmountNotMetUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val checkoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase,
    private val mainPageRedirectionClickedEventUseCase: MainPageRedirectionClickedEventUseCase,
    private val minAmountNotMeetBottomSheetFailedEventUseCase: MinAmountNotMeetBottomSheetFailedEventUseCase,
    private val minBasketAmountNotMetBottomSheetClosedEventUseCase: MinBasketAmountNotMetBottomSheetClosedEventUseCase,
    private val clickedProceedCheckoutEventUseCase: ClickedProceedCheckoutEventUseCase,
    private val minBasketAmountNotMetBottomSheetSeenEventUseCase: MinBasketAmountNotMetBottomSheetSeenEventUseCase,
    private val newBasketFlowScenario: NewBasketFlowScenario,
    private val marketPaymentManager: MarketPaymentManager,
    private val marketDependencyProvider: MarketDependencyProvider,
    private val freshProductPickerScenario: FreshProductPickerScenario,
) : MarketBaseViewModel(marketDependencyProvider) {

    // region Private Properties
    private var latitude: Double = 0.0
    // Latitude and longitude stay 0.0 unless updateLocation runs before getCheckoutWalkDetails,
    // which reads them when it builds its params.
    private var longitude: Double = 0.0
    // Stays null until the first minimum-amount response is shown, so analytics events logged
    // before that carry null.
    private var minimumBasketAmount: Double? = null
    // StateFlow skips a value equal to the current one, so states that must fire again, such as
    // the same product route, need a different value emitted in between.
    private val mutableUiState = MutableStateFlow<UiStateModel>(UiStateModel.Default)
    // Both lists are handed by reference into ShowCheckoutWalkDetails, so clearing them on a later
    // fetch also empties the lists inside the earlier state.
    private val productRecommendationItems = arrayListOf<MarketProductBO>()
    private val sectionPositions = arrayListOf<Int>()
    private var headerText = ""
    // One-shot flag: it turns false after the first minimum-amount response starts the details
    // fetch, and nothing here sets it back.
    private var shouldFetchCheckoutDetails = true
    // Ids are appended on every successful details event and never cleared, so a repeated fetch
    // can add the same id twice.
    private val recommendationIds = arrayListOf<String>()
    // endregion

    // region Public Properties
    val uiStateFlow: StateFlow<UiStateModel> get() = mutableUiState
    // endregion

    // region Public Methods
    fun clearBasketProgressBar() {
        clearBasketProgressBarUseCase.clear()
    }

    // Each call starts a new collector that lives as long as viewModelScope, so calling it twice
    // emits every status twice.
    fun getBasketProgressBar() = viewModelScope.launch {
        getBasketProgressBarUseCase.run().collect { response ->
            mutableUiState.emit(UiStateModel.BasketProgressBarData(basketProgressBarStatus = response.status))
        }
    }

    fun getCheckoutWalkDetails(
        minimumBasketAmount: Double,
        minRequiredAmountToReachCheckout: Double,
    ) = viewModelScope.launch {
        // Cleared before the request so the state built on success starts from empty shared lists.
        sectionPositions.clear()
        productRecommendationItems.clear()
        getCheckoutWalkDetailsUseCase(
            GetCheckoutWalkDetailsUseCase.Params(
                latitude = latitude,
                longitude = longitude,
                minimumBasketAmount = minimumBasketAmount,
                minRequiredAmountToReachCheckout = minRequiredAmountToReachCheckout,
            ),
        ).collect { event ->
            when (event) {
                is GetCheckoutWalkDetailsUseCase.CheckoutWalkDetailsEvent.Success -> {
                    // The header text is read here, at success time, so updateHeaderText calls
                    // made while loading are still included.
                    mutableUiState.value = UiStateModel.ShowCheckoutWalkDetails(
                        productRecommendations = event.recommendationResponseList,
                        productRecommendationItems = productRecommendationItems,
                        sectionPositions = sectionPositions,
                        headerText = headerText,
                        showRecommendationTags = event.showRecommendationTags,
                        isFreshProductPickerEnabled = freshProductPickerScenario.isEnabled(),
                    )
                    // An empty or missing list logs the failed-sheet event, but the details state
                    // is still shown and the seen event still fires.
                    if (event.recommendationResponseList.isNullOrEmpty()) {
                        minAmountNotMeetBottomSheetFailedEventUseCase.logEvent()
                    }
                    addRecommendationIds(recommendationResponseList = event.recommendationResponseList)
                    // Runs after the ids are added, so the seen event includes the ids from this
                    // response.
                    onMinAmountBottomSheetSeen()
                }

                is GetCheckoutWalkDetailsUseCase.CheckoutWalkDetailsEvent.Loading -> {
                    mutableUiState.value = UiStateModel.ShowSkeletonView(marketProductList = event.dummyProductList)
                }

                // A failed details fetch logs the same failed event and routes straight to
                // checkout instead of showing recommendations.
                GetCheckoutWalkDetailsUseCase.CheckoutWalkDetailsEvent.Failure -> {
                    minAmountNotMeetBottomSheetFailedEventUseCase.logEvent()
                    mutableUiState.value =
                        UiStateModel.RouteToCheckout(isNewCheckoutEnabled = isNewCheckoutEnabled())
                }
            }
        }
    }

    // Null amounts are dropped; each non-null string becomes a TotalOrderAmount state.
    fun getCurrentOrderAmount() = viewModelScope.launch {
        getCurrentOrderAmountUseCase(Unit).collect {
            if (it != null) {
                mutableUiState.emit(UiStateModel.TotalOrderAmount(value = it))
            }
        }
    }

    // The basket id and the A/B scenario are read once, when the request is built.
    fun getMinAmountNotMetDetails() = viewModelScope.launch {
        getMinAmountNotMetCheckUseCase(
            GetMinAmountNotMetUseCase.Params(
                basketId = getCurrentOrderUseCase.currentBasketId(),
                scenario = checkoutWalkTypeScenario.getMinAmountNotMetScenario(),
            ),
        ).collect { event ->
            when (event) {
                is GetMinAmountNotMetEvent.Success -> {
                    // A success with no response body changes no state.
                    event.minAmountResponse?.let {
                        showMinAmountNotMetDetails(checkMinAmountResponse = it)
                    }
                }

                is GetMinAmountNotMetEvent.Error -> {
                    // The error code is converted with toInt before being shown; whether or not a
                    // code is present, the user is then routed to checkout.
                    event.errorCode?.let { showError(errorCode = it.toInt()) }
                    onGoToCheckoutClicked()
                }

                // Loading leaves the current state alone; Error, PromptError and Failure all end
                // in routing to checkout.
                GetMinAmountNotMetEvent.Loading -> Unit

                is GetMinAmountNotMetEvent.PromptError -> {
                    showPrompt(promptModel = event.promptModel)
                    onGoToCheckoutClicked()
                }

                is GetMinAmountNotMetEvent.Failure -> {
                    onGoToCheckoutClicked()
                }
            }
        }
    }

    // endregion
    fun isNewCheckoutEnabled() = marketPaymentManager.isNewCheckoutEnabled()

    fun getDependencies() = marketDependencyProvider

    // Recommendations without an id are skipped.
    private fun addRecommendationIds(recommendationResponseList: List<RecommendationResponse>) {
        recommendationResponseList.forEach { recommendationResponse ->
            recommendationResponse.id?.let { id -> recommendationIds.add(id) }
        }
    }

    fun isNewBasketFlowEnabled() = newBasketFlowScenario.isEnabled()

    // Also used as the fallback route for every failing branch of getMinAmountNotMetDetails.
    fun onGoToCheckoutClicked() = viewModelScope.launch {
        mutableUiState.emit(UiStateModel.RouteToCheckout(isNewCheckoutEnabled = isNewCheckoutEnabled()))
    }

    fun onItemClicked(product: MarketProductBO, position: Int) = viewModelScope.launch {
        // Emitting Default first makes the following route a new value, so tapping the same
        // product twice still navigates again.
        mutableUiState.emit(UiStateModel.Default)
        productClickedEventUseCase.sendBasketClickedEvent(
            product,
            fromInstantHelp = false,
            position = position,
            "checkout walk",
        )
        // Emitted after the click event call returns, so the analytics call comes before
        // navigation.
        mutableUiState.emit(UiStateModel.RouteToProductDetails(product = product))
    }

    fun onSubcategoryClicked(recommendationType: String) = viewModelScope.launch {
        subCategoryClickedEventUseCase.execute(recommendationType)
    }

    // Only read when a details fetch succeeds, so it must be set before that point to appear in
    // the state.
    fun updateHeaderText(headerText: String) {
        this.headerText = headerText
    }

    fun updateLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    // Sends every id gathered so far across all successful details fetches.
    fun onMainPageRedirectionClicked() {
        mainPageRedirectionClickedEventUseCase.logEvent(
            MainPageRedirectionClickedEventUseCase.Params(recommendationIds = recommendationIds),
        )
    }

    // The minimum amount may still be null if the sheet closes before any response was shown.
    fun onMinAmountBottomSheetClosed() {
        minBasketAmountNotMetBottomSheetClosedEventUseCase.logEvent(
            MinBasketAmountNotMetBottomSheetClosedEventUseCase.Params(
                minimumBasketAmount = minimumBasketAmount,
                recommendationIds = recommendationIds,
            ),
        )
    }

    fun onMinAmountBottomSheetSeen() {
        minBasketAmountNotMetBottomSheetSeenEventUseCase.trackBottomSheetSeen(
            MinBasketAmountNotMetBottomSheetSeenEventUseCase.Params(
                minimumBasketAmount = minimumBasketAmount,
                recommendationIds = recommendationIds,
            ),
        )
    }

    // Logs only the stored minimum amount, which is null until a response has been shown.
    fun onProceedCheckoutClicked() {
        clickedProceedCheckoutEventUseCase.trackProceedCheckoutClicked(
            ClickedProceedCheckoutEventUseCase.Params(
                minimumBasketAmount = minimumBasketAmount,
            ),
        )
    }

    // A non-null response is shown directly without a network call; a null one makes
    // getMinAmountNotMetDetails fetch it.
    fun handleMinAmountResponse(checkMinAmountResponse: GetMinAmountNotMetCheckResponse?) {
        checkMinAmountResponse?.let {
            showMinAmountNotMetDetails(it) ?: getMinAmountNotMetDetails()
        } ?: getMinAmountNotMetDetails()
    }

    private fun showMinAmountNotMetDetails(
        checkMinAmountResponse: GetMinAmountNotMetCheckResponse,
    ) = viewModelScope.launch {
        // Set on every response, even after the details fetch has been started once.
        mutableUiState.value = UiStateModel.ShowMinAmountNotMetDetails(
            isMinimumAmountReached = checkMinAmountResponse.isMinimumAmountReached,
            uiComponents = checkMinAmountResponse.uiComponents,
        )
        // Kept for later analytics events, which read this field rather than the response.
        minimumBasketAmount = checkMinAmountResponse.minimumBasketAmount
        // Checkout walk details are fetched only for the first response
        if (shouldFetchCheckoutDetails) {
            // Missing amounts become 0.0; for example, minimumBasketAmount 150.0 with no required
            // amount sends 150.0 and 0.0.
            getCheckoutWalkDetails(
                minimumBasketAmount = checkMinAmountResponse.minimumBasketAmount ?: 0.0,
                minRequiredAmountToReachCheckout = checkMinAmountResponse.minimumRequiredAmountToReach
                    ?: 0.0,
            )
            // getCheckoutWalkDetails launches its own coroutine and returns at once, so the flag
            // flips right after the fetch starts, not after it finishes.
            shouldFetchCheckoutDetails = false
        }
    }

    // region UiState
    sealed interface UiStateModel {
        data object Default : UiStateModel
        /**
         * Holds placeholder items so the skeleton can show shapes while recommendations load.
         */
        data class ShowSkeletonView(val marketProductList: List<Any>) : UiStateModel
        data class TotalOrderAmount(val value: String) : UiStateModel
        data class RouteToProductDetails(val product: MarketProductBO) : UiStateModel
        data class RouteToCheckout(val isNewCheckoutEnabled: Boolean) : UiStateModel
        data object RouteToHome : UiStateModel
        /**
         * The two ArrayList fields are the view model's own mutable lists, not copies, so later
         * changes to them show through this state.
         */
        data class ShowCheckoutWalkDetails(
            val productRecommendations: List<RecommendationResponse>,
            val productRecommendationItems: ArrayList<MarketProductBO>,
            val sectionPositions: ArrayList<Int>,
            val headerText: String,
            val showRecommendationTags: Boolean,
            val isFreshProductPickerEnabled: Boolean,
        ) : UiStateModel

        /**
         * Both fields pass through from the response unchanged and may be null.
         */
        data class ShowMinAmountNotMetDetails(
            val isMinimumAmountReached: Boolean?,
            val uiComponents: UiComponents?,
        ) : UiStateModel

        data class BasketProgressBarData(
            val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus,
        ) : UiStateModel
    }
    // endregion
}
