package com.dorvano.food.basket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBottomSheetBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.FoodGetPaymentOptionsBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.MinBasketFields
import com.dorvano.food.domain.model.RouteToCheckoutBO
import com.dorvano.food.domain.usecases.basket.CheckAddressUseCase
import com.dorvano.food.domain.usecases.basket.ConfirmBasketUseCase
import com.dorvano.food.domain.usecases.basket.GetBasketAdvertUseCase
import com.dorvano.food.domain.usecases.basket.ResetDeepLinkUseCase
import com.dorvano.food.domain.usecases.basket.UpdateAddressUseCase
import com.dorvano.food.domain.usecases.basket.UpdateBasketAmountsUseCase
import com.dorvano.food.domain.usecases.common.CheckNotificationUseCase
import com.dorvano.food.domain.usecases.common.GetClientUseCase
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrder.RemoveProductsOfFoodOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodProductRecommendations.FoodProductRecommendationsUseCase
import com.dorvano.food.domain.usecases.payment.GetPaymentOptionWorkerUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodsearchtab.model.FoodSuggestionProduct
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the basket pop-up. Constructor order is the one FoodBasketPopUpViewModel_Factory
 * passes; paymentHelper is the assisted value.
 */
class FoodBasketPopUpViewModel @AssistedInject constructor(
    private val updateBasketAmountsUseCase: UpdateBasketAmountsUseCase,
    val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val foodProductRecommendationsUseCase: FoodProductRecommendationsUseCase,
    val destinationAddressUseCase: GetDestinationAddressUseCase,
    private val changeProductOfFoodOrderUseCase: ChangeProductOfFoodOrderUseCase,
    val setCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    private val getBasketAdvertUseCase: GetBasketAdvertUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val checkAddressUseCase: CheckAddressUseCase,
    private val resetDeepLinkUseCase: ResetDeepLinkUseCase,
    val confirmBasketUseCase: ConfirmBasketUseCase,
    val getClientUseCase: GetClientUseCase,
    val removeProductsUseCase: RemoveProductsOfFoodOrderUseCase,
    val checkNotificationUseCase: CheckNotificationUseCase,
    private val getOrderDeliveryTypeUseCase: GetOrderDeliveryTypeUseCase,
    private val updateOrderDeliverTypeUseCase: UpdateOrderDeliverTypeUseCase,
    val orderAnalytics: OrderAnalytics,
    val trackAnalytics: TrackAnalytics,
    @Assisted private val paymentHelper: PaymentHelper,
    private val getPaymentOptionWorkerUseCase: GetPaymentOptionWorkerUseCase,
    private val bnplManagerFactory: BNPLManagerFactory
) : FoodBaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun createViewModel(paymentHelper: PaymentHelper): FoodBasketPopUpViewModel
    }

    /** Adverts are shown only for this device, as the activity's showBasketAdvert also checks. */
    val platformName: String = "Mobile"

    val advertsState = MutableStateFlow<List<GetFoodBasketAdvertBO>?>(null)

    var basketAdvert: GetFoodBasketAdvertBO? = null

    var isBasketAdvertShown: Boolean = false

    /** Ids of the suggested products, one per suggestion, for the cart-viewed event. */
    var advertList: List<String> = emptyList()

    var isFirstLoad: Boolean = false

    var eventFields: EventFields? = null

    var selectedDeliveryType: Int? = null

    var source: String? = null

    var isRoutingFromReorder: Boolean = false

    var restaurantDeliveryType: RestaurantDeliveryTypeBO? = null

    var foodPaymentOptions: FoodGetPaymentOptionsBO? = null

    var paymentOptionsDto: GetPaymentOptionsDTO? = null

    val basketEnabledState = MutableStateFlow(true)

    val minBasketFieldsFlow = MutableSharedFlow<MinBasketFields?>()

    val addressBottomSheetFlow = MutableSharedFlow<AddressBottomSheetBO?>()

    val cartClearedEvents = MutableSharedFlow<Boolean>()

    val suggestionProductFlow = MutableSharedFlow<FoodSuggestionProduct?>()

    val routeToCheckoutFlow = MutableSharedFlow<RouteToCheckoutBO>()

    fun setBasketEnabled(isEnabled: Boolean) {
        basketEnabledState.value = isEnabled
    }

    suspend fun setFoodOrder(foodOrder: FoodOrderBO?) {
        setCurrentOrderUseCase.execute(foodOrder)
    }

    /**
     * Asks for recommendations for the current order; RecommendationsCollector handles the result.
     * Nothing is asked when there is no current order.
     */
    fun updateFoodProductSuggestion() {
        viewModelScope.launch {
            val order = (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data ?: return@launch
            foodProductRecommendationsUseCase.execute(order.id.orEmpty())
                .collect(RecommendationsCollector(this@FoodBasketPopUpViewModel, order))
        }
    }

    fun showSuggestions(products: ArrayList<FoodProductBO>, imageVisible: Boolean) {
        viewModelScope.launch {
            suggestionProductFlow.emit(
                FoodSuggestionProduct(resourceHelper.getStringByName("suggestion_title"), products, imageVisible)
            )
        }
    }

    fun sendCartViewedScreenEvent() {
        viewModelScope.launch {
            val order = (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            orderAnalytics.sendCartViewedEvent(order, eventFields, basketAdvert?.position, advertList, source)
        }
    }

    /** The callback gets an empty string where the prompt reports no type. */
    fun onTriggerPromptWithCallback(prompt: PromptModel?, callback: (Int, String) -> Unit) {
        onTriggerPromptFactoryByPromptModel(prompt) { which, type -> callback(which, type.orEmpty()) }
    }

    fun showPromptWithAction(prompt: PromptModel?, action: (Int, String?) -> Unit) {
        onTriggerPromptFactoryByPromptModel(prompt, action)
    }

    fun showProductPrompt(product: FoodProductBO?, prompt: PromptModel?) {
        onTriggerPromptFactoryByPromptModel(prompt)
    }

    /** Once the prompt is answered, RestaurantClosedErrorLambda clears the order. */
    fun showRestaurantClosedPrompt(prompt: PromptModel?) {
        onTriggerPromptFactoryByPromptModel(prompt) { _, _ ->
            viewModelScope.launch { RestaurantClosedErrorLambda(this@FoodBasketPopUpViewModel)() }
        }
    }

    /** Only error actions 0 and 3 restart. */
    fun handleErrorAction(errorAction: Int?) {
        if (errorAction == 0 || errorAction == 3) {
            onFoodRestartRequired()
        }
    }

    fun shouldUpdateAddress(bo: AddressBottomSheetBO?) {
        viewModelScope.launch { shouldUpdateAddress(bo, this@FoodBasketPopUpViewModel) }
    }

    /** Routes to checkout with the stored reorder flag, delivery type and payment options. */
    fun onBasketConfirmed() {
        viewModelScope.launch {
            routeToCheckoutFlow.emit(
                RouteToCheckoutBO(isRoutingFromReorder, restaurantDeliveryType, foodPaymentOptions, paymentOptionsDto)
            )
        }
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model with the given
         * paymentHelper.
         */
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper
        ): ViewModelProvider.Factory = FoodBasketViewModelFactory(assistedFactory, paymentHelper)
    }
}
