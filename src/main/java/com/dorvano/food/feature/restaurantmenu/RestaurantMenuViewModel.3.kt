package com.dorvano.food.feature.restaurantmenu

import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonfeatures.utils.CommonScreens
import com.dorvano.commonfeatures.utils.Enums
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.ChangeLogoWithTitleBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the restaurant menu screen state, exposed as read-only flows, and sends the screen's
 * analytics events.
 */
@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    private val currentOrderUseCase: FoodCurrentOrderUseCase,
    private val trackAnalytics: TrackAnalytics,
    private val orderAnalytics: OrderAnalytics
) : FoodBaseViewModel() {

    /**
     * Used together with the expanded flag, so the collapse event is emitted only when this state
     * changes.
     */
    private var isAppBarCollapsed: Boolean = false
    private var restaurantTitle: String? = null
    private var currentRestaurant: DashboardItemBO? = null
    private var menuTabs: ArrayList<Int>? = null
    private var eventFields: EventFields? = null
    private var deliveryType: Int? = null
    private var paymentOptions: ArrayList<RestaurantAboutPaymentOptionsBO>? = null
    private var restaurantId: String? = null
    private var preSourceName: String? = null
    private var clickedEvent: RestaurantClickedEventBO? = null
    private var isAppBarExpanded: Boolean = false
    private var isLogoWithTitleShown: Boolean = false
    private var defaultSource: String? = null
    private var position: String? = null
    private val walkthroughStepCount: Int

    private val additionalDeliveryInfoState: StateFlow<RestaurantAdditionalDeliveryInfoBottomSheetBO>
    private val deliveryInfoTextState: StateFlow<String>
    private val deliveryOptionFlow: SharedFlow<String>
    private val feedbackAvailableState: StateFlow<Boolean>
    private var logoTitleState: MutableStateFlow<ChangeLogoWithTitleBO>
    private val logoWithTitleState: StateFlow<ChangeLogoWithTitleBO>
    private val reviewsState: StateFlow<String>
    private val restaurantInfoTextState: StateFlow<String>
    private val formattedInfoTextState: StateFlow<SpannableStringBuilder>
    private var tabEvents: MutableSharedFlow<ArrayList<Int>?>
    private var menuUpdateEvents: MutableSharedFlow<Unit>
    private var closeEvents: MutableSharedFlow<Unit>
    private var applyFilterFlow: MutableSharedFlow<Unit>
    private var appBarCollapseEvents: MutableSharedFlow<Boolean>
    private var paymentOptionsEmptyEvents: MutableSharedFlow<Boolean>
    private var paymentOptionsEvents: MutableSharedFlow<ArrayList<RestaurantAboutPaymentOptionsBO>?>
    private var workingHoursEvents: MutableSharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>>
    private var aboutInfoEvents: MutableSharedFlow<ArrayList<String>>
    private var favoriteEvents: MutableSharedFlow<Boolean>
    private val feedbackNavigationEvents: MutableSharedFlow<Unit>

    fun getCuisineEvents(): SharedFlow<ArrayList<String>> = aboutInfoEvents

    fun getPaymentOptionsEvents(): SharedFlow<ArrayList<RestaurantAboutPaymentOptionsBO>?> = paymentOptionsEvents

    fun getReviews(): StateFlow<String> = reviewsState

    fun getAdditionalDeliveryInfo(): StateFlow<RestaurantAdditionalDeliveryInfoBottomSheetBO> =
        additionalDeliveryInfoState

    fun getFormattedInfoText(): StateFlow<SpannableStringBuilder> = formattedInfoTextState

    fun getDeliveryOptionEvents(): SharedFlow<String> = deliveryOptionFlow

    fun getWorkingHoursEvents(): SharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>> = workingHoursEvents

    fun getFavoriteEvents(): SharedFlow<Boolean> = favoriteEvents

    fun getRestaurantInfoText(): StateFlow<String> = restaurantInfoTextState

    fun getCloseEvents(): SharedFlow<Unit> = closeEvents

    fun getFeedbackNavigationEvents(): SharedFlow<Unit> = feedbackNavigationEvents

    fun getLogoClickedEvents(): SharedFlow<Unit> = applyFilterFlow

    fun getDeliveryInfoText(): StateFlow<String> = deliveryInfoTextState

    fun getLogoWithTitle(): StateFlow<ChangeLogoWithTitleBO> = logoWithTitleState

    fun getMenuUpdateEvents(): SharedFlow<Unit> = menuUpdateEvents

    fun getFeedbackAvailable(): StateFlow<Boolean> = feedbackAvailableState

    fun updateDeliveryType(data: List<DashboardItemBO.DeliveryOption>?) {
        // Only the first selected option counts. With a null list or no selected option, the
        // previous delivery type is kept.
        data?.firstOrNull { it.isSelected }?.let { deliveryType = it.type }
    }

    /**
     * Each change is applied only on a state transition, so calling this again while expanded
     * emits nothing new.
     */
    fun expandAppBar() {
        if (isAppBarCollapsed) {
            isAppBarCollapsed = false
            viewModelScope.launch {
                appBarCollapseEvents.emit(false)
            }
        }
        if (isLogoWithTitleShown) {
            isLogoWithTitleShown = false
            // The title is kept in the state so the view can still show it after the logo and
            // title swap is undone.
            logoTitleState.value = ChangeLogoWithTitleBO(false, restaurantTitle)
        }
        isAppBarExpanded = true
    }

    fun sendRestaurantDetailEvent(restaurantDetailEventFields: Any?) {
        // The stored default source is reported as the source detail, and the recommendation type
        // and sponsored flag come from the stored click event.
        trackRestaurantDetailView(
            restaurantId,
            preSourceName,
            defaultSource,
            position,
            clickedEvent?.recommendType,
            restaurantDetailEventFields,
            clickedEvent?.isSponsored
        )
    }

    fun sendFavoriteEvent(restaurant: DashboardItemBO, isFavorite: Boolean) {
        if (isFavorite) {
            trackRestaurantEvent(restaurant, CommonEvents.RestaurantAddedToFavorites)
        } else {
            trackRestaurantEvent(restaurant, CommonEvents.RestaurantRemovedFromFavorites)
        }
    }

    fun trackRestaurantDetailView(
        restaurantId: String?,
        sourceName: String?,
        sourceDetail: String?,
        position: String?,
        recommendationSource: String?,
        restaurantDetailEventFields: Any?,
        isSponsored: Boolean?
    ) {
        analyticsHelper.setScreenName("Restaurant Detail")
        // The screen name is set even when there is no restaurant id, but the screen event is only
        // sent for a non-empty id.
        if (!restaurantId.isNullOrEmpty()) {
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.ServiceType] = 2
            // A null or empty source detail is reported as "Dashboard".
            if (!sourceDetail.isNullOrEmpty()) {
                params[CommonParams.SourceDetail] = sourceDetail
            } else {
                params[CommonParams.SourceDetail] = "Dashboard"
            }
            params[CommonParams.Position] = position
            params[CommonParams.Source] = sourceName
            params[CommonParams.RestaurantId] = restaurantId
            params[FoodParams.RestaurantDetailEventFields] = restaurantDetailEventFields
            params[FoodParams.IsSponsoredTag] = isSponsored
            // Only this key is left out when its value is absent. The other keys are always put,
            // even with a null value.
            if (recommendationSource.isPresent()) {
                params[FoodParams.RecommendationSource] = recommendationSource
            }
            analyticsHelper.sendScreenEvent(FoodScreens.RestaurantDetail, params)
        }
    }

    fun trackRestaurantEvent(restaurant: DashboardItemBO, event: BaseEvents) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.RestaurantId] = restaurant.id
        params[CommonParams.ServiceType] = 2
        params[CommonParams.Source] = "Restaurant Detail"
        // This replaces the service type set above, so the configured active service is the value
        // that is sent.
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        analyticsHelper.sendEvent(event, params)
    }

    fun trackCurrentRestaurantEvent(event: BaseEvents) {
        val params = HashMap<BaseParams, Any?>()
        // Without a current restaurant, the event is still sent, but with no restaurant id.
        currentRestaurant?.let {
            params[CommonParams.RestaurantId] = it.id
        }
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        analyticsHelper.sendEvent(event, params)
    }

    fun findAndSelectTab() {
        viewModelScope.launch {
            // The tab list may be null, and it is emitted as it is.
            tabEvents.emit(menuTabs)
        }
    }

    fun sendSegmentProductClickedEvent(
        restaurantId: String?,
        productId: String?,
        productName: String?,
        productPrice: Double?
    ) {
        // The order id is read inside the coroutine, so the event is sent only after that lookup
        // returns.
        viewModelScope.launch {
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.OrderId] = getCurrentOrder().id
            params[CommonParams.RestaurantId] = restaurantId
            params[CommonParams.ProductId] = productId
            params[CommonParams.ProductName] = productName
            params[CommonParams.ProductPrice] = productPrice
            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
            params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value()
            analyticsHelper.sendEvent(CommonEvents.ProductClicked, params)
        }
    }

    fun sendSnackBarClickedEvent() {
        viewModelScope.launch {
            // Nothing is tracked when the current order has no data.
            val result = currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>
            result.data?.let { foodOrder ->
                trackAnalytics.trackSnackBarClicked(
                    foodOrder,
                    eventFields,
                    CommonScreens.RESTAURANT_DETAIL.value()
                )
            }
        }
    }

    fun sendWalkthroughButtonClickedEvent(name: String, isClosed: Boolean) {
        // A closed walkthrough is reported as CLOSE, and any other button as GOT_IT.
        val closeStatus = (if (isClosed) Enums.WalkthroughCloseStatus.CLOSE else Enums.WalkthroughCloseStatus.GOT_IT).value()
        // The step count is passed for two positions, so the click is always reported at the last
        // step.
        orderAnalytics.sendWalkthroughEvent(
            name,
            walkthroughStepCount,
            walkthroughStepCount,
            Enums.WalkthroughCloseStatus.CLOSE.value(),
            closeStatus,
            restaurantId,
            eventFields,
            CommonScreens.RESTAURANT_DETAIL.value(),
            CommonEvents.WalkthroughButtonClicked
        )
    }

    fun sendWalkthroughSeenEvent(name: String) {
        orderAnalytics.sendWalkthroughEvent(
            name,
            walkthroughStepCount,
            restaurantId = restaurantId,
            eventFields = eventFields,
            screenName = CommonScreens.RESTAURANT_DETAIL.value(),
            event = CommonEvents.WalkthroughSeen
        )
    }

    /**
     * Null entries and entries without an id are skipped. Order and duplicates are kept.
     */
    fun extractCuisineIds(items: ArrayList<DashboardItemBO.Cuisine?>): ArrayList<String> {
        val result = ArrayList<String>()
        for (item in items) {
            item?.id?.let { result.add(it) }
        }
        return result
    }

    // Emits the payment options, or signals that there are none to show.
    fun setAboutFragmentPaymentOptionsViewData() {
        // A non-empty list is emitted from a launched job, so the elvis branch is skipped. An
        // empty list makes the block return null, so the empty signal fires for both a null and an
        // empty list.
        paymentOptions?.let {
            if (it.size != 0) {
                viewModelScope.launch {
                    paymentOptionsEvents.emit(it)
                }
            } else {
                // This null is what sends an empty list on to the empty-options signal below.
                null
            }
        } ?: viewModelScope.launch {
            paymentOptionsEmptyEvents.emit(true)
        }
    }
}
