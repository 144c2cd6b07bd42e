/*
 * Drives a restaurant menu screen. It keeps the selected category tab and the list's scroll
 * position in step, tracks the chosen delivery type against the current food order, toggles the
 * restaurant's favourite status and builds analytics events. The screen pushes layout data in
 * through setters such as setCategories, updateStickyHeaderIndices and setDeliveryOptions, then
 * reports taps and scrolls. The view model reads the current order through use cases and answers
 * on the exposed shared flows. Tab state, scroll flags, selectedDeliveryType, deliveryOptions and
 * the cached totalBasketPrice are shared by the scroll logic, the basket updates and the analytics
 * parameters, so those setters should run before the methods that read them.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.BasketToolbar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.usecases.basket.UpdateBasketAmountsUseCase
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.GetBasketIconUseCase
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetDeliverySelectionUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateDeliverySelectionUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateLocalDeliveryPreferenceUseCase
import com.dorvano.food.restaurantdetail.RestaurantDetailBaseViewModel
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.CategoryPicker
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.model.ReorderResponse
import com.dorvano.food.restaurantdetail.model.FavouriteStatusUIModel
import com.dorvano.food.restaurantdetail.model.ScrollToPositionUIModel
import com.dorvano.food.restaurantdetail.viewholder.DeliveryType
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantDetailMenuViewModel @Inject constructor(
    private val analyticsHelper: RestaurantDetailAnalyticsHelper,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    internal val updateOrderDeliverTypeUseCase: UpdateOrderDeliverTypeUseCase,
    internal val updateLocalDeliveryPreferenceUseCase: FoodUpdateLocalDeliveryPreferenceUseCase,
    private val updateDeliverySelectionUseCase: FoodUpdateDeliverySelectionUseCase,
    private val getDeliverySelectionUseCase: FoodGetDeliverySelectionUseCase,
    private val orderDeliveryTypeUseCase: GetOrderDeliveryTypeUseCase,
    private val getBasketIconUseCase: GetBasketIconUseCase,
    private val updateBasketAmountsUseCase: UpdateBasketAmountsUseCase,
    internal val setCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    private val changeFavoriteStatusOfDashboardRestaurantsUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val orderAnalytics: OrderAnalytics,
    private val trackAnalytics: TrackAnalytics,
) : RestaurantDetailBaseViewModel() {
    /**
     * Replays the last category list so a collector that subscribes late still gets the tabs; only
     * setCategories emits here.
     */
    private val _categoriesFlow = MutableSharedFlow<List<CategoryPicker>>(replay = 1)
    val categoriesFlow = _categoriesFlow.asSharedFlow()

    /**
     * With no replay or buffer, an emit is dropped when nobody collects and otherwise waits until
     * every collector has received it; handleFragmentScrolled is its only emitter.
     */
    private val _scrolledFlow = MutableSharedFlow<Unit>()
    val scrolledFlow = _scrolledFlow.asSharedFlow()

    /**
     * Holds the tab to highlight; setCategories, clickTabProgrammatically, scrollAndSelectTab and
     * selectLastTab emit here, and the replay of one keeps the latest choice for new collectors.
     */
    private val _selectedCategoryFlow = MutableSharedFlow<CategoryPicker>(replay = 1)
    val selectedCategoryFlow = _selectedCategoryFlow.asSharedFlow()

    /**
     * Carries scroll requests from scrollAndSelectTab and handleDeepLinkScroll; with no replay, a
     * request made while nothing collects is lost.
     */
    private val _scrollToPositionFlow = MutableSharedFlow<ScrollToPositionUIModel>()
    val scrollToPositionFlow = _scrollToPositionFlow.asSharedFlow()

    private val _unitEventFlow = MutableSharedFlow<Unit>()
    val unitEventFlow = _unitEventFlow.asSharedFlow()

    /**
     * Receives the restaurant id and its new status after a favourite or unfavourite request
     * succeeds.
     */
    private val _favouriteStatusFlow = MutableSharedFlow<FavouriteStatusUIModel>()
    val favouriteStatusFlow = _favouriteStatusFlow.asSharedFlow()

    /**
     * Carries only overMinBasketSize, emitted by updateMinBasketBar.
     */
    private val _booleanEventFlow = MutableSharedFlow<Boolean>()
    val booleanEventFlow = _booleanEventFlow.asSharedFlow()

    /**
     * Replays the latest progress bar data from handleBasketChanges, which may be null.
     */
    private val _progressBarFlow = MutableSharedFlow<FoodProgressBar?>(replay = 1)
    val progressBarFlow: SharedFlow<FoodProgressBar?>
        get() = _progressBarFlow

    /**
     * Receives the newly chosen delivery type from updateClientDeliveryType and
     * updateDeliverySelectionIfNeeded.
     */
    private val _basketAmountFlow = MutableSharedFlow<Int>(replay = 1)
    val basketAmountFlow: SharedFlow<Int>
        get() = _basketAmountFlow

    private val _deliveryTypeFlow =
        MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val deliveryTypeFlow = _deliveryTypeFlow.asSharedFlow()

    /**
     * Carries the basket total text when the basket belongs to the shown restaurant and null
     * otherwise, emitted by updateBasketAmount. With replay one and DROP_OLDEST, an emit never
     * waits and only the newest value is kept.
     */
    private var _basketRestaurantIdFlow = MutableSharedFlow<String?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val basketRestaurantIdFlow = _basketRestaurantIdFlow.asSharedFlow()

    /**
     * Carries the struck-through basket total, or null when the order has no restaurant; it uses
     * the same buffer policy as the flow above.
     */
    private var _struckPriceFlow = MutableSharedFlow<String?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val struckPriceFlow: SharedFlow<String?> = _struckPriceFlow.asSharedFlow()

    /**
     * One slot of extra buffer lets updateBasketAmounts emit without waiting on a slow collector,
     * but with no replay a value sent while nobody collects is lost.
     */
    private val _updateMenuDataFlow = MutableSharedFlow<UpdateRestaurantMenuData>(extraBufferCapacity = 1)
    val updateMenuDataFlow: SharedFlow<UpdateRestaurantMenuData>
        get() = _updateMenuDataFlow

    /**
     * Set through setEventFields and read by the walkthrough, snack bar, cart and fee-related
     * analytics methods; while it is null the fee parameters are left out.
     */
    private var _eventFields: EventFields? = null
    /**
     * Index of the tab currently highlighted; scrollToTab measures the size of the jump from it.
     */
    private var selectedTabIndex = 0
    /**
     * Returns -1 when no picker has that text; handleDeepLinkScroll passes the result straight to
     * scrollToTab.
     */
    private fun indexOfCategory(sectionText: String): Int {
        return categoryPickers.indexOfFirst { it.text == sectionText }
    }

    /**
     * While true, list scrolls are not reported on scrolledFlow and clickTabProgrammatically does
     * nothing, so a scroll started by the view model cannot re-select a tab through these paths.
     */
    private var isProgrammaticScrolling: Boolean = false
    /**
     * List positions of the header rows, filled by updateStickyHeaderIndices; scrollToTab takes
     * entry n as the header of tab n.
     */
    private val stickyHeaderIndices = mutableListOf<Int>()

    /**
     * One-shot flag: selectLastTab sets it, and onTabPositionChanged skips its next scroll when it
     * is set and then clears it.
     */
    private var isScrollSuppressed: Boolean = false
    /**
     * Null until a type is chosen. While it is null, updateBasketAmounts does nothing,
     * buildEventParams reports it as null and delivery-change events send 0 as the previous type.
     */
    internal var selectedDeliveryType: Int? = null
    /**
     * Taken from the first delivery-types row by setDeliveryOptions. It stays empty until then,
     * which leaves buildEventParams without minimum-basket and ETA entries and gives
     * updateDeliverySelectionIfNeeded no option to fall back to.
     */
    private var deliveryOptions: List<DeliveryOptions> = emptyList()
    /**
     * Set once from the first non-empty list, or again whenever setCategories is called with
     * update.
     */
    private var categoryPickers: List<CategoryPicker> = emptyList()
    /**
     * Page number sent in both walkthrough events.
     */
    private val initialPage: Int = 1
    /**
     * Cached order total, refreshed each time getCurrentFoodOrder runs. buildEventParams reports
     * it as the cart amount and compares it with minimum basket values, so those figures are only
     * as fresh as the last order fetch.
     */
    private var totalBasketPrice: Double = 0.0

    /**
     * Negates status before handing it to the use case, so callers pass the status the restaurant
     * had before the change; addRestaurantToFavorites passes false and the dashboard receives
     * true.
     */
    internal fun changeFavoriteStatusOfDashboardRestaurants(restaurantId: String, status: Boolean) {
        viewModelScope.launch {
            changeFavoriteStatusOfDashboardRestaurantsUseCase.execute(
                ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(
                    restaurantId,
                    !status
                )
            )
        }
    }

    /**
     * When isScrollSuppressed is set, this tab change is swallowed without scrolling. The flag is
     * cleared either way, so only one change is ever skipped.
     */
    fun onTabPositionChanged(position: Int) {
        if (!isScrollSuppressed) {
            scrollToTab(position)
        }
        isScrollSuppressed = false
    }

    /**
     * Accepts a list only the first time a non-empty one arrives, or whenever update is true, and
     * then selects its first entry.
     */
    fun setCategories(value: List<CategoryPicker>, update: Boolean = false) {
        if ((categoryPickers.isEmpty() && value.isNotEmpty()) || update) {
            this.categoryPickers = value
            viewModelScope.launch {
                _categoriesFlow.emit(value)
                _selectedCategoryFlow.emit(value[0])
            }
        }
    }

    /**
     * Highlights the tab whose text matches sectionText without scrolling; unknown text is
     * ignored, as is any call made during a programmatic scroll.
     */
    fun clickTabProgrammatically(sectionText: String) {
        if (isProgrammaticScrolling) return
        val matchedPicker = categoryPickers.firstOrNull { sectionText == it.text }
        matchedPicker?.let { picker ->
            selectedTabIndex = picker.tabIndex
            viewModelScope.launch {
                _selectedCategoryFlow.emit(picker)
            }
        }
    }

    fun setScrollSuppressed(value: Boolean) {
        isScrollSuppressed = value
    }

    fun setEventFields(eventFields: EventFields?) {
        _eventFields = eventFields
    }

    fun setProgrammaticScrolling(value: Boolean) {
        isProgrammaticScrolling = value
    }

    fun setSelectedDeliveryType(deliveryType: Int) {
        selectedDeliveryType = deliveryType
    }

    /**
     * currentStatus is the status before the toggle: false adds the restaurant to favourites and
     * true removes it.
     */
    fun toggleFavoriteStatus(restaurantId: String, currentStatus: Boolean) {
        if (!currentStatus) {
            addRestaurantToFavorites(restaurantId)
        } else {
            removeRestaurantFromFavorites(restaurantId)
        }
    }

    /**
     * Scrolls the list to the header of tabIndex and selects that tab. With selectedTabIndex 1, a
     * tap on tab 2 scrolls straight to stickyHeaderIndices[2] with the forward flag true. A tap on
     * tab 4 first targets stickyHeaderIndices[3] as the pre-scroll position and passes false. A
     * tap on tab 0 from tab 3 pre-scrolls to stickyHeaderIndices[1].
     */
    fun scrollToTab(tabIndex: Int) {
        try {
            // Re-selecting the current tab emits nothing.
            if (tabIndex == selectedTabIndex) return
            val layoutPosition = stickyHeaderIndices[tabIndex]
            // For jumps of more than one tab, the pre-scroll position is the header next to the
            // target on the side of the current tab, so the final move covers one section.
            if (abs(tabIndex - selectedTabIndex) > 1) {
                val preScrollPosition =
                    if (tabIndex < selectedTabIndex) stickyHeaderIndices[tabIndex + 1]
                    else stickyHeaderIndices[(tabIndex - 1).coerceAtLeast(0)]
                scrollAndSelectTab(
                    tabIndex,
                    layoutPosition,
                    false,
                    preScrollPosition
                )
            } else {
                scrollAndSelectTab(tabIndex, layoutPosition, true)
            }
        } catch (ex: Exception) {
            ignoreException(ex)
            scrollAndSelectTab(tabIndex, 0, true)
        }
    }

    /**
     * Both branches send the change event before overwriting selectedDeliveryType, so the event
     * reports the old type as the previous one. When the order's restaurant id differs from
     * restaurantId, the type is stored locally and on the order at once. For this restaurant's
     * basket the type goes through the delivery selection use case and is applied only on Success,
     * so a failed request leaves the old type in place.
     */
    fun updateClientDeliveryType(
        deliveryType: Int,
        restaurantId: String?,
        promptAgreement: Boolean = false,
    ) {
        viewModelScope.launch {
            val order = getCurrentFoodOrder()
            if (order.restaurant?.id != restaurantId) {
                sendDeliveryChangedEvent(deliveryType, selectedDeliveryType ?: 0, restaurantId)
                selectedDeliveryType = deliveryType
                updateLocalDeliveryPreferenceUseCase.execute(deliveryType)
                updateOrderDeliverTypeUseCase.execute(deliveryType)
                _basketAmountFlow.emit(deliveryType)
            } else {
                updateDeliverySelectionUseCase.execute(
                    FoodUpdateDeliverySelectionUseCase.Data(deliveryType)
                ).collect { result ->
                    if (result is Resource.Success<*>) {
                        sendDeliveryChangedEvent(deliveryType, selectedDeliveryType ?: 0, restaurantId)
                        selectedDeliveryType = deliveryType
                        _basketAmountFlow.emit(deliveryType)
                    }
                }
            }
        }
    }

    /**
     * Reads the current order for its id and total, sends the change with the fixed delivery-list
     * source and this screen's name, and refreshes totalBasketPrice.
     */
    internal suspend fun sendDeliveryChangedEvent(
        currentDeliveryOptionType: Int,
        previousDeliveryOptionType: Int,
        restaurantId: String?,
    ) {
        val order = getCurrentFoodOrder()
        orderAnalytics.sendDeliveryTypeChangedEvent(
            order.id,
            restaurantId,
            order.totalPriceAmount,
            _eventFields,
            previousDeliveryOptionType,
            currentDeliveryOptionType,
            Enums.DeliveryTypeChangeSource.DELIVERY_LIST.value,
            CommonScreens.RestaurantDetail.screenName
        )
        totalBasketPrice = order.totalPriceAmount
    }

    /**
     * The comments walkthrough sends no close status and uses the upper-case screen name. The
     * other walkthrough sends CLOSE when isClosed is true and GOT_IT otherwise. initialPage fills
     * both page arguments.
     */
    fun sendWalkthroughButtonClickedEvent(
        name: String,
        isClosed: Boolean,
        restaurantId: String?,
        isCommentWalkthrough: Boolean = false,
    ) {
        val status =
            if (isClosed) Enums.WalkthroughCloseStatus.CLOSE.value
            else Enums.WalkthroughCloseStatus.GOT_IT.value
        orderAnalytics.sendWalkthroughEvent(
            if (isCommentWalkthrough) "Comments" else "Delivery Method Selection",
            initialPage,
            initialPage, Enums.WalkthroughCloseStatus.CLOSE.value,
            if (isCommentWalkthrough) null else status,
            restaurantId,
            _eventFields,
            if (isCommentWalkthrough) CommonScreens.RestaurantDetailUpperCase.screenName
            else CommonScreens.RestaurantDetail.screenName,
            CommonEvents.WalkthroughButtonClicked
        )
    }

    /**
     * Sends the same event shape as the click method, but with WalkthroughSeen and with null for
     * the second page and both statuses.
     */
    fun sendWalkthroughSeenEvent(name: String, restaurantId: String?, isCommentWalkthrough: Boolean = false) {
        orderAnalytics.sendWalkthroughEvent(
            if (isCommentWalkthrough) "Comments" else "Delivery Method Selection",
            initialPage,
            null,
            null,
            null,
            restaurantId,
            _eventFields,
            if (isCommentWalkthrough) CommonScreens.RestaurantDetailUpperCase.screenName
            else CommonScreens.RestaurantDetail.screenName,
            CommonEvents.WalkthroughSeen
        )
    }

    /**
     * Launches its own coroutine, so the caller inside a favourite collector continues without
     * waiting for the emit.
     */
    private fun updateFavoriteStatus(restaurantId: String, isFavorite: Boolean) {
        viewModelScope.launch {
            _favouriteStatusFlow.emit(FavouriteStatusUIModel(restaurantId, isFavorite))
        }
    }

    /**
     * Emits the scroll request first and only then records tabIndex and highlights the picker
     * carrying that tabIndex. If no picker carries it, the list still scrolls but no tab is
     * emitted. The zero defaults for tempScrollPosition and smoothScrollDelay describe a direct
     * scroll.
     */
    private fun scrollAndSelectTab(
        tabIndex: Int,
        stickyPosition: Int,
        isScrollForward: Boolean,
        tempScrollPosition: Int = 0,
        smoothScrollDelay: Long = 0
    ) {
        viewModelScope.launch {
            _scrollToPositionFlow.emit(
                ScrollToPositionUIModel(
                    stickyPosition,
                    isScrollForward,
                    smoothScrollDelay,
                    tempScrollPosition
                )
            )
            selectedTabIndex = tabIndex
            categoryPickers.firstOrNull { it.tabIndex == selectedTabIndex }?.let {
                _selectedCategoryFlow.emit(it)
            }
        }
    }

    /**
     * Falls back to a newly constructed FoodOrderBO when the use case returns no data. Every call
     * also refreshes totalBasketPrice from the order it returns, and buildEventParams later reads
     * that value.
     */
    private suspend fun getCurrentFoodOrder(): FoodOrderBO {
        var order = FoodOrderBO()
        (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data?.let {
            order = it
        }
        totalBasketPrice = order.totalPriceAmount
        return order
    }

    /**
     * Returns the order's total price text, or an empty string when the order has none.
     */
    private suspend fun getFoodBasketAmount(): String {
        val order = getCurrentFoodOrder()
        order.totalPrice?.let {
            return it
        }
        return ""
    }

    /**
     * Does nothing for a null or non-positive amount; otherwise it records the type and writes it
     * to the order.
     */
    private suspend fun saveDeliveryType(amount: Int?, deliveryType: Int) {
        amount?.let {
            if (amount > 0) {
                selectedDeliveryType = deliveryType
                updateOrderDeliverTypeUseCase.execute(deliveryType)
            }
        }
    }

    /**
     * Scrolls to the tab of a deep-linked item. A product item first selects its category tab and
     * then asks for a forward scroll to stickyPosition with a delay value of 100. A
     * sliding-products row only selects its section's tab. Items without a category or section
     * text, and any other item kind, are ignored.
     */
    fun handleDeepLinkScroll(
        stickyPosition: Int,
        item: MainRecyclerViewItem,
    ) {
        if (item is MainRecyclerViewItem.ProductItem) {
            val category = item.data.category ?: return
            val tempScrollPosition = indexOfCategory(category)
            viewModelScope.launch {
                scrollToTab(tempScrollPosition)
                _scrollToPositionFlow.emit(
                    ScrollToPositionUIModel(
                        stickyPosition, true,
                        100L
                    )
                )
            }
        } else if (item is MainRecyclerViewItem.SlidingProducts) {
            val category = item.sectionText ?: return
            val tempScrollPosition = indexOfCategory(category)
            scrollToTab(tempScrollPosition)
        }
    }

    /**
     * Emits null when the order has no restaurant and nothing when the basket belongs to another
     * restaurant; otherwise it emits the order's struck price text.
     */
    fun updateStruckPriceAmount(restaurantId: String?) {
        viewModelScope.launch {
            val order = getCurrentFoodOrder()
            if (order.restaurant == null) {
                _struckPriceFlow.emit(null)
                return@launch
            }
            if (order.restaurant?.id != restaurantId) return@launch
            val struckBasketPrice = getStruckBasketAmount()
            _struckPriceFlow.emit(struckBasketPrice)
        }
    }

    /**
     * Handles the basket total in three cases. It emits null when the order has no restaurant, and
     * null for another restaurant once a basket icon is available (nothing at all if the icon use
     * case does not succeed). For this restaurant it emits the total text.
     */
    fun updateBasketAmount(restaurantId: String?) {
        viewModelScope.launch {
            val order = getCurrentFoodOrder()
            if (order.restaurant == null) {
                _basketRestaurantIdFlow.emit(null)
                return@launch
            }
            if (order.restaurant?.id != restaurantId) {
                val basketIcon = (getBasketIconUseCase.execute(Unit) as? Resource.Success<String>)?.data
                    ?: return@launch
                _basketRestaurantIdFlow.emit(null)
                BasketToolbar(basketIcon, getFoodBasketAmount())
            } else {
                val basketAmount = getFoodBasketAmount()
                _basketRestaurantIdFlow.emit(basketAmount)
            }
        }
    }

    /**
     * Drops the update when an order exists for a different restaurant; an order with an empty id
     * counts as no order and lets the update through. Otherwise it emits the progress bar data,
     * null included, and saves the delivery type when amount is positive.
     */
    fun handleBasketChanges(
        progressBarData: FoodProgressBar?,
        amount: Int?,
        deliveryType: Int,
        resId: String?,
    ) {
        viewModelScope.launch {
            val order = getCurrentFoodOrder()
            if (order.id.isNotEmpty() && resId != order.restaurant?.id) {
                return@launch
            }
            _progressBarFlow.emit(progressBarData)
            saveDeliveryType(amount, deliveryType)
        }
    }

    /**
     * Returns the order's struck total text, or null.
     */
    private suspend fun getStruckBasketAmount(): String? {
        val order = getCurrentFoodOrder()
        order.totalStruckPriceText?.let {
            return it
        }
        return null
    }

    /**
     * Requires a selected delivery type. Only Success results whose data is an
     * UpdateRestaurantMenuData reach updateMenuDataFlow; all other results are dropped.
     */
    fun updateBasketAmounts() {
        viewModelScope.launch {
            val deliveryType = selectedDeliveryType ?: return@launch
            updateBasketAmountsUseCase.execute(deliveryType).collect { result ->
                if (result is Resource.Success<*>) {
                    (result.data as? UpdateRestaurantMenuData)?.let { _updateMenuDataFlow.emit(it) }
                }
            }
        }
    }

    /**
     * A null argument emits nothing.
     */
    fun updateMinBasketBar(minBasketBarData: MinBasketBarData?) {
        viewModelScope.launch {
            minBasketBarData?.let { _booleanEventFlow.emit(it.overMinBasketSize) }
        }
    }

    /**
     * All three follow-ups run only on Success: the status flow gets true, the dashboard copy is
     * passed the old status false, and the added event is sent. Other results produce no emission.
     */
    private fun addRestaurantToFavorites(restaurantId: String) {
        viewModelScope.launch {
            favoriteRestaurantUseCase.execute(FavoriteRestaurantUseCase.Param(restaurantId)).collect { result ->
                if (result is Resource.Success<*>) {
                    updateFavoriteStatus(restaurantId, true)
                    changeFavoriteStatusOfDashboardRestaurants(restaurantId, false)
                    sendFavoriteToggledEvent(restaurantId, true)
                }
            }
        }
    }

    /**
     * Mirrors addRestaurantToFavorites: on Success it emits false, passes the old status true to
     * the dashboard and sends the removal event.
     */
    private fun removeRestaurantFromFavorites(restaurantId: String) {
        viewModelScope.launch {
            unFavoriteRestaurantUseCase.execute(UnFavoriteRestaurantUseCase.Param(restaurantId))
                .collect { result ->
                    if (result is Resource.Success<*>) {
                        updateFavoriteStatus(restaurantId, false)
                        changeFavoriteStatusOfDashboardRestaurants(restaurantId, true)
                        sendFavoriteToggledEvent(restaurantId, false)
                    }
                }
        }
    }

    /**
     * Works out which delivery type to show. With an order for this restaurant it reads the
     * order's type, and with an order for another restaurant it leaves the type untouched. With no
     * order it reads the stored selection; if that type is missing from deliveryOptions or not
     * selectable, it falls back to the option marked selected and writes that to the order. For
     * example, if stored type B is listed but not selectable and option A is selected, A is
     * written and emitted.
     */
    fun updateDeliverySelectionIfNeeded(currentRestaurantId: String?) {
        viewModelScope.launch {
            val order = getCurrentFoodOrder()
            totalBasketPrice = order.totalPriceAmount
            var currentDeliveryOptionType: Int? = null
            if (order.id.isNotEmpty()) {
                if (currentRestaurantId == order.restaurant?.id) {
                    currentDeliveryOptionType = (orderDeliveryTypeUseCase
                        .execute(Unit) as Resource.Success<Int>)
                        .data
                }
            } else {
                val deliveryType = (getDeliverySelectionUseCase.execute(Unit)
                        as Resource.Success<Int>).data!!
                currentDeliveryOptionType = deliveryType
                val matchingOption = deliveryOptions.firstOrNull { it.type == deliveryType }
                // The fallback writes only when the selected option differs from the stored type;
                // if no option is marked selected, the stored type is kept and still emitted.
                if (matchingOption == null || !matchingOption.isSelectable) {
                    deliveryOptions.firstOrNull { it.isSelected }?.type?.let { selectedType ->
                        if (selectedType != deliveryType) {
                            updateOrderDeliverTypeUseCase.execute(selectedType)
                            currentDeliveryOptionType = selectedType
                        }
                    }
                }
            }
            // Only a resolved type updates selectedDeliveryType and the flow.
            currentDeliveryOptionType?.let {
                selectedDeliveryType = it
                _basketAmountFlow.emit(it)
            }
        }
    }

    // Skips the leading character and reads the rest as a decimal; unparsable prices count as zero.
    private fun parsePrice(price: String?): Double {
        // For example, "$45,90" loses its first character, becomes "45.90" and parses to 45.9;
        // null or empty input returns 0.0 without parsing.
        return if (!price.isNullOrEmpty()) {
            try {
                price.drop(1).replace(",", ".").toDouble()
            } catch (e: Exception) {
                0.0
            }
        } else {
            0.0
        }
    }

    /**
     * Reads delivery options from the first DeliveryTypes row in the section list; a list without
     * such a row, or a row without options, clears them to empty.
     */
    fun setDeliveryOptions(sectionList: List<MainRecyclerViewItem>) {
        deliveryOptions =
            sectionList.filterIsInstance<MainRecyclerViewItem.DeliveryTypes>()
                .getOrNull(0)?.deliveryTypeData?.deliveryOptions
                ?: emptyList()
    }

    /**
     * Rebuilds the positions from scratch on every call, adding the index of each row whose
     * viewType is one of the two header types, in list order. For example, headers at rows 0, 5
     * and 12 make tab 1 scroll to row 5.
     */
    fun updateStickyHeaderIndices(mainRecyclerViewItems: List<MainRecyclerViewItem>) {
        stickyHeaderIndices.clear()
        mainRecyclerViewItems.forEachIndexed { index, item ->
            if (item.viewType == MAIN_PRODUCT_HEADER_VIEW_TYPE || item.viewType == HEADER_VIEW_TYPE) {
                stickyHeaderIndices.add(index)
            }
        }
    }

    /**
     * Reports only scrolls that are not flagged as programmatic.
     */
    fun handleFragmentScrolled() {
        if (!isProgrammaticScrolling) {
            viewModelScope.launch {
                _scrolledFlow.emit(Unit)
            }
        }
    }

    /**
     * Ends any programmatic scroll, suppresses the scroll for the next tab change and highlights
     * the last picker.
     */
    fun selectLastTab() {
        isProgrammaticScrolling = false
        isScrollSuppressed = true
        val lastTab = categoryPickers.last()
        selectedTabIndex = lastTab.tabIndex
        viewModelScope.launch {
            _selectedCategoryFlow.emit(lastTab)
        }
    }

    /**
     * Returns whatever the chosen sender returns; true sends the added event and false the removed
     * one.
     */
    internal fun sendFavoriteToggledEvent(restaurantId: String, status: Boolean) = if (status) {
        sendRestaurantAddedToFavoritesEvent(restaurantId)
    } else {
        sendRemovedFromFavoritesEvent(restaurantId)
    }

    /**
     * Both favourite events carry only the restaurant id and the restaurant-detail source.
     */
    private fun sendRestaurantAddedToFavoritesEvent(restaurantId: String) {
        analyticsHelper.sendTrackEvent(
            CommonEvents.RestaurantAddedToFavorites,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            properties = *arrayOf(CommonParams.RestaurantId to restaurantId)
        )
    }

    private fun sendRemovedFromFavoritesEvent(restaurantId: String) {
        analyticsHelper.sendTrackEvent(
            CommonEvents.RestaurantRemovedFromFavorites,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            properties = *arrayOf(CommonParams.RestaurantId to restaurantId)
        )
    }

    /**
     * Like the tag, search and show-more events, this one passes no source and none of the cart
     * fields from buildEventParams.
     */
    fun sendCategoryClickedEvent(restaurantId: String?) {
        analyticsHelper.sendTrackEvent(
            CommonEvents.CategoryClicked,
            properties = *arrayOf(CommonParams.RestaurantId to restaurantId)
        )
    }

    fun sendRestaurantTagClickedEvent(restaurantId: String?, restaurantTagName: String?, tagId: String) {
        analyticsHelper.sendTrackEvent(
            FoodEvents.RestaurantTagClicked,
            properties = *arrayOf(
                CommonParams.RestaurantId to restaurantId,
                FoodParams.TagName to restaurantTagName,
                FoodParams.TagId to tagId
            )
        )
    }

    /**
     * Sends nothing when the current order has no data.
     */
    fun sendSnackBarClickedEvent() {
        viewModelScope.launch {
            val order =
                (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
                    ?: return@launch
            trackAnalytics.trackSnackBarClicked(order, _eventFields, CommonScreens.RestaurantDetail.screenName)
        }
    }

    /**
     * Uses the same no-data guard as sendSnackBarClickedEvent.
     */
    fun sendGoToCartClickedEvent() {
        viewModelScope.launch {
            val foodOrderBO =
                (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
                    ?: return@launch
            trackAnalytics.trackGoToCartClicked(
                foodOrderBO,
                _eventFields,
                CommonScreens.RestaurantDetail.screenName
            )
        }
    }

    /**
     * Starts from buildEventParams, adds the fee block from _eventFields, then the product fields;
     * the option count is 0 when optionCategories is null. The fee is added when present. The
     * discounted fee is added only when it differs from the fee, and the reason code only when it
     * is non-zero. For example, fee 10 with discounted 10 adds only the fee; fee 10, discounted 0
     * and reason 0 add both fees but no reason.
     */
    fun sendProductQuantityChangedEvent(product: ProductReorder, restaurantId: String?, isIncrease: Boolean) {
        // Declared var because += on an Array builds a new, longer array each time instead of
        // adding in place.
        var params = buildEventParams(restaurantId)
        _eventFields?.let { fields ->
            fields.deliveryFeeAmount?.let { fee -> params += CommonParams.DeliveryFee to fee }
            if (fields.deliveryFeeAmount != fields.discountedFeeValue) {
                fields.discountedFeeValue?.let { fee ->
                    params += CommonParams.DiscountedDeliveryFee to fee
                    fields.discountReasonCode?.takeIf { it != 0 }?.let { code ->
                        params += CommonParams.DeliveryFeeDiscountReason to code
                    }
                }
            }
        }
        params += CommonParams.Page to "Mini Basket Bottom Sheet"
        params += FoodParams.CuisineId to product.cuisine
        params += FoodParams.NumberOfOptions to (product.optionCategories?.size ?: 0)
        params += CommonParams.ProductId to product.id
        params += CommonParams.ProductName to product.name
        params += CommonParams.ProductPrice to product.price
        params += CommonParams.ProductQuantity to product.count
        // Sends the increase or decrease event according to isIncrease, under the reorder source.
        analyticsHelper.sendTrackEvent(
            if (isIncrease) CommonEvents.IncreaseProduct else CommonEvents.DecreaseProduct,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL_REORDER,
            properties = *params
        )
    }

    /**
     * Uses the same base entries and fee block as sendProductQuantityChangedEvent, without the
     * product fields.
     */
    fun sendReorderClickedEvent(resId: String?) {
        var params = buildEventParams(resId)
        _eventFields?.let { fields ->
            fields.deliveryFeeAmount?.let { fee -> params += CommonParams.DeliveryFee to fee }
            if (fields.deliveryFeeAmount != fields.discountedFeeValue) {
                fields.discountedFeeValue?.let { fee ->
                    params += CommonParams.DiscountedDeliveryFee to fee
                    fields.discountReasonCode?.takeIf { it != 0 }?.let { code ->
                        params += CommonParams.DeliveryFeeDiscountReason to code
                    }
                }
            }
        }
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReorderClicked,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            properties = *params
        )
    }

    fun sendSearchRestaurantProductsClickedEvent(restaurantId: String?, viewType: String) {
        analyticsHelper.sendTrackEvent(
            CommonEvents.SearchRestaurantProductsClicked,
            properties = *arrayOf(
                CoreParams.DeviceType to CommonCons.Android.value,
                CommonParams.RestaurantId to restaurantId,
                FoodParams.ViewType to viewType
            )
        )
    }

    /**
     * Takes fees from the reorder response instead of _eventFields, and adds the delivery fee as
     * given. The above-minimum flag from the response's min basket bar goes under the key matching
     * the response's delivery type. With no response or no event fields, only the entries from
     * buildEventParams are sent.
     */
    fun sendReorderBasketCreatedEvent(data: ReorderResponse?, restaurantId: String?) {
        var params = buildEventParams(restaurantId)
        if (data != null) {
            val eventFields = data.eventFields
            if (eventFields != null) {
                params += CommonParams.DeliveryFee to eventFields.deliveryFee

                if (eventFields.deliveryFee != eventFields.discountedDeliveryFee) {
                    eventFields.discountedDeliveryFee?.let { fee ->
                        params += CommonParams.DiscountedDeliveryFee to fee
                        eventFields.deliveryFeeDiscountReason.takeIf { it != 0 }?.let { code ->
                            params += CommonParams.DeliveryFeeDiscountReason to code
                        }
                    }
                }
                val isBasketSize = data.minBasketBarData.overMinBasketSize
                params += if (eventFields.deliveryType == DeliveryType.GetirDeliveryType.type) {
                    FoodParams.GetirAboveMinBasketValue to isBasketSize
                } else {
                    FoodParams.RestaurantAboveMinBasketValue to isBasketSize
                }
            }
        }
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReorderBasketCreated,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            properties = *params
        )
    }

    /**
     * Adds a Reason only for the two prompt codes checked here; any other prompt, or a null one,
     * sends the event without a reason.
     */
    fun sendReorderFailedEvent(promptModel: PromptModel?, restaurantId: String?) {
        var params = buildEventParams(restaurantId)
        _eventFields?.let { fields ->
            fields.deliveryFeeAmount?.let { fee -> params += CommonParams.DeliveryFee to fee }
            if (fields.deliveryFeeAmount != fields.discountedFeeValue) {
                fields.discountedFeeValue?.let { fee ->
                    params += CommonParams.DiscountedDeliveryFee to fee
                    fields.discountReasonCode?.takeIf { it != 0 }?.let { code ->
                        params += CommonParams.DeliveryFeeDiscountReason to code
                    }
                }
            }
        }
        if (promptModel != null && promptModel.code == MISSING_PRODUCT_PROMPT_CODE) {
            params += CommonParams.Reason to "Missing Product"
        } else if (promptModel != null && promptModel.code == MISSING_OPTION_PROMPT_CODE) {
            params += CommonParams.Reason to "Missing Option"
        }
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReorderFailed,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            properties = *params
        )
    }

    fun sendShowMoreClickedEvent(restaurantId: String?) {
        analyticsHelper.sendTrackEvent(
            FoodEvents.ShowMoreClicked,
            properties = *arrayOf(CommonParams.RestaurantId to restaurantId)
        )
    }

    fun sendBackButtonClickedEvent() {
        analyticsHelper.sendTrackEvent(
            FoodEvents.BackButtonClicked,
            properties = *arrayOf(
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value
            )
        )
    }

    /**
     * Sends fixed device and service type values plus the restaurant id, without the cart fields
     * from buildEventParams.
     */
    fun sendReorderSectionSeenEvent(restaurantId: String?) {
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReorderSectionSeen,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            properties = *arrayOf(
                CoreParams.DeviceType to CommonCons.Android.value,
                CommonParams.ServiceType to SERVICE_TYPE_FOOD,
                CommonParams.RestaurantId to restaurantId
            )
        )
    }

    /**
     * The user's response goes right after the base entries, followed by the same fee block as the
     * other reorder events.
     */
    fun sendReorderMiniBasketResponseEvent(response: Boolean, restaurantId: String?) {
        var params = buildEventParams(restaurantId)
        params += CommonParams.Response to response
        _eventFields?.let { fields ->
            fields.deliveryFeeAmount?.let { fee -> params += CommonParams.DeliveryFee to fee }
            if (fields.deliveryFeeAmount != fields.discountedFeeValue) {
                fields.discountedFeeValue?.let { fee ->
                    params += CommonParams.DiscountedDeliveryFee to fee
                    fields.discountReasonCode?.takeIf { it != 0 }?.let { code ->
                        params += CommonParams.DeliveryFeeDiscountReason to code
                    }
                }
            }
        }
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReorderMiniBasketResponse,
            RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL_REORDER,
            properties = *params
        )
    }

    /**
     * Builds the base entries for the cart-related events: restaurant id, the cached
     * totalBasketPrice, selectedDeliveryType (possibly null), the list of offered delivery types,
     * device, currency and service type. For each of the two DeliveryType constants checked below,
     * an option of that type adds its minimum basket text, its ETA and an above-minimum flag.
     */
    private fun buildEventParams(
        restaurantId: String?,
    ) = run {
        val deliveryTypes = deliveryOptions.map { option -> option.type }
        var params = arrayOf(
            CommonParams.RestaurantId to restaurantId,
            CommonParams.CartAmount to totalBasketPrice,
            CommonParams.DeliveryType to selectedDeliveryType,
            FoodParams.AvailableDeliveryType to deliveryTypes,
            CoreParams.DeviceType to CommonCons.Android.value,
            CommonParams.Currency to "try",
            CommonParams.ServiceType to SERVICE_TYPE_FOOD,
        )

        deliveryOptions.firstOrNull { it.type == DeliveryType.GetirDeliveryType.type }?.let { option ->
            option.minBasketSize?.value?.let { params += FoodParams.GetirMinBasketValue to it }
            option.estimatedDeliveryDuration?.value?.let {
                params += FoodParams.GetirETA to it
            }
            // Counts as above the minimum when no minimum basket value is given.
            params += FoodParams.GetirAboveMinBasketValue to (
                option.minBasketSize?.value?.let {
                    // The comparison is strict: a minimum of "$50,00" gives true with a total of
                    // 60.0 and false with a total of exactly 50.0.
                    parsePrice(it) < totalBasketPrice
                } != false
            )
        }
        deliveryOptions.firstOrNull { it.type == DeliveryType.RestaurantDeliveryType.type }?.let { option ->
            option.minBasketSize?.value?.let { params += FoodParams.RestaurantMinBasketValue to it }
            option.estimatedDeliveryDuration?.value?.let {
                params += FoodParams.RestaurantETA to it
            }
            // Applies the same above-minimum rule as above to the restaurant-delivery option.
            params += FoodParams.RestaurantAboveMinBasketValue to (
                option.minBasketSize?.value?.let {
                    parsePrice(it) < totalBasketPrice
                } != false
            )
        }
        params
    }

    companion object {
        /**
         * View types that updateStickyHeaderIndices treats as sticky headers.
         */
        private const val MAIN_PRODUCT_HEADER_VIEW_TYPE = 98
        private const val HEADER_VIEW_TYPE = 6
        /**
         * Prompt codes that sendReorderFailedEvent maps to a reason.
         */
        private const val MISSING_PRODUCT_PROMPT_CODE = 59
        private const val MISSING_OPTION_PROMPT_CODE = 60
        /**
         * Service type value sent with the reorder and cart events.
         */
        private const val SERVICE_TYPE_FOOD = 2
    }
}
