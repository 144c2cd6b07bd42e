package com.dorvano.food.restaurantdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.utils.CommonScreens
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.model.OptionItem
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class RestaurantDetailViewModel(
    private val changeProductOfFoodOrderUseCase: ChangeProductOfFoodOrderUseCase,
    private val restaurantDetailAnalyticsHelper: RestaurantDetailAnalyticsHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val orderAnalytics: OrderAnalytics
) : RestaurantDetailBaseViewModel() {

    private val sourceName: String?
    private val startedFrom: String?
    private val fallbackSource: String?
    private val searchedKeyword: String?
    private val funnelStartedFrom: String?
    private val searchType: String?
    private var preSourceName: String = ""
    private var adTrackingId: String? = null

    val restaurantState: StateFlow<Restaurant?>

    /**
     * Holds (position, loading, product id) for the row being updated, or null.
     */
    private val _productLoadingState: MutableStateFlow<Triple<Int, Boolean, String?>?>

    private val _navigationEvents: MutableSharedFlow<Any>
    val navigationEvents: SharedFlow<Any>

    private val _basketEvents: MutableSharedFlow<Boolean>
    val basketEvents: SharedFlow<Boolean>

    val wishlistState: SharedFlow<Boolean>

    private val _optionItems: MutableStateFlow<List<OptionItem>>

    private var currentOrderCount = 0
    private var selectedDeliveryType: Int? = null
    private var totalPrice = 0.00

    var restaurantId: String = ""
    var favorited = false
    var brandName: String? = null

    private var basketId: String? = null
    /**
     * Must be set through setRestaurantClickEvent before any add, tracking or param builder runs,
     * since all of them read it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var restaurantClickedEvent: RestaurantClickedEventBO
    private var transactionId: String = ""

    /**
     * Must be set through setFeedbackNavigation before it is used, or access throws.
     */
    private lateinit var feedbackNavigation: FeedbackNavigation
    private var basketUpdating = false

    fun addProductToBasket(
        product: Product,
        position: Int,
        currentDestinationAddress: AddressBO,
        count: Int,
        selectedRestaurantId: String?,
        options: ArrayList<HashMap<String, Any>>?,
        note: String?
    ) {
        // A basket change proceeds only while basketUpdating is true; otherwise the call returns
        // without emitting loading state or sending a request.
        if (!basketUpdating) {
            return
        }
        // Marks the tapped row as loading before the request starts. The Triple is (list position,
        // loading flag, product id), so the UI can match the spinner to one product.
        _productLoadingState.tryEmit(Triple(position, true, product.id))
        viewModelScope.launch {
            // A null selectedRestaurantId is sent as an empty string. Every event the use case
            // emits is handled in order, and the position is carried along so responses can update
            // the same row.
            changeProductOfFoodOrderUseCase(
                ChangeProductOfFoodOrderUseCase.Param(
                    ChangeProductOfFoodOrderBO(
                        getFoodOrderId(),
                        selectedRestaurantId ?: "",
                        product.id,
                        currentDestinationAddress.id,
                        count,
                        note,
                        clientRepository.clientId,
                        options,
                        null,
                        getOrderCount(),
                        source = getRestaurantClickedEvent().source,
                        preSource = getRestaurantClickedEvent().preSource
                    ),
                    adTrackingId
                )
            ).collect { event ->
                handleBasketUpdateResponse(product, event, position)
            }
        }
    }

    private suspend fun handleBasketUpdateResponse(
        product: Product,
        event: ResponseEventChangeProductOfFoodOrder,
        position: Int
    ) {
        // Failure carries a ready prompt model, while FailureByErrorCode needs a prompt built from
        // its code. Both abort and existing-order cases show their prompt unchanged.
        when (event) {
            is ResponseEventChangeProductOfFoodOrder.Success -> onBasketUpdateSuccess(product, event, position)
            is ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted -> showPrompt(event.promptModel)
            is ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder -> showPrompt(event.promptModel)
            is ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation ->
                showRestaurantSwitchConfirmation(event, product, position)
            is ResponseEventChangeProductOfFoodOrder.Failure -> onTriggerPromptFactoryByPromptModel(event.promptModel)
            is ResponseEventChangeProductOfFoodOrder.FailureByErrorCode -> preparePromptModelByErrorCode(event.errorCode)
            else -> Unit
        }
        // Runs once for every emitted response, including types that fall to the else branch, so
        // the add-to-basket trace is stopped whatever the outcome.
        stopTrace("food-add-to-basket", true)
    }

    fun setupOptionItems() {
        // Replaces the whole list on every call, so calling it again never duplicates the options.
        // Each item's click runs its own option handler.
        _optionItems.value = listOf(
            OptionItem(resourceProvider.getString(R.string.option_item_first), R.drawable.option_item_about) {
                onAboutOptionClicked()
            },
            OptionItem(resourceProvider.getString(R.string.option_item_second), R.drawable.option_item_report) {
                onReportOptionClicked()
            },
            OptionItem(resourceProvider.getString(R.string.option_item_third), R.drawable.option_item_share_new) {
                onShareOptionClicked()
            }
        )
    }

    fun setBasketUpdating(value: Boolean) {
        this.basketUpdating = value
    }

    fun getOrderCount(): Int? {
        return selectedDeliveryType
    }

    fun getCurrentOrderCount(): Int {
        return currentOrderCount
    }

    fun getTotalPrice(): Double {
        return totalPrice
    }

    fun setRestaurantClickEvent(restaurantClickedEventBO: RestaurantClickedEventBO) {
        restaurantClickedEvent = restaurantClickedEventBO
    }

    fun setFeedbackNavigation(feedbackNavigation: FeedbackNavigation) {
        this.feedbackNavigation = feedbackNavigation
    }

    fun getBasketId(): String? {
        return basketId
    }

    private fun trackProductAdded(order: FoodOrderBO, productId: String, productName: String, newCount: Int,
                                  numberOfOptions: Int?, previousQuantity: Int, price: Double?,
                                  productCuisineId: String?, eventFields: EventFields, position: Int,
                                  source: String, sourceDetail: String) {
        // The price and option-count arguments appear in a different order here, in
        // trackProductEvent and in sendProductEventDetailed, so they must be passed by position
        // with care.
        trackProductEvent(order, productId, productName, newCount, price, numberOfOptions, previousQuantity,
            productCuisineId, position, eventFields, CommonEvents.ProductAdded, source, sourceDetail)
    }

    private fun trackProductEvent(order: FoodOrderBO, productId: String, productName: String,
                               newCount: Int, productPrice: Double?, numberOfOptions: Int?, previousQuantity: Int,
                                  productCuisineId: String?, position: Int, eventFields: EventFields, baseEvents: BaseEvents,source: String,sourceDetail: String) {
        orderAnalytics.sendProductEventDetailed(order.id, order.restaurant?.id, productId, productName,
            newCount, numberOfOptions, productPrice, null, CommonScreens.RESTAURANT_DETAIL.screenName,
            previousQuantity, order.totalPriceAmount, findProductPosition(order, productId, position),
            eventFields, baseEvents, restaurantClickedEvent.source ?: source, restaurantClickedEvent.preSource)
    }
    private fun trackSearchProductClicked(product: Product) {
        // Only clicks from a search-opened screen are reported. When restaurantState is still
        // null, the flag, name and picture fields are sent as null or absent.
        if (sourceName == RestaurantDetailAnalyticsHelper.Source.SEARCH.value) {
            restaurantDetailAnalyticsHelper.sendTrackEvent(CommonEvents.ProductClicked, RestaurantDetailAnalyticsHelper.Source.SEARCH, parameters = arrayOf(
                CommonParams.ServiceType to 2,
                CommonParams.RestaurantId to this.restaurantId,
                CommonParams.ProductId to product.id,
                CommonParams.ProductName to product.name,
                CommonParams.ProductPrice to product.price,
                CommonParams.ProductCount to product.count,
                CommonParams.ProductCategory to product.category,
                CommonParams.ProductPosition to product.position,
                CommonParams.ProductPicture to product.imageURL.isPresent(),
                CommonParams.OptionCount to null,
                CommonParams.OptionRequiredTitleCount to null,
                CommonParams.SearchedKeyword to searchedKeyword,
                CommonParams.SourceDetail to sourceName,
                CommonParams.RestaurantFlagName to restaurantState.value?.tag?.map { it.text },
                CommonParams.SearchType to null,
                CommonParams.RestaurantName to restaurantState.value?.name,
                CommonParams.Currency to AnalyticsEngine.currencyCode,
                CommonParams.VerifiedPicture to restaurantState.value?.image.isPresent(),
                CommonParams.TransactionId to transactionId
            ))
        }
    }

    /**
     * Returns an empty map when the click event has no preSource. Only "All Restaurants" sends the
     * click source as Source and moves preSource under List.
     */
    private fun buildPreSourceParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        if (restaurantClickedEvent.preSource.isPresent()) {
            when (restaurantClickedEvent.preSource) {
                "Global Search" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                "Announcement" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                "All Restaurants" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.source
                    serverParameters[CommonParams.List] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                "Deeplink" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                else -> {
                    // Any other pre-source is reported as a sliding list
                    restaurantClickedEvent.source = "Sliding"
                    // Because source was overwritten just above, any later read of the click
                    // event's source, such as the basket request or product events, sees "Sliding"
                    // rather than the original value.
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.source
                    serverParameters[CommonParams.SourceDetail] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }
            }
        }

        return serverParameters
    }

    private fun buildBannerClickParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        // bannerId takes priority over promoId, and both are reported under the BannerId key. With
        // neither present the map is empty.
        if (restaurantClickedEvent.bannerId.isPresent()) {
            serverParameters[CommonParams.BannerId] = restaurantClickedEvent.bannerId
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else if (restaurantClickedEvent.promoId.isPresent()) {
            serverParameters[CommonParams.BannerId] = restaurantClickedEvent.promoId
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        }

        return serverParameters
    }

    private fun buildRecommendationParams(): HashMap<BaseParams, Any?> {

        val serverParameters = HashMap<BaseParams, Any?>()

        // With no recommendType, the visit is reported as coming from "Navigation Button".
        if (restaurantClickedEvent.recommendType.isPresent()) {
            serverParameters[FoodParams.RecommendationSource] = restaurantClickedEvent.recommendType
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else {
            serverParameters[CommonParams.Source] = "Navigation Button"
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        }

        return serverParameters
    }

    private fun buildNavigationParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()
        // Resets the shared click event's position to 0. Any builder that reads position after
        // this, such as buildProfileParams, reports 0.
        restaurantClickedEvent.position = 0

        // Source falls back from the event's preSource to fallbackSource, then to "Navigation
        // Button".
        if (restaurantClickedEvent.preSource.isPresent()) {
            serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else if (fallbackSource.isPresent()) {
            serverParameters[CommonParams.Source] = fallbackSource
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else {
            serverParameters[CommonParams.Source] = "Navigation Button"
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        }
        return serverParameters
    }

    private fun buildProfileParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        // SourceDetail is always "Profile". Source is "Profile" only when the visit came from the
        // profile, and "Navigation Button" otherwise.
        serverParameters[CommonParams.SourceDetail] = "Profile"
        serverParameters[CommonParams.Position] = restaurantClickedEvent.position

        if (restaurantClickedEvent.preSource == "Profile") {
            serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
            serverParameters[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        } else {
            serverParameters[CommonParams.Source] = "Navigation Button"
            serverParameters[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return serverParameters
    }

    private fun buildDashboardParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        // Dashboard visits always report the same fixed Source and PreSource, whatever the click
        // event holds.
        serverParameters[CommonParams.Source] = "Dashboard"
        serverParameters[CommonParams.PreSource] = "Navigation Button"
        serverParameters[FoodParams.RestaurantClickEventFields] =
            restaurantClickedEvent.restaurantClickEventFields
        return serverParameters
    }

    private fun buildLoyaltyParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        // SourceDetail is always "Loyalty", but Source and the click fields are added only when a
        // preSource exists.
        serverParameters[CommonParams.SourceDetail] = "Loyalty"
        if (restaurantClickedEvent.preSource.isPresent()) {
            serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
            serverParameters[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return serverParameters
    }

    private fun trackWishlistStatus(state: Boolean) {
        // Only adding to the wishlist is reported to AppsFlyer and Facebook. Removal sends
        // nothing.
        if (state) {
            val params = hashMapOf<AFParamsBase, Any?>(
                AFParams.BrandId to restaurantId,
                AFParams.ServiceType to 2,
                AFParams.Brand to brandName
            )
            analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.FoodAddToWishlist, params)
            // The restaurant id is sent as the Facebook content id with content type "product", so
            // the wishlist event shares the shape of product events.
            val metaMap = hashMapOf<FacebookParam, Any?>(
                FacebookParam.SERVICE_TYPE to 2,
                FacebookParam.CONTENT_TYPE to "product",
                FacebookParam.CONTENT_ID to restaurantId,
                FacebookParam.CURRENCY to AnalyticsEngine.currencyCode
            )
            analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_TO_WISHLIST, metaMap)
        }
    }

}
