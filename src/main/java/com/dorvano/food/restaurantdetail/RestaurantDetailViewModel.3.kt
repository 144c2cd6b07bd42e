package com.dorvano.food.restaurantdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.ReorderClosedAction
import com.dorvano.analytics.constants.ReorderClosedActionButtonName
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.menu.createMockReorderItems
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantItemBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Sends the restaurant detail analytics events and holds the item, click and reorder flows.
 * Restaurant data and suggestions are handled by the base class.
 */
@HiltViewModel
class RestaurantDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: RestaurantDetailAnalyticsHelper,
    private val analyticsHelper2: AnalyticsHelper,
    private val resourcesHelper: RestaurantDetailResourcesHelper,
    private val bottomSheetRenderer: BottomSheetRenderer,
    private val getSuggestedRestaurantsUseCase: GetSuggestedRestaurantsUseCase,
) : RestaurantDetailBaseViewModel(
    analyticsHelper,
    resourcesHelper,
    bottomSheetRenderer,
    getSuggestedRestaurantsUseCase,
) {

    /**
     * Comes from the navigation arguments and is null when NAV_KEY_ID is absent. The
     * closed-restaurant events send it as is, even when it is null.
     */
    private var restaurantId = savedStateHandle.get<String?>(NAV_KEY_ID)
    /**
     * Null when NAV_KEY_CODE was not passed.
     */
    val deliveryTypeLabel = savedStateHandle.get<String?>(NAV_KEY_CODE)


    /**
     * Readable from outside, but only this class can assign it.
     */
    var transactionId: String? = null
        private set

    /**
     * Basket amount of the order last reported in a basket replacement event.
     */
    private var basketTotal: Double = 0.0

    /**
     * Additional analytics information about clicked restaurant.
     */
    lateinit var restaurantClickedEvent: RestaurantClickedEventBO
        private set

    /**
     * Stays null until a restaurant is set; until then the basket events send null
     * RestaurantDetailEventFields.
     */
    private val _restaurantState = MutableStateFlow<Restaurant?>(null)

    private val _itemsState = MutableStateFlow<List<MainRecyclerViewItem>>(emptyList())
    val itemsState: StateFlow<List<MainRecyclerViewItem>> get() = _itemsState
    /**
     * With no replay, a list emitted while nothing is collecting is dropped. itemsState keeps the
     * latest value for new collectors.
     */
    private val itemsFlow = MutableSharedFlow<List<MainRecyclerViewItem>>()
    fun getItemsFlow(): SharedFlow<List<MainRecyclerViewItem>> = itemsFlow

    private val reorderItemsFlow = MutableSharedFlow<List<ReorderItem>>()

    /**
     * Emits on viewModelScope into a flow with no replay, so the items only reach collectors that
     * are already subscribed.
     */
    fun getRestaurantPreviousOrdersMock() {
        viewModelScope.launch {
            reorderItemsFlow.emit(createMockReorderItems())
        }
    }
    /**
     * Each click carries an Int together with the item that was clicked.
     */
    private val itemClicksFlow = MutableSharedFlow<Pair<Int, MainRecyclerViewItem>>()
    val itemClicksFlowValue: SharedFlow<Pair<Int, MainRecyclerViewItem>> get() = itemClicksFlow

    /**
     * Stores the order total in basketTotal before sending the event. Products with a null id
     * report 0 and a null name reports an empty string. ProductQuantity adds up counts with null
     * as 0, so counts 2, null and 3 give 5. A null product list sends null for every product
     * field.
     */
    fun trackBasketReplacementPopupShown(basketReplacementProduct: FoodOrderBO) {
        basketTotal = basketReplacementProduct.totalPriceAmount
        analyticsHelper.sendTrackEvent(
            event = CommonEvents.BasketReplacementPopupShown,
            params = arrayOf(
                CommonParams.OrderId to basketReplacementProduct.id,
                CommonParams.RestaurantId to basketReplacementProduct.restaurant?.id,
                PaymentParams.CartAmount to basketReplacementProduct.totalPriceAmount,
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value,
                FoodParams.RestaurantDetailEventFields to _restaurantState.value?.eventFields,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
                CommonParams.ProductPrice to basketReplacementProduct.products?.map { product ->
                    basketReplacementProduct.products?.size?.let { size -> product?.price?.div(size) } ?: 0.0
                },
                CommonParams.ProductName to basketReplacementProduct.products?.map { product ->
                    product?.name.orEmpty()
                },
                CommonParams.ProductId to basketReplacementProduct.products?.map { product ->
                    product?.id ?: 0
                },
                CommonParams.ProductQuantity to basketReplacementProduct.products?.sumOf { product ->
                    product?.count ?: 0
                },
                CommonParams.CuisineId to basketReplacementProduct.products?.map { product ->
                    product?.cuisine
                }
            )
        )
    }

    /**
     * Only the Facebook event is sent from here. With a null productId the content id key is left
     * out and no placeholder is sent.
     */
    fun trackAddedToWishlist(productId: String?) {
        val afParams = hashMapOf<Any, Any?>()
        productId?.let {
            afParams[AFParams.ContentId] = productId
        }
        val facebookParams = hashMapOf<FacebookParam, Any>()
        facebookParams[FacebookParam.SERVICE_TYPE] = 2
        facebookParams[FacebookParam.CONTENT_TYPE] = "product"
        productId?.let {
            facebookParams[FacebookParam.CONTENT_ID] = it
        }
        facebookParams[FacebookParam.CURRENCY] = AnalyticsEngine.currencyCode

        analyticsHelper2.logFacebookEventWithData(
            FacebookEvent.ADDED_TO_WISHLIST,
            facebookParams
        )
    }

    /**
     * Reads restaurantClickedEvent, which is lateinit, so calling this before that property is
     * assigned throws UninitializedPropertyAccessException.
     */
    fun trackClosedRestaurantBottomSheetOpened(recommendedRestaurantCount: Int) {
        analyticsHelper.sendTrackEvent(
            event = FoodEvents.ClosedRestaurantBottomSheetOpened,
            page = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            params = arrayOf(
                CommonParams.RestaurantId to restaurantId,
                CommonParams.ServiceType to 2,
                FoodParams.RestaurantCuisineId to restaurantClickedEvent.cuisineId,
                FoodParams.RecommendedRestaurantCount to recommendedRestaurantCount
            )
        )
    }

    /**
     * Reads restaurantClickedEvent too, so it has the same precondition as the opened event.
     */
    fun trackClosedRestaurantBottomSheetClosed(
        recommendedRestaurantCount: Int,
        recommendedRestaurantList: List<RestaurantItemBO>?,
        actionButton: ReorderClosedActionName
    ) {
        // A null list sends null, and an empty list sends an empty list, so the two cases stay
        // distinguishable in the event.
        val recommendedRestaurantCuisineId =
            recommendedRestaurantList?.map { it.mainCuisineId }

        // The when is used as a value, so it must cover every ReorderClosedActionName; adding a
        // constant fails to compile until it is mapped here. SWIPE is the one case whose button
        // name differs from its action: it is reported as OUTSIDE.
        val (action, closedItemActionButtonName) = when (actionButton) {
            ReorderClosedActionName.NEGATIVE_BUTTON -> {
                ReorderClosedAction.NEGATIVE_BUTTON.value to ReorderClosedActionButtonName.NEGATIVE_BUTTON.value
            }

            ReorderClosedActionName.POSITIVE_BUTTON -> {
                ReorderClosedAction.POSITIVE_BUTTON.value to ReorderClosedActionButtonName.POSITIVE_BUTTON.value
            }

            ReorderClosedActionName.CROSS_BUTTON -> {
                ReorderClosedAction.CROSS_BUTTON.value to ReorderClosedActionButtonName.CROSS_BUTTON.value
            }

            ReorderClosedActionName.SWIPE -> {
                ReorderClosedAction.SWIPE.value to ReorderClosedActionButtonName.OUTSIDE.value
            }
        }

        analyticsHelper.sendTrackEvent(
            event = FoodEvents.ClosedRestaurantBottomSheetClosed,
            page = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            params = arrayOf(
                CommonParams.RestaurantId to restaurantId,
                CommonParams.ServiceType to 2,
                FoodParams.RestaurantCuisineId to restaurantClickedEvent.cuisineId,
                FoodParams.RecommendedRestaurantCount to recommendedRestaurantCount,
                FoodParams.RecommendedRestaurantCuisineId to recommendedRestaurantCuisineId,
                CommonParams.Action to action,
                FoodParams.ReorderClosedActionButtonName to closedItemActionButtonName
            )
        )
    }

    /**
     * Sends the same fields as the popup-shown event under BasketReplacementApproved, and stores
     * the order total in basketTotal first.
     */
    fun trackBasketReplacementApproved(order: FoodOrderBO) {
        basketTotal = order.totalPriceAmount
        analyticsHelper.sendTrackEvent(
            event = CommonEvents.BasketReplacementApproved,
            params = arrayOf(
                CommonParams.OrderId to order.id,
                CommonParams.RestaurantId to order.restaurant?.id,
                PaymentParams.CartAmount to order.totalPriceAmount,
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value,
                FoodParams.RestaurantDetailEventFields to _restaurantState.value?.eventFields,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
                CommonParams.ProductPrice to order.products?.map { product ->
                    order.products?.size?.let { size -> product?.price?.div(size) } ?: 0.0
                },
                CommonParams.ProductName to order.products?.map { product ->
                    product?.name.orEmpty()
                },
                CommonParams.ProductId to order.products?.map { product ->
                    product?.id ?: 0
                },
                CommonParams.ProductQuantity to order.products?.sumOf { product ->
                    product?.count ?: 0
                },
                CommonParams.CuisineId to order.products?.map { product ->
                    product?.cuisine
                }
            )
        )
    }

    /**
     * Mirrors the approved event, but the event comes from FoodEvents rather than CommonEvents.
     * basketTotal is updated here as well.
     */
    fun trackBasketReplacementRejected(order: FoodOrderBO) {
        basketTotal = order.totalPriceAmount
        analyticsHelper.sendTrackEvent(
            event = FoodEvents.FoodBasketReplacementRejected,
            params = arrayOf(
                CommonParams.OrderId to order.id,
                CommonParams.RestaurantId to order.restaurant?.id,
                PaymentParams.CartAmount to order.totalPriceAmount,
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value,
                FoodParams.RestaurantDetailEventFields to _restaurantState.value?.eventFields,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
                CommonParams.ProductPrice to order.products?.map { product ->
                    order.products?.size?.let { size -> product?.price?.div(size) } ?: 0.0
                },
                CommonParams.ProductName to order.products?.map { product ->
                    product?.name.orEmpty()
                },
                CommonParams.ProductId to order.products?.map { product ->
                    product?.id ?: 0
                },
                CommonParams.ProductQuantity to order.products?.sumOf { product ->
                    product?.count ?: 0
                },
                CommonParams.CuisineId to order.products?.map { product ->
                    product?.cuisine
                }
            )
        )
    }
}
