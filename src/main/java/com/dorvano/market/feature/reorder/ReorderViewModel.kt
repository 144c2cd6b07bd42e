/*
 * Drives a reorder screen that takes a previous order's products, checks their availability, lets
 * the user change quantities and then adds the available ones to the basket in one bulk call.
 * setReorderData has to run first, because it fills the shared product list, order id, country
 * code and source that every later call reads. Each availability check and each quantity change
 * sends the whole product list to the availability use case, and applyReorder merges the reply
 * back into that list and publishes item and basket states on uiState. One-off navigation signals
 * go out on uiEvents. A prompt error from the bulk add can trim quantities or drop products, and
 * then the add is retried.
 */
package com.dorvano.market.feature.reorder

import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.event.AddProductToBasketEvent
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.core.domain.model.business.ReorderBO
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.ReorderEvent
import com.dorvano.market.domain.usecase.BasketUpdateEventParam
import com.dorvano.market.domain.usecase.basket.AddBulkProductsToBasketUseCase
import com.dorvano.market.domain.usecase.basket.SendBulkBasketUpdateEventUseCase
import com.dorvano.market.domain.usecase.common.GetAddressUseCase
import com.dorvano.market.domain.usecase.common.GetConfirmedAgedUseCase
import com.dorvano.market.domain.usecase.common.UpdateConfirmedAgeUseCase
import com.dorvano.market.domain.usecase.reorder.GetReorderProductAvailabilityUseCase
import com.dorvano.market.domain.usecase.reorder.SendReorderBottomsheetViewedEventUseCase
import com.dorvano.market.domain.usecase.reorder.SendReorderProductUpdateEventUseCase
import com.dorvano.market.feature.reorder.adapter.ReorderItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model whose product objects are edited in place by every method, so the list
 * and the items published in UI states share the same instances.
 */
@HiltViewModel
class ReorderViewModel @Inject internal constructor(
    private val productAvailabilityUseCase: GetReorderProductAvailabilityUseCase,
    private val sendReorderBottomsheetViewedEventUseCase: SendReorderBottomsheetViewedEventUseCase,
    private val sendReorderProductUpdateEventUseCase: SendReorderProductUpdateEventUseCase,
    private val addBulkProductsToBasketUseCase: AddBulkProductsToBasketUseCase,
    private val sendBulkBasketUpdateEventUseCase: SendBulkBasketUpdateEventUseCase,
    private val getConfirmedAgedUseCase: GetConfirmedAgedUseCase,
    private val updateConfirmedAgeUseCase: UpdateConfirmedAgeUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Stays empty until setReorderData runs, so an availability check made before then sends no
     * products; showPromptError may replace it with a filtered copy.
     */
    private var products: List<MarketProductBO> = mutableListOf()

    private var orderId: String? = null
    private var countryCode: String? = null
    private var source: String? = null
    /**
     * Set only from availability replies and null until the first success; it is passed into the
     * analytics parameters.
     */
    private var totalAmount: Double? = null

    /**
     * StateFlow keeps only the latest value, so each new assignment replaces the previous screen
     * state.
     */
    private val uiState = MutableStateFlow<UiStateModel>(UiStateModel.Default)
    val uiStateFlow: StateFlow<UiStateModel> = uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an emit while nothing collects is dropped, and an emit while a
     * collector is present suspends until that collector takes it.
     */
    private val uiEvents = MutableSharedFlow<UiEventModel>()
    val uiEventFlow: SharedFlow<UiEventModel> = uiEvents.asSharedFlow()

    fun setReorderData(
        source: String?,
        orderId: String?,
        countryCode: String?,
        products: List<MarketProductBO>
    ) {
        // Seeds the requested quantity from the previous order count so the first availability
        // check asks for the old quantities; this mutates the caller's product objects.
        products.forEach { it.requestedQuantity = it.orderCount }
        this.products = products
        this.orderId = orderId
        this.countryCode = countryCode
        this.source = source
        uiState.value = UiStateModel.ReorderItems(createReorderItems(products))
    }

    /**
     * Changes only requestedQuantity, computed from the passed product's orderCount; orderCount
     * itself is updated later from the availability reply. For example, a weighable product at 0
     * gets initialWeight, at 500 with increment 250 it asks for 750, and a unit product at 3 asks
     * for 4.
     */
    fun increaseProductCount(product: MarketProductBO, position: Int) {
        product.let { marketProductBO ->
            products.firstOrNull { marketProductBO.id == it.id }?.let { foundProduct ->
                foundProduct.requestedQuantity = if (isWeighable(marketProductBO)) {
                    // isWeighable already requires weightInfo to be non-null, and the !! here
                    // relies on that.
                    if (marketProductBO.orderCount == 0) marketProductBO.weightInfo!!.initialWeight
                    else marketProductBO.orderCount + marketProductBO.weightInfo!!.amountOfWeightIncrement
                } else {
                    marketProductBO.orderCount + 1
                }
            }
            // Runs even when no stored product matched the id, so a request is sent for the
            // unchanged list.
            changeProductCount(marketProductBO, position, true)
        }
    }

    /**
     * A weighable count that falls below minimumWeight becomes 0, for example 300 minus 250 gives
     * 50, and with a minimum of 100 it becomes 0; unit counts stop at 0.
     */
    fun decreaseProductCount(product: MarketProductBO, position: Int) {
        products.firstOrNull { product.id == it.id }?.let { foundProduct ->
            foundProduct.requestedQuantity = if (isWeighable(product)) {
                val count =
                    product.orderCount - product.weightInfo!!.amountOfWeightIncrement
                if (count < product.weightInfo!!.minimumWeight)
                    0 else count
            } else {
                (product.orderCount - 1).takeIf { it >= 0 } ?: 0
            }
        }

        changeProductCount(product, position, false)
    }

    /**
     * Disables the product's buttons by toggling, and exactly one later flip re-enables them:
     * updateProductState does it on success, and the two error branches do it directly.
     */
    private fun changeProductCount(product: MarketProductBO, position: Int, increment: Boolean) {
        toggleProductButtons(product.id)
        viewModelScope.launch {
            // Sends the whole list, not just the changed product, so the reply can update every
            // row and the total.
            val params = GetReorderProductAvailabilityUseCase.Param(countryCode, products)
            productAvailabilityUseCase.execute(params).collect { event ->
                when (event) {
                    is ReorderEvent.Success -> {
                        // Passing the product lets updateProductState flip that product's buttons
                        // back on.
                        applyReorder(event.reorder, product)
                        sendReorderProductUpdateEventUseCase.execute(
                            SendReorderProductUpdateEventUseCase.Param(
                                product,
                                orderId,
                                totalAmount,
                                position,
                                increment
                            )
                        )
                    }

                    is ReorderEvent.PromptError -> {
                        toggleProductButtons(product.id)
                        showPrompt(event.promptModel)
                    }

                    is ReorderEvent.Error -> {
                        toggleProductButtons(product.id)
                        event.errorCode?.let { showError(it) }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Shows loading, then either asks for an address or checks availability for the whole list.
     */
    fun checkProductAvailability() {
        onLoadingStarted()
        viewModelScope.launch {
            val address = getAddressUseCase.getAddress()
            if (address == null) {
                // No address selected: button code 0 routes to address selection
                prompt(-270) { code, _ ->
                    if (code == 0) {
                        viewModelScope.launch { uiEvents.emit(UiEventModel.RouteToAddress) }
                    } else {
                        onLoadingEnded()
                        viewModelScope.launch { uiEvents.emit(UiEventModel.EmptyReorderData) }
                    }
                }
                return@launch
            }

            val params = GetReorderProductAvailabilityUseCase.Param(countryCode, products)
            productAvailabilityUseCase.execute(params).collect { event ->
                onLoadingEnded()
                when (event) {
                    is ReorderEvent.Success -> {
                        applyReorder(event.reorder)
                        // The viewed event is sent with basketUpdated set to false, after the
                        // totals from the reply are stored.
                        sendReorderBottomsheetViewedEventUseCase.execute(
                            BasketUpdateEventParam(products, orderId, source, totalAmount, false)
                        )
                    }

                    is ReorderEvent.PromptError -> {
                        showPrompt(event.promptModel)
                        // Tells the UI that no reorder data can be shown, after the prompt has
                        // been queued.
                        uiEvents.emit(UiEventModel.EmptyReorderData)
                    }

                    is ReorderEvent.Error -> {
                        event.errorCode?.let { showError(it) }
                        uiEvents.emit(UiEventModel.EmptyReorderData)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Sends only products whose status is not 2 and whose count is at least 1; a status 4 product
     * goes in with its count already cut to the available quantity.
     */
    fun addProductsToBasket() {
        onLoadingStarted()
        viewModelScope.launch {
            // Status 2 marks products that are not available
            val availableProducts =
                products.filter { it.status != 2 && it.orderCount >= 1 }
            addBulkProductsToBasketUseCase.execute(availableProducts).collect { event ->
                onLoadingEnded()
                when (event) {
                    is AddProductToBasketEvent.Success -> {
                        showPrompt(event.promptModel)
                        sendBasketUpdateEvent(true)
                        // A success without an order is treated like empty data; with an order,
                        // the order is synced and the current order change is reported before the
                        // screen moves on.
                        if (event.order == null) {
                            uiEvents.emit(UiEventModel.EmptyReorderData)
                        } else {
                            orderWorker.syncOrderWithBasket(event.order, false)
                            currentOrderChanged()
                            // Sent as state rather than as an event, so it stays the current state
                            // until another value is assigned.
                            uiState.value = UiStateModel.RouteToNextScreen
                        }
                    }

                    is AddProductToBasketEvent.NoProductAdded -> {
                        sendBasketUpdateEvent(false)
                        showPrompt(event.promptModel)
                    }

                    is AddProductToBasketEvent.PromptError -> {
                        sendBasketUpdateEvent(false)
                        showPromptError(event.promptModel)
                    }

                    is AddProductToBasketEvent.Error -> {
                        event.errorCode?.let { showError(it) }
                        sendBasketUpdateEvent(false)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the basket collector does not wait for analytics; it reads the
     * product list at the time it runs.
     */
    private fun sendBasketUpdateEvent(basketUpdated: Boolean) {
        viewModelScope.launch {
            val params =
                BasketUpdateEventParam(products, orderId, source, totalAmount, basketUpdated)
            sendBulkBasketUpdateEventUseCase.execute(params)
        }
    }

    /**
     * The product is null for the first availability check, so no buttons are toggled then.
     * totalAmount is overwritten even when reorder is null. Items are published first and basket
     * info last, so BasketAmountInfo is the state left held.
     */
    private fun applyReorder(reorder: ReorderBO?, product: MarketProductBO? = null) {
        totalAmount = reorder?.totalAmount
        reorder?.products?.forEach { updateProductState(it, product) }
        uiState.value = UiStateModel.ReorderItems(createReorderItems(products))
        uiState.value =
            UiStateModel.BasketAmountInfo(
                createBasketInfo(
                    countBasketItems(),
                    totalAmount,
                    reorder?.totalAmountText.orEmpty()
                )
            )
    }

    /**
     * Both conditions are needed, because callers dereference weightInfo with !! after this check.
     */
    fun isWeighable(product: MarketProductBO) =
        product.type == MarketProductType.WEIGHABLE.type && product.weightInfo != null

    /**
     * Matches each reply product to the stored one by id. Requested 5 with 0 available gives
     * status 2 and leaves the count unchanged. Requested 5 with 3 available gives status 4 and a
     * count of 3. Requested 2 with 5 available, or any request of 0, gives status 1 and the
     * requested count.
     */
    private fun updateProductState(product: MarketProductBO, updatedProduct: MarketProductBO?) {
        products.firstOrNull { it.id == product.id }?.let {
            // Status 2: not available, 4: only partly available, 1: available
            when {
                product.requestedQuantity >= 1 && product.availableQuantity < 1 -> it.status = 2

                product.requestedQuantity >= 1 && product.availableQuantity >= 1 && product.availableQuantity < product.requestedQuantity -> {
                    it.status = 4
                    it.orderCount = product.availableQuantity
                }

                else -> {
                    it.status = 1
                    it.orderCount = product.requestedQuantity
                }
            }

            // Only the product that triggered the request is flipped, matching the single toggle
            // done in changeProductCount.
            if (it.id == updatedProduct?.id) {
                it.productButtonsDisabled = !it.productButtonsDisabled
            }
            // The price and display fields are copied whatever the status turned out to be.
            it.countText = product.countText
            it.totalPriceText = product.totalPriceText
            it.totalStruckPriceText = product.totalStruckPriceText
            it.inBasketQuantity = product.inBasketQuantity
            it.price = product.price
            it.priceText = product.priceText
            it.struckPriceText = product.struckPriceText
            it.badgeInfo = product.badgeInfo
        }
    }

    /**
     * Toggles instead of setting a value, so callers must pair the calls; the full item list is
     * republished either way.
     */
    private fun toggleProductButtons(productId: String) {
        products.firstOrNull { it.id == productId }?.let {
            it.productButtonsDisabled = !it.productButtonsDisabled
        }
        uiState.value = UiStateModel.ReorderItems(createReorderItems(products))
    }

    /**
     * Only button code 0 acts. Entries with code 32585 update the stored age, other entries cap
     * the count to availableQuantity or drop the product when none is available, and then the bulk
     * add runs again with its own loading cycle.
     */
    private fun showPromptError(promptModel: PromptModel?) {
        prompt(promptModel) { buttonCode, _ ->
            if (buttonCode == 0) {
                promptModel?.dialog?.customList?.forEach {
                    // Code 32585 carries an age restriction instead of a product
                    if (it.code == 32585) {
                        updateAgeRestriction(it.ageRestriction)
                    } else {
                        if (it.availableQuantity > 0) {
                            products.firstOrNull { product -> product.id == it.productId }?.orderCount =
                                it.availableQuantity
                        } else {
                            // Assigns a new filtered list instead of removing from the old one, so
                            // items already published keep their earlier list until the next state
                            // is built.
                            products =
                                products.filterNot { product -> product.id == it.productId }
                        }
                    }
                }
                addProductsToBasket()
            }
        }
    }

    /**
     * If reading the confirmed age fails, it stays -1, so any restriction of 0 or more is written.
     * The stored age only rises: 16 with a restriction of 18 becomes 18, while 18 with a
     * restriction of 16 is left as it is.
     */
    private fun updateAgeRestriction(ageRestriction: Int) {
        viewModelScope.launch {
            var confirmedAge = -1
            when (val result =
                getConfirmedAgedUseCase.execute(GetConfirmedAgedUseCase.Param(-1))) {
                is Resource.Success -> confirmedAge = result.data
                else -> Unit
            }
            if (confirmedAge < ageRestriction) {
                updateConfirmedAgeUseCase.updateConfirmedAge(ageRestriction)
            }
        }
    }

    /**
     * Unavailable products are skipped, a weighable product counts as one item whatever its
     * weight, and unit products count their units. For example, 2 units plus 750 g of a weighable
     * product gives 3.
     */
    private fun countBasketItems(): Int =
        products.filter { it.status != 2 }
            .sumOf { if (isWeighable(it)) (if (it.orderCount > 0) 1 else 0) else it.orderCount }

    /**
     * A positive count fills the count into the reorder text, and a count of 0 falls back to the
     * plain add-to-basket text. The button is enabled only when the amount is above 0, so a null
     * amount disables it.
     */
    private fun createBasketInfo(
        numberOfProducts: Int,
        amount: Double?,
        amountText: String
    ): BasketInfo {
        val promptText =
            if (numberOfProducts > 0)
                String.format(
                    resourceHelper.getStringByName("reorder_add_to_basket"),
                    numberOfProducts
                )
            else resourceHelper.getStringByName("productpopup_addToBasketButtonText")

        return BasketInfo(promptText, amountText, (amount ?: 0.0) > 0.0)
    }

    /**
     * The header count is the list size, unavailable products included, so it can differ from the
     * basket count; product rows follow in list order.
     */
    private fun createReorderItems(products: List<MarketProductBO>): List<ReorderItem> {
        val items = mutableListOf<ReorderItem>()
        val header = String.format(
            resourceHelper.getStringByName("reorder_products"),
            products.size
        )
        items += ReorderItem.Header(header)
        products.forEach {
            items += ReorderItem.Product(it)
        }
        return items
    }

    fun getDependencies() = marketDependencyProvider

    /**
     * Screen states for the reorder UI; the data classes hide their payload behind read accessors.
     */
    sealed class UiStateModel {
        data object Default : UiStateModel()

        data class BasketAmountInfo(private val basketInfo: BasketInfo) : UiStateModel() {
            fun readBasketInfo() = basketInfo
        }

        data class ReorderItems(private val reorderItems: List<ReorderItem>) : UiStateModel() {
            fun readReorderItems() = reorderItems
        }

        data object RouteToNextScreen : UiStateModel()
    }

    /**
     * One-off signals sent through the shared flow.
     */
    sealed class UiEventModel {
        data object RouteToAddress : UiEventModel()
        data object EmptyReorderData : UiEventModel()
    }

    /**
     * Values for the basket button and total, built by createBasketInfo.
     */
    data class BasketInfo(
        internal val basketButtonText: String,
        internal val totalAmountText: String,
        internal val activeBasketButton: Boolean
    ) {
        fun getButtonText() = basketButtonText
        fun getAmountText() = totalAmountText
        fun isBasketButtonEnabled() = activeBasketButton
    }

    companion object
}
