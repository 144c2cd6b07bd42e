/*
 * Loads the detail of one product for a vendor, merges it with live basket updates into a screen
 * state, and sends add and remove requests for that product. The detail use case runs once, on
 * first collection of productDetailResource; combining that result with the basket event flow
 * yields productDetailState. On each basket event, mapProductDetailEvent keeps the first
 * successful model in waterProductDetailUIModel and overwrites its count, price and basket fields.
 * productId and vendorId must be set before productDetailState is first collected, because the
 * flow reads them only then. Add and remove failures are published through basketEvent; successes
 * publish nothing there and reach the screen only through the basket flow.
 */
package com.dorvano.water.temp.features.productdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.waterperformance.productDetailTtiTraceName
import com.dorvano.water.core.common.waterperformance.startCurrentTtiTrace
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import com.dorvano.water.temp.analytics.model.WaterProductEventModel
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.productdetail.WaterProductDetailUIModel
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterProductDetailUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.features.productdetail.events.ProductDetailBasketEvent
import com.dorvano.water.temp.features.productdetail.events.ProductDetailEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WaterProductDetailViewModel
@Inject
constructor(
    private val productDetailUseCase: WaterProductDetailUseCase,
    private val waterAddProductUseCase: WaterAddProductUseCase,
    private val waterRemoveProductUseCase: WaterRemoveProductUseCase,
    basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val productEventHelper: WaterProductEventHelper,
    private val coroutineScope: CoroutineScope
) : BaseWaterViewModel() {

    companion object ProductDetailConstants {
        // Product can no longer be sold; the add button gets disabled
        private const val PRODUCT_CLOSED_FOR_SALE_ERROR_CODE = 81003
        // Error after which the product is added again with force
        private const val FORCE_ADD_ERROR_CODE = 81004
        /**
         * Key of the stored keyword list, which saveSearchKeyword caps at SEARCH_LIMIT entries.
         */
        private const val SEARCH_HISTORY_KEY = "water_search_history"
        private const val SEARCH_LIMIT = 10
    }

    // Read lazily by productDetailFlow and by every basket call, so the values at call time are
    // the ones used; hasMissingIds reports when either is empty.
    var productId: String = ""
    var vendorId: String = ""
    val source = HumanizedNames.NAME_WATER_PRODUCT_DETAIL.value

    // Assigned only by initProductDetailUIModel on the first successful load; reading it earlier,
    // as the closed-for-sale branch of addToBasket or updateBasketInfo would, throws
    // UninitializedPropertyAccessException.
    lateinit var waterProductDetailUIModel: WaterProductDetailUIModel
    var isFromBasket = false
    // Cleared after the first successful mapping, so the product analytics events are sent once
    // per view model, not on every basket update.
    var isFirstBasketEvent = true

    private val mutableBasketEvent =
        MutableStateFlow<ProductDetailBasketEvent>(ProductDetailBasketEvent.Default)

    val basketEvent: StateFlow<ProductDetailBasketEvent> = mutableBasketEvent

    // The block runs on collection, not at construction, so the ids must be set before
    // productDetailState is first collected.
    private val productDetailFlow = flow {
        val param = WaterProductDetailUseCase.Param(vendorId = vendorId, productId = productId)
        emit(productDetailUseCase.execute(param))
    }

    // Lazily starts on the first subscriber and then keeps running in viewModelScope; the null
    // initial value is mapped to Loading until the use case returns.
    val productDetailResource = productDetailFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    // combine emits only after both sources have emitted once, and then again on every basket
    // event, remapping the same cached detail result each time.
    val productDetailState = productDetailResource
        .combine(basketUpdateEventUseCase.execute(Unit)) { productDetailResource, basketData ->
            mapProductDetailEvent(productDetailResource, basketData)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ProductDetailEvent.Loading
        )

    init {
        startCurrentTtiTrace(productDetailTtiTraceName)
    }

    // forceAdd is true only when handleBasketError asks for a retry.
    fun addToBasket(forceAdd: Boolean = false) {
        coroutineScope.launch {
            val param = WaterAddProductUseCase.Param(
                productId = productId,
                vendorId = vendorId,
                source = source,
                forceAdd = forceAdd
            )
            // Success and any other result need no handling here; the basket flow reports the
            // changed count.
            when (val resource = waterAddProductUseCase.execute(param)) {
                is Resource.Failure -> {
                    // Only the closed-for-sale code marks the model unsellable and sends it with
                    // the failure so the screen can redraw the product; every other code, or a
                    // missing prompt, falls to the run branch and sends the exception alone.
                    resource.exception.prompt?.code.takeIf { it == PRODUCT_CLOSED_FOR_SALE_ERROR_CODE }
                        ?.let {
                            waterProductDetailUIModel.apply {
                                canBeAddedToBasket = false
                                isProductClosedForSale = true
                            }
                            mutableBasketEvent.value = ProductDetailBasketEvent.Failure(
                                exception = resource.exception,
                                product = waterProductDetailUIModel
                            )
                        } ?: run {
                        mutableBasketEvent.value = ProductDetailBasketEvent.Failure(
                            exception = resource.exception
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private fun mapProductDetailEvent(
        productDetailResource: Resource<WaterProductDetailUIModel>?,
        basketData: WaterBasketEvent
    ): ProductDetailEvent = when (productDetailResource) {
        null -> ProductDetailEvent.Loading
        is Resource.Failure -> ProductDetailEvent.Failure(productDetailResource.exception)
        is Resource.Success -> {
            // Only the first successful model is kept; later Success values leave the stored
            // instance unchanged, so field updates stay on one object.
            initProductDetailUIModel(productDetailResource.value as WaterProductDetailUIModel)
            updateBasketInfo(basketData)
            if (isFirstBasketEvent) {
                isFirstBasketEvent = false
                // The cart total at the first successful mapping becomes the analytics value; a
                // missing total is passed on as null.
                trackProductEvents(basketData.cartTotalPrice?.value)
            }
            ProductDetailEvent.Success(waterProductDetailUIModel)
        }
    }

    // configurationRepository is not declared here, so it comes from BaseWaterViewModel; with no
    // selected service or icon URL this returns an empty string.
    fun basketIconUrl() = configurationRepository.getSelectedService()?.basketIconURL.orEmpty()

    fun handleBasketError(errorCode: Int?) {
        // Example: code 81004 calls addToBasket(forceAdd = true); 81003, any other code or null
        // does nothing.
        if (errorCode == FORCE_ADD_ERROR_CODE) addToBasket(forceAdd = true)
    }

    fun updateBasketInfo(basketData: WaterBasketEvent) {
        // The basket map is keyed by product id; a product that is not in the basket gives null
        // and the fallbacks below.
        val basketItem = basketData.basketItems[productId]
        val isLoading = basketData.loadingProductIds.contains(productId)
        waterProductDetailUIModel.apply {
            // Product info
            basketItem?.count?.let { count -> orderCount = count } ?: run { orderCount = 0 }
            // Outside the basket, the prices fall back to the texts first loaded with the product.
            struckPriceText = if (basketItem != null) basketItem.crossedOutPriceText else originalStruckPriceText
            priceText = if (basketItem != null) basketItem.priceText else originalPriceText
            itemsTotalPriceText = basketItem?.itemsTotalPriceText
            // Basket info
            basketAmount = basketData.cartTotalPrice?.value.orZero().let { basketTotal ->
                when (basketTotal > 0.0) {
                    true -> basketData.cartTotalPrice?.valueText.orEmpty()
                    else -> ""
                }
            }
            // Buttons stay disabled while this product id is in the basket's loading set, which
            // keeps requests from piling up for it.
            productButtonsDisabled = isLoading
        }
    }

    fun removeFromBasket() {
        coroutineScope.launch {
            val param = WaterRemoveProductUseCase.Param(
                productId = productId,
                source = source
            )
            when (val resource = waterRemoveProductUseCase.execute(param)){
                is Resource.Failure -> {
                    mutableBasketEvent.value = ProductDetailBasketEvent.Failure(
                        exception = resource.exception
                    )
                }
                else -> Unit
            }
        }
    }

    fun saveSearchKeyword(searchKeyWord: String) {
        // A missing stored list starts a new empty one.
        val keywordHistoryList =
            (keyValueDataStore.getList(SEARCH_HISTORY_KEY, String::class.java.name)
                ?: java.util.ArrayList<String>())
        keywordHistoryList.run {
            // An existing keyword is removed first so it moves to the end instead of appearing
            // twice.
            remove(searchKeyWord)
            // Example: with 10 stored keywords and a new one, the oldest is dropped to leave 9,
            // and the add brings the list back to 10, newest last.
            while (size >= SEARCH_LIMIT) {
                removeAt(0)
            }
            add(searchKeyWord)
        }
        keyValueDataStore.putList(
            SEARCH_HISTORY_KEY,
            keywordHistoryList
        )
    }

    fun trackProductEvents(totalPrice: Double?) {
        // Does nothing before a product has loaded, because every field comes from the stored
        // model.
        if (::waterProductDetailUIModel.isInitialized) {
            WaterProductEventModel(
                domainType = waterProductDetailUIModel.domainType,
                id = waterProductDetailUIModel.productId.orEmpty(),
                brandId = waterProductDetailUIModel.brandId,
                brandName = waterProductDetailUIModel.brandName,
                categoryId =  waterProductDetailUIModel.categoryId,
                price = waterProductDetailUIModel.price,
                quantity = waterProductDetailUIModel.orderCount,
                vendorId = vendorId,
                name = waterProductDetailUIModel.productName
            ).let { model ->
                val productFirebaseModelTest = WaterFirebaseModel(
                    domainType = waterProductDetailUIModel.domainType,
                    value = totalPrice,
                    items = listOf(
                        CheckoutProductModel(
                            id = waterProductDetailUIModel.productId,
                            name = waterProductDetailUIModel.productName,
                            category = waterProductDetailUIModel.categoryId,
                            service = waterProductDetailUIModel.domainType.value(),
                            price = waterProductDetailUIModel.price,
                            quantity = waterProductDetailUIModel.orderCount,
                            brandName = waterProductDetailUIModel.brandName
                        )
                    )
                )
                // The same product model feeds the click and view events, and the checkout-style
                // model holding the cart total feeds the list view event.
                productEventHelper.trackProductClick(model)
                productEventHelper.trackProductView(model)
                productEventHelper.trackProductListView(productFirebaseModelTest)
            }
        }
    }

    fun hasMissingIds() = productId.isEmpty() || vendorId.isEmpty()

    fun initProductDetailUIModel(detailUIModel: WaterProductDetailUIModel) {
        // The first call wins, which keeps basket field updates on the instance already shown.
        if (!::waterProductDetailUIModel.isInitialized) {
            waterProductDetailUIModel = detailUIModel
        }
    }
}
