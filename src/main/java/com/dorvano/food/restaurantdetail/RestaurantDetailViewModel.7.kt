package com.dorvano.food.restaurantdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.toJson2
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.common.model.formatProductReorder
import com.dorvano.food.restaurantdetail.domain.usecase.PostRestaurantDetailReorderUseCase
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.food.restaurantdetail.model.OptionItem
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class RestaurantDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    restaurantInteractor: RestaurantInteractor,
    private val postRestaurantDetailReorderUseCase: PostRestaurantDetailReorderUseCase,
    private val updateCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    private val analyticsHelper: RestaurantDetailAnalyticsHelper
) : RestaurantDetailBaseViewModel(savedStateHandle, restaurantInteractor, analyticsHelper) {


    fun trackReportSent(chipType: String?) {
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReportSent,
            source = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL, params = *arrayOf(
                CommonParams.RestaurantId to restaurantId,
                FoodParams.ChipType to chipType
            )
        )
    }

    val funnelStartedFromOrNull: String? get() = funnelStartedFrom


    fun trackRestaurantClicked(eventData: Any?) {
        if (restaurantClickedEvent.source == "")
            restaurantClickedEvent.source = sourceName

        restaurantClickedEvent.source = SegmentRestaurantClickAndDetailUtil.eventCategory

        // Position is filled only while it is still 0, and text that is not a number leaves it at
        // 0.
        if (restaurantClickedEvent.position == 0) {
            restaurantClickedEvent.position = pendingProductNote.toIntOrNull() ?: 0
        }

        // A null eventData becomes the string "null" before conversion.
        restaurantClickedEvent.restaurantClickEventFields = eventData.toString().toJson2()

        analyticsHelper.sendTrackEvent(
            CommonEvents.RestaurantClicked,
            params = *buildRestaurantClickParams().toList().toTypedArray()
        )
    }

    fun trackRestaurantDetailScreen(
        position: String?,
        isSponsoredTag: Boolean?,
        recommendationSource: String?,
        eventFields: Any?,
    ) {
        analyticsHelper.sendScreenSeen(FoodScreens.RestaurantDetail)
        val source = if (sourceName.isEmpty())
            RestaurantDetailAnalyticsHelper.Source.DASHBOARD else RestaurantDetailAnalyticsHelper.Source.EMPTY
        // Optional parameters are only added when they carry a value
        val params = hashMapOf(
            CommonParams.RestaurantId to restaurantId,
            FoodParams.RestaurantDetailEventFields to eventFields?.toJson2(),
            CommonParams.Position to position,
            FoodParams.IsSponsoredTag to (isSponsoredTag ?: false),
        ).apply {
            if (SegmentRestaurantClickAndDetailUtil.eventAction.isPresent()) {
                put(CommonParams.SourceDetail, SegmentRestaurantClickAndDetailUtil.eventAction)
            }
            if (SegmentRestaurantClickAndDetailUtil.eventCategory.isPresent()) {
                put(CommonParams.Source, SegmentRestaurantClickAndDetailUtil.eventCategory)
            }
            if (recommendationSource.isPresent()) {
                put(FoodParams.RecommendationSource, recommendationSource)
            }
            if (restaurantClickedEvent.searchText.isPresent()) {
                put(CommonParams.SearchedKeyword, restaurantClickedEvent.searchText)
            }
        }
        // The map's pairs are passed as varargs, and a HashMap gives no fixed order.
        analyticsHelper.sendScreenSeenWithParams(
            FoodScreens.RestaurantDetail,
            source,
            *params.toList().toTypedArray(),
        )
    }

    /**
     * These are read-only views of the flows held by the base view model.
     */
    val basketEventsFlow: SharedFlow<FoodBaseActivityEvent> get() = basketEvents
    val minBasketBarEvents: SharedFlow<MinBasketBarData> get() = loadingEventsFlow
    val scrollEvents: StateFlow<Triple<Int, Boolean, String>> get() = scrollEventsFlow
    val optionsState: StateFlow<List<OptionItem>> get() = optionsStateFlow
    val menuState: SharedFlow<List<ReorderItem>> get() = menuStateFlow

    val collapsedState: Boolean? get() = isCollapsed
    fun updateDeliveryOptions(deliveryOptionsData: MainRecyclerViewItem.DeliveryTypes) {
        deliveryOptionsData.deliveryTypeData.deliveryOptions.forEach {
            if (it.isSelected) {
                applyDeliveryType(it.type)
                // Only the first selected option is applied. If none is selected, the delivery
                // type stays unchanged.
                return
            }
        }
    }

    fun applyDeliveryType(selectedDeliveryType: Int?) {
        this.selectedDeliveryType = selectedDeliveryType
        // A product detail requested before a delivery type was chosen is opened now. The flag and
        // id are cleared, so it opens only once, even when no id was stored.
        if (hasPendingProductDetail) {
            pendingProductId?.let { routeProductDetail(it) }
            pendingProductId = null
            hasPendingProductDetail = false
        }
    }

    fun routeRating() {
        viewModelScope.launch {
            // Nothing is emitted while the restaurant is not loaded or has no reviews available.
            restaurantState.value?.let { restaurant ->
                if (restaurant.isReviewAvailable()) destinationFlow.emit(Destination.Reviews)
            }
        }
    }

    fun restaurantReorder(
        products: List<ProductReorder>, selectedDeliveryType: Int, popup: Boolean?
    ) {
        // The products are kept in items before the request is started.
        items = products

        viewModelScope.launch {
            postRestaurantDetailReorderUseCase
                .execute(
                    params = PostRestaurantDetailReorderUseCase.Params(
                        locationId = locationId,
                        body = formatProductReorder(products),
                        deliveryType = selectedDeliveryType,
                        popup = popup
                    )
                )
                .collect(RestaurantReorderCollector(this@RestaurantDetailViewModel))
        }
    }

    suspend fun updateUIWithProducts(
        sectionList: List<MainRecyclerViewItem>, summedProducts: Map<String, Int>?
    ) {
        // One list is shared across all sections, so products accumulate in section order, and
        // sliding products follow their own order.
        val productsList = arrayListOf<Product>()
        sectionList.forEach { section ->
            if (section is MainRecyclerViewItem.ProductItem) {
                updateProductList(section.data, summedProducts, productsList)
            }

            if (section is MainRecyclerViewItem.SlidingProducts) {
                section.slidingProductsData.forEach { slidingProduct ->
                    updateProductList(slidingProduct, summedProducts, productsList)
                }
            }
        }
    }

    suspend fun updateProductList(
        product: Product,
        summedProducts: Map<String, Int>?,
        productsList: ArrayList<Product>,
    ) {
        // When summedProducts is null nothing is added, emitted or assigned.
        summedProducts?.let {
            // If the summedProducts map contains the product id, update the product's count, otherwise set it to 0.
            if (summedProducts.containsKey(product.id)) {
                // The count comes from the basket map, e.g. {"p1" to 3} gives p1 a count of 3. An
                // id that is absent from the map gets 0 through the else branch.
                val newProduct = product.copy(count = summedProducts[product.id] ?: 0)
                productsList.add(newProduct)
                // The same growing list is emitted after every product, so collectors see it fill
                // one entry at a time and end with the full list.
                dialogEvents.emit(productsList)
            } else {
                val newProduct = product.copy(count = 0)
                productsList.add(newProduct)
                dialogEvents.emit(productsList)
            }
            // This is reassigned for every product, so after the loop it holds the count of the
            // last product passed in.
            basketQuantity = summedProducts[product.id] ?: 0
            optionCategories = productsList
        }
    }

    /**
     * optionCategories is replaced right away, before the launched emission runs.
     */
    fun resetAndEmitProductList() {
        // Reset the count of each product to 0
        val newProductList = optionCategories.map { it.copy(count = 0) }

        // Emit the new product list to the dialogEvents flow
        viewModelScope.launch {
            dialogEvents.emit(newProductList)
        }

        // Replace the old product list with the new one
        optionCategories = newProductList
    }
}
