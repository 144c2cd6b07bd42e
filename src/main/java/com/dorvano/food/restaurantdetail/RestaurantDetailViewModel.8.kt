package com.dorvano.food.restaurantdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.About
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.food.restaurantdetail.model.RouteAboutUIModel
import com.dorvano.food.restaurantdetail.model.RouteProductDetailUIModel
import com.dorvano.food.restaurantdetail.viewholder.DeliveryType
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Turns restaurant detail actions into one-shot destinations on a shared flow. The assisted values
 * are per-screen arguments, and the last two dependencies come from the graph.
 */
class RestaurantDetailViewModel @AssistedInject constructor(
    @Assisted("restaurantId")
    private val getRestaurantId: String?,

    @Assisted("restaurantSlug")
    private val getRestaurantSlug: String?,

    @Assisted("adTrackingId")
    private val getAdTrackingId: String?,

    @Assisted("openFromSource")
    private val openFromSource: String,

    @Assisted("openFromListPosition")
    private val openFromListPosition: String,

    @Assisted("extraEventParameters")
    private val extraEventParameters: RestaurantClickedEventBO,

    @Assisted("preSource")
    private val getPreSource: String,

    @Assisted("selectedDeliveryType")
    private val getFilterSelectedDeliveryType: String?,

    @Assisted("searchKeywordId")
    private val getSearchKeyword: String?,

    @Assisted("productId")
    private val getProductId: String?,

    @Assisted("foodFunnelStartedFrom")
    private val getFoodFunnelStartedFrom: String?,

    @Assisted("counter_status")
    private val getOrderCountStatus: Int?,

    @Assisted("openProductDetail")
    private val foodInternalIsOpenProductDetailFromNotification: Boolean?,

    @Assisted("searchTransactionId")
    private val getSearchTransactionId: String?,

    @Assisted("restaurantName")
    private val getTitle: String?,

    @Assisted("terminalNo")
    private val getTableCode: String?,

    private val foodUpdateCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    private val analyticsHelper: RestaurantDetailAnalyticsHelper,
) : RestaurantDetailBaseViewModel() {

    fun routeToAbout() {
        // Before the restaurant has loaded, this returns without emitting anything.
        val restaurant = restaurantState.value ?: return
        val restaurantAbout: About = restaurant.about
        viewModelScope.launch {
            val infoItems = restaurantAbout.infoItems
            // A null list stays null here instead of becoming an empty list.
            val paymentOptions = restaurantAbout.paymentOptions?.map { mapPaymentOptions(it) }
            val workingHours = restaurantAbout.workingHours?.map { mapWorkingHours(it) }

            _destinationFlow.emit(
                Destination.About(
                    RouteAboutUIModel(
                        infoItems = infoItems,
                        paymentOptions = paymentOptions,
                        workingHours = workingHours,
                    )
                )
            )
        }
    }

    // With no replay or buffer, emit suspends until every current collector takes the value, and a
    // destination emitted while nothing collects is dropped, not queued for later.
    private val _destinationFlow = MutableSharedFlow<Destination>()

    // This emits whatever additionalDeliveryInfo holds when the coroutine runs, which may be null.
    fun routeToAdditionalInfoSheet() {
        viewModelScope.launch {
            _destinationFlow.emit(
                Destination.AdditionalInfoBottomSheet(
                    additionalDeliveryInfoBottomSheetBO = additionalDeliveryInfo
                )
            )
        }
    }
    private var additionalDeliveryInfo: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null

    private var selectedDeliveryType: Int? = null

    fun routeToRatingInfoSheet(ratingInfo: RatingInformationBO?) {
        viewModelScope.launch {
            _destinationFlow.emit(
                Destination.RatingInfoBottomSheet(
                    ratingInfoBottomSheetBO = RestaurantRatingInfoBottomSheetBO(
                        ratingInformation = ratingInfo
                    )
                )
            )
        }
    }

    private val _selectedProductFlow = MutableSharedFlow<Product>()
    internal val selectedProductFlow: SharedFlow<Product> = _selectedProductFlow
    // Like the other flows here, this one has no replay, so a collector sees only products emitted
    // after it subscribes.
    private val _dialogEventsFlow = MutableSharedFlow<List<Product>>()
    internal val dialogEventsFlow: SharedFlow<List<Product>> = _dialogEventsFlow

    // These record a product detail request made before a usable delivery type was set.
    private var hasPendingProductDetail = false
    private var pendingProductId: String? = null

    // Only a Getir or restaurant delivery type lets this emit; while selectedDeliveryType is null
    // the request is held as pending.
    fun routeToProductDetail(
        productId: String,
        productPosition: Int?,
        source: String?,
    ) {
        // Without a Getir or restaurant delivery type the product is kept to be opened later
        if (
            selectedDeliveryType != DeliveryType.GetirDeliveryType.type &&
            selectedDeliveryType != DeliveryType.RestaurantDeliveryType.type
        ) {
            // A later call overwrites pendingProductId, so only the most recent product waits.
            hasPendingProductDetail = true
            pendingProductId = productId
            return
        }

        viewModelScope.launch {
            // If the restaurant state is still null when the coroutine runs, nothing is emitted
            // and the request is not kept as pending.
            getRestaurantState().value?.let { restaurant ->
                val preSource = getRestaurantClickedEvent().preSource

                // A position of -1 counts as no position, and then the list position is dropped
                // too. With productPosition 3 and openFromListPosition "5" the result is 5; with
                // "abc" it is null.
                val selectedProductPosition = productPosition.takeIf { it != -1 }
                val listPosition = if (selectedProductPosition != null) {
                    openFromListPosition.toIntOrNull()
                } else {
                    null
                }

                val vibeMenuTypeList = restaurant.sectionList.filter {
                    it.viewType == 99
                }

                val currentOrderMenuTypeCount = vibeMenuTypeList.count()

                // The tag texts are copied into a new list, so the route model does not share the
                // restaurant's tag list.
                val menuTypeItemListTitle =
                    restaurant.tag.map { it.text }.toMutableList()

                // The delivery types row (view type 4) is expected to be present
                val currentViewTypesItem = restaurant.sectionList.firstOrNull {
                    // A section with view type 4 must exist; if firstOrNull finds none, the cast
                    // of null fails and the coroutine throws before anything is emitted.
                    it.viewType == 4
                } as MainRecyclerViewItem.DeliveryTypes

                // Options with any non-null deliveryDisabled are left out. Types 1 and 2 with only
                // 2 disabled give ["1"].
                val deliveryTypes = currentViewTypesItem.deliveryTypeData.deliveryOptions
                    .filter { it.deliveryDisabled == null }
                    .map { it.type.toString() }
                    .toMutableList()

                // A funnel origin that fails isPresent becomes "Restaurant Detail", and a null
                // source becomes "Plus Button".
                _destinationFlow.emit(
                    Destination.ProductDetail(
                        routeInfo = RouteProductDetailUIModel(
                            restaurant.id,
                            productId,
                            getRestaurantName(),
                            getOrderCount(),
                            getAdTrackingId,
                            getSectionId(),
                            getRestaurantName(),
                            preSource,
                            listPosition,
                            currentOrderMenuTypeCount,
                            menuTypeItemListTitle,
                            deliveryTypes,
                            getSearchTransactionId.takeIf { it.isPresent() },
                            getFoodFunnelStartedFrom.takeIf { it.isPresent() } ?: "Restaurant Detail",
                            getSearchTransactionId.takeIf { it.isPresent() },
                            openFromSource,
                            source ?: "Plus Button",
                        )
                    )
                )
            }
        }
    }

    fun getProductsFlow(): SharedFlow<List<Product>> = dialogEventsFlow

    fun getSelectedProductFlow(): SharedFlow<Product> = selectedProductFlow

    private val _promptFlow = MutableSharedFlow<PromptModel>()
    internal val promptFlow: SharedFlow<PromptModel> = _promptFlow

    fun getPromptFlow(): SharedFlow<PromptModel> = promptFlow

    // Several parameters share the type String?, so each needs its own @Assisted key, and the keys
    // must match the constructor's for Dagger to wire them.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("restaurantId") restaurantId: String?,
            @Assisted("restaurantSlug") restaurantSlug: String?,
            @Assisted("adTrackingId") addTrackingId: String?,
            @Assisted("openFromSource") sourceName: String,
            @Assisted("openFromListPosition") sourcePosition: String,
            @Assisted("extraEventParameters") eventParameters: RestaurantClickedEventBO,
            @Assisted("preSource") preSourceName: String,
            @Assisted("selectedDeliveryType") filterSelectedDeliveryType: String?,
            @Assisted("searchKeywordId") searchKeywordText: String?,
            @Assisted("productId") productId: String?,
            @Assisted("foodFunnelStartedFrom") funnelStartedFrom: String?,
            @Assisted("counter_status") counterStatus: Int?,
            @Assisted("openProductDetail") openProductDetail: Boolean?,
            @Assisted("searchTransactionId") searchTransactionId: String?,
            @Assisted("restaurantName") restaurantName: String?,
            @Assisted("terminalNo") terminalNo: String?,
        ): RestaurantDetailViewModel
    }

    companion object {
        fun provideRestaurantDetailViewModel(
            factory: Factory,
            restaurantId: String?,
            restaurantSlug: String?,
            addTrackingId: String?,
            sourceName: String,
            sourcePosition: String,
            eventParameters: RestaurantClickedEventBO,
            preSourceName: String,
            filterSelectedDeliveryType: String?,
            searchKeywordText: String?,
            productId: String?,
            funnelStartedFrom: String?,
            counterStatus: Int?,
            openProductDetail: Boolean?,
            searchTransactionId: String?,
            restaurantName: String?,
            terminalNo: String?,
        ): ViewModelProvider.Factory {
            // modelClass is ignored and this always builds a RestaurantDetailViewModel, so the
            // unchecked cast holds only when that class is requested.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        restaurantId,
                        restaurantSlug,
                        addTrackingId,
                        sourceName,
                        sourcePosition,
                        eventParameters,
                        preSourceName,
                        filterSelectedDeliveryType,
                        searchKeywordText,
                        productId,
                        funnelStartedFrom,
                        counterStatus,
                        openProductDetail,
                        searchTransactionId,
                        restaurantName,
                        terminalNo,
                    ) as T
                }
            }
        }
    }
}
