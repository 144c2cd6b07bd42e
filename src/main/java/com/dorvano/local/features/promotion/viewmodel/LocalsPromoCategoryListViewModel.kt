/*
 * Drives a promotion category list screen. setOpenedFromFragment starts a use-case flow, and
 * handleResponse turns each emitted event into state flows for the response, the selected
 * category, the loading flag and a notification-based flag. On a successful non-empty response it
 * picks a category, may push a timestamped copy through a one-shot channel, and sends screen and
 * click analytics events. selectCategoryItem later changes the selection by looking the item up in
 * the last Success response, so it only finds items once a load has succeeded. preferredItemId and
 * skipNextSelection are set before a load to steer which category the next response selects.
 */
package com.dorvano.local.features.promotion.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.features.promotion.domain.usacase.LocalPromoCategoryUseCase
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LocalsPromoCategoryListViewModel @Inject constructor(
    artisanRepositoryProvider: ArtisanRepositoryProvider,
    foodPromoCategoryUseCase: LocalPromoCategoryUseCase,
    private val notificationSettingsHelper: NotificationSettingsHelper?,
    private val analyticsHelper: AnalyticsHelper
) : ArtisanBaseViewModel(artisanRepositoryProvider), PromoCategoryListViewModelContract {

    override val repositoryProvider: ArtisanRepositoryProvider = artisanRepositoryProvider

    private val promoCategoryUseCase = foodPromoCategoryUseCase

    /**
     * Starts as Idle and holds the latest use-case event, or a Failure put in its place on
     * exceptions and empty lists; selectCategoryItem reads it back to find items.
     */
    private val _responseEvent = MutableStateFlow<ResponsePromoCategoryEvent>(ResponsePromoCategoryEvent.Idle)
    override val categoryEvent: StateFlow<ResponsePromoCategoryEvent> = _responseEvent

    private val _selectedItem = MutableStateFlow<PromoCategoryItemUIModel?>(null)
    override val selectedItem: StateFlow<PromoCategoryItemUIModel?> = _selectedItem

    private val _scrollToTop = MutableStateFlow<Event<Boolean>?>(null)
    val scrollToTop: StateFlow<Event<Boolean>?> = _scrollToTop

    private val _isEmpty = MutableStateFlow(false)
    override val isEmpty: StateFlow<Boolean> = _isEmpty

    private val _isProgressVisible = MutableStateFlow(false)
    override val isProgressVisible: StateFlow<Boolean> = _isProgressVisible

    private val refreshChannel = Channel<Boolean>()

    private val _loading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = _loading

    /**
     * extraBufferCapacity of 1 lets tryEmit in handleDeeplink hand an action to a slow collector
     * without suspending; with replay 0, an action emitted while nothing collects is not kept.
     */
    private val _deeplinkActions = MutableSharedFlow<DeeplinkActionBO?>(extraBufferCapacity = 1)
    val deeplinkActions: SharedFlow<DeeplinkActionBO?> = _deeplinkActions.asSharedFlow()

    /**
     * One-shot flag: when true, the next Success selects the first item instead of the
     * pre-selected one, then resets itself.
     */
    private var skipNextSelection = false
    /**
     * Rendezvous channel exposed as a flow: send suspends until a collector takes the item, and
     * each item reaches only one collector.
     */
    private val selectedItemChannel = Channel<PromoCategoryItemUIModel>()
    val selectedItems: Flow<PromoCategoryItemUIModel> = selectedItemChannel.receiveAsFlow()

    /**
     * Passed to the use case as preferredPromotionItemId on the next load; selectCategoryItem also
     * overwrites it.
     */
    private var preferredItemId: String? = null

    fun setPreferredItemId(id: String?) {
        this.preferredItemId = id
    }

    override fun handleDeeplink(action: DeeplinkActionBO?) {
        _deeplinkActions.tryEmit(action)
    }

    override fun setOpenedFromFragment(openedFromFragment: Boolean) {
        // Each call launches a new collection; earlier collections are not cancelled here.
        viewModelScope.launch {
            try {
                // Forwards the current selection's id, which is null before anything is selected,
                // and the stored preferredItemId.
                val params = LocalPromoCategoryUseCase.Params(
                    0,
                    preferredItemId = _selectedItem.value?.id,
                    preferredPromotionItemId = preferredItemId
                )
                promoCategoryUseCase.getExecutable(params).collect {
                    handleResponse(it, openedFromFragment)
                }
            } catch (e: Exception) {
                // Any exception from building or collecting the flow, including one thrown inside
                // handleResponse, ends as a Failure with a default PromptModel.
                _responseEvent.value = ResponsePromoCategoryEvent.Failure(PromptModel())
                hideLoading()
            }
        }
    }

    private suspend fun handleResponse(response: ResponsePromoCategoryEvent, openedFromFragment: Boolean) {
        when (response) {
            is ResponsePromoCategoryEvent.Loading -> {
                _loading.value = true
                _responseEvent.value = ResponsePromoCategoryEvent.Loading
            }
            is ResponsePromoCategoryEvent.Success -> {
                // A null list is treated like an empty one, and both become a Failure rather than
                // a Success with no items.
                val items = response.categoryItemList.orEmpty()
                if (items.isEmpty()) {
                    _responseEvent.value = ResponsePromoCategoryEvent.Failure(PromptModel())
                    hideLoading()
                    return
                }
                trackPromoMainScreen(items.size)
                // Prefer the category the response pre-selects, unless a reset to the first one was requested.
                val selected = if (skipNextSelection) {
                    skipNextSelection = false
                    items.firstOrNull()
                } else {
                    // Example: with items [A, B, C] and preSelectedItemId equal to B's id, B is
                    // selected and pos is 1; an id matching no item falls back to A at pos 0.
                    items.firstOrNull { it.id == response.preSelectedItemId } ?: items.firstOrNull()
                }
                _selectedItem.value = selected
                // The index is only used as the Position parameter of the click event.
                val pos = items.indexOf(selected)
                if (openedFromFragment && selected != null) {
                    // The copy carries a fresh timestamp, so reselecting the same category still
                    // yields a distinct value. send suspends until a collector receives, so
                    // publishing the response and the later state updates wait for it.
                    selectedItemChannel.send(selected.copy(timestamp = System.currentTimeMillis()))
                }
                // Published after the selection is set, so observers of categoryEvent already see
                // the chosen category.
                _responseEvent.value = response
                if (selected != null) {
                    trackCategoryClicked(selected, pos)
                }
                updateNotificationsState()
                _loading.value = false
            }
            is ResponsePromoCategoryEvent.Failure -> {
                _responseEvent.value = response
                _loading.value = false
            }
            is ResponsePromoCategoryEvent.FailureByErrorCode -> {
                _responseEvent.value = response
                _loading.value = false
            }
            ResponsePromoCategoryEvent.Idle -> Unit
        }
    }

    override fun selectCategoryItem(itemId: String?, itemIndex: Int, preferredPromotionItemId: String?) {
        // A null id is ignored and leaves both the selection and preferredItemId unchanged.
        itemId ?: return
        val items = (_responseEvent.value as? ResponsePromoCategoryEvent.Success)?.categoryItemList
        // Matches on stableId. If no Success is held or nothing matches, the selection becomes
        // null while preferredItemId is still updated.
        val item = items?.firstOrNull { it.stableId == itemId }
        preferredItemId = preferredPromotionItemId
        _selectedItem.value = item
        item?.also { trackCategoryClicked(item, itemIndex) }
    }

    override fun onClose() {
        _scrollToTop.value = Event(true)
    }

    override fun reload() {
        refreshChannel.trySend(true)
    }

    fun updateNotificationsState() {
        notificationSettingsHelper?.also {
            // Without a helper the flag keeps its previous value; otherwise it is true when
            // notifications are disabled.
            _isEmpty.value = !notificationSettingsHelper.areNotificationsEnabled()
        }
    }

    fun skipNextSelectionOnce() {
        skipNextSelection = true
    }

    private fun trackCategoryClicked(selectedItem: PromoCategoryItemUIModel, itemIndex: Int) {
        // Sends the category's name, id and itemsCount together with the caller's position and a
        // fixed service type.
        analyticsHelper.sendEventWithParams(
            LocalsEvents.PromoCategoryClicked,
            hashMapOf(
                CommonParams.ServiceType to 6,
                LocalsParams.CategoryName to selectedItem.name,
                CommonParams.CategoryId to selectedItem.id,
                CommonParams.Position to itemIndex,
                LocalsParams.ListedPromoCount to selectedItem.itemsCount
            )
        )
    }

    private fun trackPromoMainScreen(categoryCount: Int) {
        // The explicit BaseParams key type lets keys from FoodParams and CommonParams share one
        // map.
        val params = hashMapOf<BaseParams, Any?>().apply {
            this[FoodParams.CategoryCount] = categoryCount
            this[CommonParams.Source] = "Promo Main"
            this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        }
        analyticsHelper.sendScreenEvent(CommonScreens.PromoMain, params)
    }
}
