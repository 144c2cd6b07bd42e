/*
 * Runs the product list screen for one water vendor and brand. The list is loaded once from the
 * product list use case and combined with the stream of basket updates. The first successful load
 * emits a full `Success` event; every later emission re-applies basket data to the same cached
 * `products` list and emits a `BasketUpdateEvent`. Basket add and remove run on the injected scope
 * and only report failures through `basketState`, while scheduled delivery options are loaded on
 * demand into `scheduledOptionsState`. The remaining methods send analytics events and keep small
 * counters and search history in the key-value store.
 */
package com.dorvano.water.temp.features.waterlist.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.commonlibrary.extensions.putIfNotNull
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.waterperformance.merchantDetailTtiTraceName
import com.dorvano.water.core.common.waterperformance.startCurrentTtiTrace
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.temp.analytics.enums.VendorStatus
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.CartTotalPriceUIModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.productlist.WaterProductListUIModel
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterProductListUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterScheduleOptionsUseCase
import com.dorvano.water.temp.features.waterlist.abtest.DepositCarboyBadgeScenario
import com.dorvano.water.temp.features.waterlist.events.WaterProductListBasketEvent
import com.dorvano.water.temp.features.waterlist.events.WaterProductListEvent
import com.dorvano.water.temp.features.waterlist.events.WaterProductListScheduledOptionsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WaterProductListViewModel @Inject constructor(
    private val environmentRepository: EnvironmentRepository,
    private val depositCarboyBadgeScenario: DepositCarboyBadgeScenario,
    private val waterAddProductUseCase: WaterAddProductUseCase,
    private val waterRemoveProductUseCase: WaterRemoveProductUseCase,
    basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val waterProductListUseCase: WaterProductListUseCase,
    private val scheduledOrderUseCase: WaterScheduleOptionsUseCase,
    private val productEventHelper: WaterProductEventHelper,
    private val coroutineScope: CoroutineScope,
) : BaseWaterViewModel() {

    /**
     * Read by the list load, basket, scheduling and analytics calls. Being `lateinit`, any read
     * before assignment throws `UninitializedPropertyAccessException`.
     */
    lateinit var vendorId: String
    lateinit var brandId: String

    /**
     * Starts as `Empty` and is only ever set to `Failure`, by a failed add or remove call.
     */
    private val basketMutableState = MutableStateFlow<WaterProductListBasketEvent>(
        WaterProductListBasketEvent.Empty
    )
    /**
     * Exposes the same flow instance, typed as read-only, so collectors see every failure written
     * above.
     */
    var basketState: StateFlow<WaterProductListBasketEvent> = basketMutableState

    private val sourceName = HumanizedNames.NAME_WATER_BRAND_PAGE.value

    /**
     * Cache of the listed products. While it is empty the next successful resource takes the
     * first-load branch, and later basket updates mutate these same objects in place.
     */
    private var products: ArrayList<WaterProductBO> = arrayListOf()

    /**
     * Filled on the first successful load and then copied into analytics events. It stays empty
     * until that load arrives.
     */
    private var brandName: String = ""

    private var deliverTypes: List<Int> = emptyList()

    /**
     * Emits the single use-case result. `stateIn` with a null initial value lets
     * `productListState` tell "not loaded yet" apart from a finished load, and `Eagerly` starts
     * the load as soon as the ViewModel is built.
     */
    private val productListFlow = flow {
        emit(waterProductListUseCase.execute(WaterProductListUseCase.Param(vendorId, brandId)))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * `combine` re-runs this block whenever either the load result or the basket update stream
     * emits, always pairing the latest value of each.
     */
    val productListState: StateFlow<WaterProductListEvent> = combine(
        productListFlow,
        basketUpdateEventUseCase.execute(Unit)
    ) { resource, basketData ->
        when {
            resource == null -> WaterProductListEvent.Loading
            resource is Resource.Failure -> WaterProductListEvent.Failure(resource.exception)
            // Only the first success builds the full screen state. If the server returns an empty
            // product list, `products` stays empty, so each basket update repeats this branch and
            // re-sends the brand screen event.
            resource is Resource.Success && products.isEmpty() -> {
                val uiModel = resource.value
                brandName = uiModel.brandName
                deliverTypes = uiModel.vendorInfo?.deliverTypes ?: emptyList()
                sendBrandDetailScreen(uiModel)
                // Keeps the very list from the UI model, after basket data has been written into
                // its items.
                products = updateProducts(uiModel.productList, basketData)
                WaterProductListEvent.Success(
                    productList = products,
                    sectionList = uiModel.sectionList,
                    vendorInfo = uiModel.vendorInfo,
                    chipList = uiModel.chipList,
                    cartTotalPrice = getCartTotalText(basketData.cartTotalPrice),
                    additionalInfoList = uiModel.additionalInfoList
                )
            }
            else -> WaterProductListEvent.BasketUpdateEvent(
                productList = updateAllProducts(basketData),
                basketAmount = getCartTotalText(basketData.cartTotalPrice)
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, WaterProductListEvent.Loading)

    private val scheduledOptionsMutable = MutableStateFlow<WaterProductListScheduledOptionsEvent>(
        WaterProductListScheduledOptionsEvent.Idle
    )
    /**
     * Read-only view that the screen observes for the loading, failure and success states of the
     * schedule request.
     */
    val scheduledOptionsState = scheduledOptionsMutable.asStateFlow()

    init {
        // Starts the time-to-interactive trace as soon as the ViewModel is created.
        startCurrentTtiTrace(merchantDetailTtiTraceName)
    }

    fun getBasketIconUrl(): String {
        // Returns an empty string when either the current service or its icon URL is null.
        return configurationRepository.getCurrentServiceBO()?.basketIconURL.orEmpty()
    }

    fun addProductToBasket(product: WaterProductBO, forceAdd: Boolean = false) {
        // Runs on the injected scope rather than `viewModelScope`. On success `basketState` is
        // left unchanged, because new counts arrive through the basket update stream combined
        // above.
        coroutineScope.launch {
            val param = WaterAddProductUseCase.Param(
                product.id,
                vendorId,
                source = sourceName,
                isMultiSale = forceAdd
            )

            val result = waterAddProductUseCase.execute(param)
            if (result is Resource.Failure) {
                basketMutableState.value = WaterProductListBasketEvent.Failure(
                    (result as Resource.Failure<Unit>).exception
                )
            }
        }
    }

    private fun getCartTotalText(cartTotalPrice: CartTotalPriceUIModel?): String {
        // Returns an empty string for a missing total or a zero value. For example, a value of 0
        // gives an empty string, while 12.5 gives that model's `valueText`.
        return if (cartTotalPrice?.value != null && cartTotalPrice.value?.toDouble() != 0.0) cartTotalPrice.valueText else ""
    }

    private fun updateProducts(
        productList: ArrayList<WaterProductBO>,
        basketData: WaterBasketEvent
    ): ArrayList<WaterProductBO> {
        // Marks as animated only the products that are already in the basket at first load. Later
        // updates never change this flag.
        productList.forEach { waterProduct ->
            waterProduct.productCellAnimated = basketData.basketItems.containsKey(waterProduct.id)
            applyBasketData(waterProduct, basketData)
        }
        return productList
    }

    private fun updateAllProducts(
        basketData: WaterBasketEvent
    ): ArrayList<WaterProductBO> {
        // Mutates and returns the same list instance on every basket update instead of building a
        // new list.
        products.forEach { waterProduct ->
            applyBasketData(waterProduct, basketData)
        }
        return products
    }

    private fun applyBasketData(
        waterProduct: WaterProductBO,
        basketData: WaterBasketEvent
    ) {
        // Count and loading state are written for every product. Prices are only written for
        // products present in the basket.
        applyCount(waterProduct, basketData.basketItems)
        applyLoadingState(waterProduct, basketData.loadingProductIds)
        applyBasketPrices(waterProduct, basketData.basketItems)
    }

    fun fetchScheduledOptions() {
        viewModelScope.launch {
            scheduledOptionsMutable.value = WaterProductListScheduledOptionsEvent.ShowLoading
            val param = WaterScheduleOptionsUseCase.Param(
                vendorId = vendorId,
                categoryId = PRODUCT_LIST_CATEGORY_ID
            )
            when (val result = scheduledOrderUseCase.execute(param)) {
                is Resource.Failure -> {
                    scheduledOptionsMutable.value = WaterProductListScheduledOptionsEvent.Failure(
                        result.exception
                    )
                }

                is Resource.Success -> {
                    val scheduledOrder =
                        result.value.scheduleOptionsUIModel.scheduledOrder
                    scheduledOptionsMutable.value = WaterProductListScheduledOptionsEvent.Success(
                        scheduledOrderUIModel = scheduledOrder
                    )
                }
            }
        }
    }

    /**
     * A product that leaves the basket keeps the last basket prices written here, because absent
     * items are skipped rather than reset.
     */
    private fun applyBasketPrices(
        waterProduct: WaterProductBO,
        basketItems: Map<String, WaterBasketItemBO>
    ) {
        basketItems[waterProduct.id]?.let { basketItem ->
            waterProduct.price = basketItem.price
            waterProduct.priceText = basketItem.priceText
            waterProduct.struckPrice = basketItem.crossedOutPrice
            waterProduct.struckPriceText = basketItem.crossedOutPriceText
        }
    }

    private fun applyCount(
        waterProduct: WaterProductBO,
        basketItems: Map<String, WaterBasketItemBO>
    ) {
        val basketItem = basketItems[waterProduct.id]
        // A product missing from the basket map gets a count of 0.
        waterProduct.count = basketItem?.count ?: 0
    }

    private fun applyLoadingState(
        waterProduct: WaterProductBO,
        loadingProductIds: HashSet<String>
    ) {
        // Disables the product's buttons while its id is in the basket's loading set, and
        // re-enables them once it drops out.
        waterProduct.isProductButtonsDisabled = loadingProductIds.contains(waterProduct.id)
    }

    fun handleBasketError(errorCode: Int?, data: Any?) {
        // On error 81004 for a listed product id, add that product again with forceAdd
        if (errorCode == 81004 && data is String) {
            // Does nothing when no product has been loaded with that id, for example before the
            // list arrives.
            val product = products.find { it.id == data }
            product?.let { addProductToBasket(it, true) }
        }
    }

    fun isDepositCarboyBadgeEnabled(): Boolean {
        return depositCarboyBadgeScenario.isDepositBadgeEnabled()
    }

    fun removeProductFromBasket(product: WaterProductBO) {
        // Reports only failures, the same way `addProductToBasket` does.
        coroutineScope.launch {
            val param = WaterRemoveProductUseCase.Param(
                productId = product.id,
                source = sourceName
            )
            val result = waterRemoveProductUseCase.execute(param)
            if (result is Resource.Failure) {
                basketMutableState.value = WaterProductListBasketEvent.Failure(
                    (result as Resource.Failure<Unit>).exception
                )
            }
        }
    }

    fun saveSearchKeyword(searchKeyWord: String) {
        // Returns null when no history has been stored yet, in which case a new list is started.
        var searchHistoryList: ArrayList<String>? =
            keyValueDataStore.getList("water_search_history", String::class.java.name)
        // Keep at most the 10 latest keywords, newest last
        if (searchHistoryList != null) {
            // Removing an existing copy moves a repeated keyword to the end instead of duplicating
            // it.
            searchHistoryList.remove(searchKeyWord)
            // Trims the oldest entries until at most 9 remain, leaving room for the new one. For
            // example, 10 stored keywords become 9, and adding the new keyword brings the list
            // back to 10.
            while (searchHistoryList.size >= 10) {
                searchHistoryList.removeAt(0)
            }
        } else {
            searchHistoryList = ArrayList()
        }
        searchHistoryList.add(searchKeyWord)
        keyValueDataStore.putList("water_search_history", searchHistoryList)
    }

    fun sendProductAddToBasketEvent(product: WaterProductBO) {
        // `brandName` is still empty if this runs before the first successful load.
        productEventHelper.trackProductAddToBasket(
            WaterProductBasketEventModel(
                productId = product.id,
                productName = product.name,
                productPrice = product.price,
                categoryId = product.categoryId,
                brandName = brandName,
                vendorId = vendorId,
                badgeType = product.depositCarboyBadge?.type?.type,
                sourceWidget = sourceName
            )
        )
    }

    private fun sendBrandDetailScreen(uiModel: WaterProductListUIModel) {
        // Badge titles are taken from the brand, and stay null when there is no vendor info, no
        // brand or no badges.
        val badgesList = uiModel.vendorInfo?.brand?.badges?.map { it.title }
        val brand = uiModel.vendorInfo?.brand

        analyticsHelper.sendScreenEvent(
            WaterScreens.BrandDetail,
            HashMap<Any, Any?>().apply {
                this[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
                this[CommonParams.BrandName] = brandName
                this[WaterParams.VendorId] = vendorId
                // `putIfNotNull` leaves a key out entirely when its value is null, so absent
                // vendor data adds no parameter.
                putIfNotNull(CommonParams.DeliveryType, uiModel.vendorInfo?.deliverTypes)
                putIfNotNull(
                    WaterParams.VendorStatus,
                    VendorStatus.fromOpenStatus(brand?.isOpen)
                )
                putIfNotNull(
                    WaterParams.VendorScheduledOrderStatus,
                    brand?.isScheduled
                )
                // The displayed badges are only added when the badge list exists; an empty list is
                // still sent.
                badgesList?.let { this[WaterParams.DisplayedBadges] = it }
            }
        )
    }

    fun sendSlottedBottomSheetScreen(timeSections: List<TimeSectionUIModel>?) {
        // When `timeSections` is null, both the slot list and the slot count are sent as null.
        val timeList = timeSections?.map { it.text }
        analyticsHelper.sendScreenEvent(
            WaterScreens.SlottedBottomSheet,
            pairsToHashMap(
                CommonParams.ServiceType to 8,
                CoreParams.AppVersion to environmentRepository.applicationVersion,
                CoreParams.ClientId to clientRepository.client.id,
                CommonParams.BrandId to brandId,
                CommonParams.BrandName to brandName,
                WaterParams.VendorId to vendorId,
                CommonParams.DeliveryType to deliverTypes,
                MarketParams.AvailableSlots to timeList,
                MarketParams.AvailableSlotCount to timeSections?.size
            )
        )
    }

    fun isScheduledDeliveryWalkthroughFirstShow(): Boolean {
        // Counts screen openings in the key-value store. The first call reads 0 and computes 1, so
        // it returns true and stores 1. The next call computes 2 and returns false, and the
        // counter keeps rising on every later call.
        val userOpenedTime =
            keyValueDataStore.getInt("water_scheduled_delivery_walkthrough_pop_up_seen", 0) + 1
        val isFirst = userOpenedTime <= 1
        keyValueDataStore.putInt("water_scheduled_delivery_walkthrough_pop_up_seen", userOpenedTime)
        return isFirst
    }

    companion object {
        /**
         * Category id passed to the schedule options use case in `fetchScheduledOptions`.
         */
        private const val PRODUCT_LIST_CATEGORY_ID = 804
    }
}
