/*
 * Backs the checkout promo selection screen by keeping one PromoUiState flow that the UI renders,
 * holding the loading flag, the open bottom sheet, the fetched promo list, the selected promo id
 * and the notification permission flag. UI actions enter through onEvent, which either updates
 * that state directly or launches coroutines, while one-shot signals leave through shared flows
 * and a channel. Adding a code first loads the current order, submits the code against its id, and
 * on success reloads the promo list through getPromos, passing the code response so an info sheet
 * can be shown once the list is back. Each successful list load also logs how many promotions are
 * eligible and how many are conditional.
 */
package com.dorvano.food.feature.selectpromo

import androidx.lifecycle.viewModelScope

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.promotion.PromoCodeRequest
import com.dorvano.commonfeatures.model.promotion.PromoCodeResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.promotion.FoodPromoCodeUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.selectpromo.domain.event.FoodCheckoutPromosResource
import com.dorvano.food.feature.selectpromo.domain.mapper.toPromoCarouselItemUIModel
import com.dorvano.food.feature.selectpromo.domain.usecase.FoodCheckoutPromosUseCase
import com.dorvano.food.feature.selectpromo.presentation.event.PromoUiState
import com.dorvano.food.feature.selectpromo.presentation.event.SelectPromoUIEvent
import com.dorvano.getirfood.api.model.PromoSectionType
import com.dorvano.getirfood.api.model.PromotionSection
import com.dorvano.promotion.bottomsheet.BottomSheetType
import com.dorvano.promotion.bottomsheet.info.PromoCodeInfoUiState
import com.dorvano.promotion.bottomsheet.info.toPromoCodeInfoButtonUiModel
import com.dorvano.promotion.data.ResponsePromoAddCodeEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The notification helper is nullable; when it is absent, refreshNotificationSettings stores null
 * as the permission flag instead of failing.
 */
@HiltViewModel
class FoodSelectPromoViewModel @Inject constructor(
    private val notificationSettingsHelper: NotificationSettingsHelper?,
    private val foodPromoCodeUseCase: FoodPromoCodeUseCase,
    private val foodCheckoutPromoUseCase: FoodCheckoutPromosUseCase,
    private val currentOrderUseCase: FoodCurrentOrderUseCase
) : FoodBaseViewModel() {
    /**
     * Every change goes through update with copy, which is an atomic read-modify-write, so
     * concurrent coroutines do not overwrite each other's fields.
     */
    private val mutableState = MutableStateFlow(PromoUiState())
    internal val state = mutableState.asStateFlow()
    /**
     * This class only reads page, when addPromoCode reloads the list after a code is accepted, so
     * it must already hold the page the screen shows.
     */
    var page: Int = 0
    /**
     * The channel has the default rendezvous capacity, and onEvent uses trySend, which never
     * suspends, so an action is handed over only to a collector that is already waiting.
     */
    private val eventChannel = Channel<DeeplinkActionBO>()
    /**
     * Has no replay, so only collectors subscribed at the moment of emit receive the navigation
     * signal.
     */
    private val _routeNotificationSettings = MutableSharedFlow<Unit>()
    val routeNotificationSettings = _routeNotificationSettings.asSharedFlow()
    val deeplinkActions: Flow<DeeplinkActionBO> =
        eventChannel.receiveAsFlow()


    /**
     * Signals that a code was accepted, emitted once per successful add.
     */
    private val _promoAdded = MutableSharedFlow<Unit>()
    val promoAdded = _promoAdded.asSharedFlow()

    fun getState(): StateFlow<PromoUiState> = state

    private val _promoAddResult = MutableSharedFlow<ResponsePromoAddCodeEvent>()
    val promoAddResult: SharedFlow<ResponsePromoAddCodeEvent> = _promoAddResult

    /**
     * Holds the text typed into the promo input sheet, starting as null until PromoChanged
     * arrives.
     */
    private val promoInput = MutableStateFlow<String?>(null)
    fun getPromoInputState(): StateFlow<String?> = promoInput
    /**
     * Routes each UI event; the coroutine-backed branches run in viewModelScope and are cancelled
     * when the ViewModel is cleared.
     */
    fun onEvent(event: SelectPromoUIEvent) {

        when (event) {
            SelectPromoUIEvent.AddPromoCodeClicked -> {
                logAddPromoCodeTapped()
                showBottomSheet(BottomSheetType.Input)
            }

            is SelectPromoUIEvent.ConfirmAddPromoCode -> {
                // addPromoCode suspends while collecting the use case flow, so it needs its own
                // coroutine to keep onEvent non-blocking.
                viewModelScope.launch { addPromoCode(event.code) }
            }

            is SelectPromoUIEvent.PromoChanged -> setPromoInput(event.promo)
            SelectPromoUIEvent.RouteNotificationSettings -> {
                viewModelScope.launch {
                    _routeNotificationSettings.emit(value = Unit)
                }
            }

            SelectPromoUIEvent.DismissBottomSheet ->
                dismissBottomSheet()

            is SelectPromoUIEvent.OnActionButtonClick -> {
                eventChannel.trySend(event.action)
            }

            is SelectPromoUIEvent.ShowPromoDetail -> {
                // A null promo gives a Detail sheet with a null item model; the expanded flag is
                // passed through unchanged.
                showBottomSheet(
                    BottomSheetType.Detail(
                        event.promo?.toPromoCarouselItemUIModel(),
                        event.isDetailExpanded
                    )
                )
            }

            SelectPromoUIEvent.RouteCampaignsPage -> {
                // do nothing
            }
        }

    }

    /**
     * Setting None is how every sheet is closed, since the state holds only one current sheet.
     */
    private fun dismissBottomSheet() {
        mutableState.update { it.copy(currentBottomSheet = BottomSheetType.None) }
    }

    fun setPromoInput(newPromo: String?) {
        promoInput.value = newPromo
    }


    /**
     * Replaces whatever sheet is open, so showing Input, Detail or Info always hides the previous
     * one.
     */
    private fun showBottomSheet(bottomSheetType: BottomSheetType) {
        mutableState.update { it.copy(currentBottomSheet = bottomSheetType) }
    }

    private fun setLoading() {
        mutableState.update { it.copy(isLoading = true) }
    }

    private fun hideLoading2() {
        mutableState.update { it.copy(isLoading = false) }
    }

    /**
     * Stored in state for the UI; nothing in this class reads it back.
     */
    fun setSelectedPromoId(selectedPromoId: String?) {
        mutableState.update { it.copy(selectedPromoId = selectedPromoId) }
    }

    /**
     * Only APPLICABLE sections count as eligible and CONDITIONAL as not eligible; sections of any
     * other type are left out of both lists. Null sections give zero counts and empty arrays.
     * Example: applicable sections holding 2 and 1 promotions, one of them with a null id, report
     * an eligible number of 2.
     */
    fun logPromoEligibilityResult(sections: List<PromotionSection>?) {
        val eligiblePromotions = sections
            ?.filter { section -> PromoSectionType.from(section.type) == PromoSectionType.APPLICABLE }
            ?.flatMap { section -> section.promotions.orEmpty() }
            .orEmpty()

        val notEligiblePromotions = sections
            ?.filter { section -> PromoSectionType.from(section.type) == PromoSectionType.CONDITIONAL }
            ?.flatMap { section -> section.promotions.orEmpty() }
            .orEmpty()

        // Promotions without an id are dropped here, so the counts are of ids rather than of
        // promotions.
        val withValueRule = eligiblePromotions.mapNotNull { it.id }
        val withoutValueRule = notEligiblePromotions.mapNotNull { it.id }

        // The id lists go to analytics as arrays, next to their sizes.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.EligiblePromotionNumber to withValueRule.size,
            CommonParams.NotEligiblePromotionNumber to withoutValueRule.size,
            CommonParams.EligiblePromotionList to withValueRule.toTypedArray(),
            CommonParams.NotEligiblePromotionList to withoutValueRule.toTypedArray(),
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
        )

        analyticsHelper.logEvent(CommonEvents.PromoEligibilityResult, params)

    }


    /**
     * Records the outcome of a code submission, always attributing it to the checkout campaigns
     * page.
     */
    private fun logPromoCodeApplied(isSuccessfullyApplied: Boolean, promoCode: String?) {
        analyticsHelper.logEvent(
            FoodEvents.PromoCodeAppliedResult, mapOf(
                CommonParams.ServiceType to 2,
                CommonParams.PromoCodeAppliedStatus to isSuccessfullyApplied,
                CommonParams.PromoCode to promoCode,
                CommonParams.Source to HumanizedNames.CHECKOUT_CAMPAIGNS_PAGE.value
            )
        )
    }

    private fun logAddPromoCodeTapped() {
        analyticsHelper.logEvent(
            CommonEvents.AddPromoCodeTapped,
            mapOf(
                CommonParams.Source to HumanizedNames.CHECKOUT_CAMPAIGNS_PAGE.value,
                CommonParams.ServiceType to 2
            )
        )
    }

    /**
     * Logs the promo main screen view with the checkout default screen as source.
     */
    fun trackPromoScreen() {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
            CommonParams.Source to GAScreenNames.CHECKOUT_DEFAULT.screenName
        )
        analyticsHelper.logScreen(CommonScreens.PromoMain, params)
    }


    /**
     * Goes through clientRepository.analytics rather than analyticsHelper and attaches only the
     * service type parameter.
     */
    fun logEvent(event: BaseEvents?) {
        val map = hashMapOf<BaseParams, Any>()
        map.put(CommonParams.ServiceType, 2)

        clientRepository.analytics.logEvent(event, map)
    }

    /**
     * If loading the current order does not return Success with data, no request is sent and
     * neither promoAdded nor promoAddResult emits. The code is forwarded even when null. The tap
     * is logged here in addition to the AddPromoCodeClicked branch, which logs it with a source.
     */
    suspend fun addPromoCode(code: String?) {
        logEvent(CommonEvents.AddPromoCodeTapped)
        val orderResponse = currentOrderUseCase.execute(Unit)
        (orderResponse as? Resource.Success)?.data?.let { order ->
            val request = PromoCodeRequest(
                code = code,
                source = 5,
                serviceType = 3,
                orderId = order.id
            )
            // collect suspends until the use case flow completes, so results are handled one at a
            // time in arrival order.
            foodPromoCodeUseCase.getExecutable(FoodPromoCodeUseCase.Param(request))
                .collect { event ->
                    when (event) {
                        is ResponsePromoAddCodeEvent.Success -> {
                            logEvent(CommonEvents.PromoCodeApplied)
                            // getPromos launches its own coroutine, so this call returns without
                            // waiting; the Info sheet built from the response is shown only when
                            // that reload reaches Success.
                            getPromos(page, event.promoCodeResponse)
                            showBottomSheet(BottomSheetType.None)
                            // Emitted in a separate coroutine so the collect loop does not wait on
                            // subscribers of promoAdded.
                            viewModelScope.launch { _promoAdded.emit(Unit) }
                            logPromoCodeApplied(isSuccessfullyApplied = true, code)
                        }

                        is ResponsePromoAddCodeEvent.Failure,
                        is ResponsePromoAddCodeEvent.FailureByErrorCode -> {
                            // The failure event is passed on as-is, so the collector can tell a
                            // plain failure from one with an error code.
                            _promoAddResult.emit(event)
                            logPromoCodeApplied(isSuccessfullyApplied = false, code)
                        }
                    }
                }
        }
    }

    /**
     * Reads the permission afresh on each call, so the state reflects changes made in system
     * settings after the screen opened.
     */
    fun refreshNotificationSettings() {
        mutableState.update {
            it.copy(isNotificationPermissionEnabled = notificationSettingsHelper?.areNotificationsEnabled())
        }
    }

    /**
     * Each call starts a new collection; overlapping calls all write into the same state, and the
     * last Success to arrive leaves its list in place.
     */
    fun getPromos(page: Int, responsePromoCode: PromoCodeResponse? = null) {
        viewModelScope.launch {
            try {
                foodCheckoutPromoUseCase.getExecutable(
                    FoodCheckoutPromosUseCase.Params(
                        page = page,
                        serviceType = 7
                    )
                ).collect {
                    when (it) {
                        is FoodCheckoutPromosResource.Failure -> {
                            hideLoading2()
                            // A plain failure hands its error model to the prompt factory, while
                            // the error-code branch builds the prompt from the code; both clear
                            // the loading flag.
                            onTriggerPromptFactoryByPromptModel(it.error)
                        }

                        is FoodCheckoutPromosResource.FailureByErrorCode -> {
                            preparePromptModelByErrorCode(it.errorCode)
                            hideLoading2()
                        }

                        is FoodCheckoutPromosResource.Loading -> {
                            setLoading()
                        }

                        is FoodCheckoutPromosResource.Success -> {
                            // The list is stored before loading is cleared, so the UI never sees
                            // loading off with the old list.
                            mutableState.update { state ->
                                state.copy(promoResponse = it.promoResponse.data)
                            }
                            hideLoading2()
                            // Only set when the reload follows a successful code add; null buttons
                            // become an empty list and buttons that map to null are dropped.
                            responsePromoCode?.let {
                                showBottomSheet(
                                    BottomSheetType.Info(
                                        PromoCodeInfoUiState(
                                            title = responsePromoCode.data?.title,
                                            message = responsePromoCode.data?.message,
                                            icon = responsePromoCode.data?.icon,
                                            buttons = responsePromoCode.data?.buttons.orEmpty()
                                                .mapNotNull { static ->
                                                    static.toPromoCodeInfoButtonUiModel()
                                                }
                                        )
                                    )
                                )
                            }
                            // Runs on every successful load, including the reload after a code is
                            // added, so eligibility can be logged more than once per screen visit.
                            logPromoEligibilityResult(it.promoResponse.data?.sections)
                        }
                    }
                }
            } catch (e: Exception) {
                // errors while loading promos are ignored
            }
        }
    }
}
