/*
 * Loads promo categories through the use case, turns each response into state flows for the
 * screen, and picks which category is selected. A fetch started by setOpenedFromFragment first
 * signals fetch-complete, then maps Loading, Success, Failure and error-code responses onto the
 * response, loading and failure flows, and treats an empty success list as a failure. The item
 * chosen on success, or later by selectCategoryItem, is written to _selectedItem and logged as a
 * click. Reload, deeplink and picked-item signals go through channels read with receiveAsFlow, so
 * each value reaches only one collector. skipNextAutoSelect and preferredPromotionItemId only
 * affect a fetch if they are set before it starts.
 */
package com.dorvano.food.feature.promotion.vivewmodel

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.food.domain.usecases.promotion.FoodPromoCategoryUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PromoCategoryListViewModel @Inject constructor(
    private val foodPromoCategoryUseCase: FoodPromoCategoryUseCase,
    private val notificationSettingsHelper: NotificationSettingsHelper?,
) : FoodBaseViewModel(), PromoCategoryListViewModelContract {
    /**
     * Starts at Idle so collectors of categoryEvent get a value before any fetch has run.
     */
    private val _responseEvent =
        MutableStateFlow<ResponsePromoCategoryEvent>(ResponsePromoCategoryEvent.Idle)
    private val responseEvent: StateFlow<ResponsePromoCategoryEvent> = _responseEvent

    override val categoryEvent: StateFlow<ResponsePromoCategoryEvent>
        get() = responseEvent

    // Internal selection flow; selectedItem may be replaced from outside
    private var _selectedItem = MutableStateFlow<PromoCategoryItemUIModel?>(null)

    /**
     * This starts as the same object as _selectedItem, so writes made in this class show up here
     * only until the property is reassigned.
     */
    override var selectedItem: MutableStateFlow<PromoCategoryItemUIModel?> = _selectedItem

    /**
     * Set by onClose; as a StateFlow it keeps the last Event, so a collector that subscribes later
     * still receives it.
     */
    private val _eventFlow = MutableStateFlow<Event<Boolean>?>(null)
    internal val eventStateFlow: StateFlow<Event<Boolean>?> = _eventFlow

    /**
     * True when the helper reports notifications as disabled; stays false when no helper is
     * injected. It is exposed as isEmpty.
     */
    private val _notificationPermissionStateFlow = MutableStateFlow(false)
    private val notificationPermissionState: StateFlow<Boolean> =
        _notificationPermissionStateFlow

    private val _progressFlow = MutableStateFlow(false)
    private val progressState: StateFlow<Boolean> = _progressFlow
    /**
     * Rendezvous channel: trySend in reload succeeds only while a collector of getRefreshFlow is
     * waiting, otherwise the value is dropped.
     */
    private val reloadFlow = Channel<Boolean>()

    private val reloadState = reloadFlow.receiveAsFlow()

    /**
     * Same rendezvous behaviour as reloadFlow: handleDeeplink drops the action if nobody is
     * collecting getDeeplinkFlow.
     */
    internal val deeplinkFlow = Channel<DeeplinkActionBO?>()
    private val deeplinkState = deeplinkFlow.receiveAsFlow()

    private val _loadingFlow = MutableStateFlow(false)
    private val loadingState: StateFlow<Boolean> = _loadingFlow

    /**
     * send on this rendezvous channel suspends until a collector of getItemFlow takes the item, so
     * the Success branch of a fetch waits at that point.
     */
    private val _selectedItemFlow = Channel<PromoCategoryItemUIModel>()
    private val selectedItemState = _selectedItemFlow.receiveAsFlow()

    /**
     * No replay, so the signal emitted at the start of a fetch reaches only collectors that are
     * already subscribed.
     */
    private val _fetchCompleteMutableFlow = MutableSharedFlow<Unit>()
    internal val fetchCompleteFlow: SharedFlow<Unit> = _fetchCompleteMutableFlow

    // Emits failure events
    private val _failureEvents = MutableSharedFlow<Boolean>()
    private val failureEvents: SharedFlow<Boolean> = _failureEvents

    /**
     * Logs the promo main screen with the number of categories received and a fixed source value.
     */
    fun trackPromoMainView(categoryCount: Int) {
        val params = hashMapOf<BaseParams, Any>().apply {
            put(FoodParams.CategoryCount, categoryCount)
            put(CommonParams.Source, "Promo Main")
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.logScreen(CommonScreens.PromoMain, params)
    }

    var preferredPromotionItemId: String? = null
    /**
     * One-shot flag, cleared by the next Success response that reads it.
     */
    private var skipAutoSelect: Boolean = false

    /**
     * sendItem controls whether the chosen category is also pushed to the item channel, in
     * addition to being stored in _selectedItem.
     */
    override fun setOpenedFromFragment(sendItem: Boolean) {
        viewModelScope.launch {
            _fetchCompleteMutableFlow.emit(Unit)
            try {
                // Sends the current selection id and the stored preferred promotion id along with
                // the request.
                val params = FoodPromoCategoryUseCase.Params(
                    0,
                    _selectedItem.value?.id,
                    preferredPromotionItemId
                )
                foodPromoCategoryUseCase.getExecutable(params).collect { response ->
                    when (response) {
                        ResponsePromoCategoryEvent.Loading -> {
                            _loadingFlow.value = true
                            _responseEvent.value = ResponsePromoCategoryEvent.Loading
                        }

                        is ResponsePromoCategoryEvent.Success -> {
                            // A null list is treated the same as an empty one.
                            val categoryList = response.categoryItemList.orEmpty()
                            // An empty list is reported as a failure with an empty PromptModel.
                            // return@collect skips only this response; collection continues.
                            if (categoryList.isEmpty()) {
                                _responseEvent.value =
                                    ResponsePromoCategoryEvent.Failure(PromptModel())
                                hideLoading()
                                _failureEvents.emit(false)
                                return@collect
                            } else {
                                trackPromoMainView(categoryCount = categoryList.size)
                            }
                            // Example: for the list [A, B, C] with preSelectedItemId equal to
                            // B.id, B is chosen at index 1. When no id matches, A is chosen. When
                            // the skip flag is set, A is chosen and the flag is cleared.
                            val firstMatchingCategoryItem = if (!skipAutoSelect) {
                                categoryList.firstOrNull { item ->
                                    item.id == response.preSelectedItemId
                                } ?: categoryList.firstOrNull()
                            } else {
                                skipAutoSelect = false
                                categoryList.firstOrNull()
                            }
                            val selectedItemIndex = categoryList.indexOf(firstMatchingCategoryItem)
                            // Suspends until the item is consumed (see _selectedItemFlow), so the
                            // state updates below are delayed until then.
                            if (sendItem && firstMatchingCategoryItem != null) {
                                _selectedItemFlow.send(firstMatchingCategoryItem)
                            }
                            // The response is published before the selection, so observers of
                            // categoryEvent get the list before the chosen item changes.
                            _responseEvent.value = response
                            _selectedItem.value = firstMatchingCategoryItem
                            // The automatic selection is logged as a category click, using its
                            // position in the list.
                            firstMatchingCategoryItem?.let { firstItem ->
                                trackItemClicked(selectedItem = firstItem, itemIndex = selectedItemIndex)
                            }
                            // Re-reads the notification setting after every successful load.
                            refreshNotificationState()
                            _loadingFlow.value = false
                        }

                        is ResponsePromoCategoryEvent.Failure -> {
                            _responseEvent.value = response
                            _loadingFlow.value = false
                            _failureEvents.emit(false)
                        }

                        is ResponsePromoCategoryEvent.FailureByErrorCode -> {
                            _responseEvent.value = response
                            _loadingFlow.value = false
                            _failureEvents.emit(false)
                        }

                        // Idle is the initial state only and needs no handling.
                        ResponsePromoCategoryEvent.Idle -> {

                        }
                    }
                }

            } catch (e: Exception) {
                _responseEvent.value = ResponsePromoCategoryEvent.Failure(PromptModel())
                hideLoading()
                _failureEvents.emit(false)
            }
        }
    }


    override val isLoading: StateFlow<Boolean>
        get() = loadingState

    override fun selectCategoryItem(
        itemId: String?,
        itemIndex: Int,
        preferredPromotionItemId: String?,
    ) {
        // A null id returns early, so the selection and the stored preference stay unchanged.
        if (itemId == null) return
        val currentState = _responseEvent.value
        // Items are matched by stableId, not by id. If the current state is not Success, no item
        // can match.
        val selectedItem = if (currentState is ResponsePromoCategoryEvent.Success) {
            currentState.categoryItemList?.find { it.stableId == itemId }
        } else null

        // Stored even when no item matched. The next setOpenedFromFragment fetch sends it as a parameter.
        this.preferredPromotionItemId = preferredPromotionItemId
        // When nothing matched, this clears the selection to null.
        _selectedItem.value = selectedItem
        selectedItem?.let {
            trackItemClicked(selectedItem = it, itemIndex = itemIndex)
        }
    }


    override fun onClose() {
        // Each call wraps true in a new Event object.
        _eventFlow.value = Event(true)
    }

    override fun handleDeeplink(action: DeeplinkActionBO?) {
        deeplinkFlow.trySend(action)
    }

    fun refreshNotificationState() {
        notificationSettingsHelper?.let {
            // Inverted: the flow is true when notifications are off.
            _notificationPermissionStateFlow.value = !(it.areNotificationsEnabled())
        }
    }

    fun skipNextAutoSelect() {
        skipAutoSelect = true
    }

    /**
     * Mirrors the notification-disabled state, not the emptiness of the category list.
     */
    override val isEmpty: StateFlow<Boolean>
        get() = notificationPermissionState

    override val isProgressVisible: StateFlow<Boolean>
        get() = progressState

    override fun reload() {
        reloadFlow.trySend(true)
    }

    fun getItemFlow(): Flow<PromoCategoryItemUIModel> {
        return selectedItemState
    }

    fun getDeeplinkFlow(): Flow<DeeplinkActionBO?> {
        return deeplinkState
    }

    fun getEventStateFlow(): StateFlow<Event<Boolean>?> {
        return eventStateFlow
    }

    fun getRefreshFlow(): Flow<Boolean> {
        return reloadState
    }


    fun getFetchCompleteFlow(): SharedFlow<Unit> {
        return fetchCompleteFlow
    }

    fun getFailureFlow(): SharedFlow<Boolean> {
        return failureEvents
    }

    /**
     * The position comes from the caller: the list index on automatic selection, or the index
     * passed to selectCategoryItem.
     */
    fun trackItemClicked(selectedItem: PromoCategoryItemUIModel, itemIndex: Int) {
        analyticsHelper.logEvent(
            event = FoodEvents.PromoCategoryClicked, data = mapOf(
                CommonParams.ServiceType to 2,
                FoodParams.CategoryName to selectedItem.name,
                CommonParams.CategoryId to selectedItem.id,
                CommonParams.Position to itemIndex,
                FoodParams.ListedPromoCount to selectedItem.itemsCount,
            )
        )
    }
}
