/*
 * Drives a bottom sheet that moves a market basket from a source address to a destination address.
 * setBottomSheetParams stores the addresses, domain types, warehouse and source tag, then starts
 * loading the item diff at once. updateBottomSheetItems takes a BottomSheetItemsGot state and
 * copies its products and meta into the products and layoutParams flows. moveBasketWithProducts
 * sends the chosen products and turns the response into a completed or failed state. Several
 * failure paths show a failed state, wait 3.5 seconds and then set isDone; move failures also
 * disable the sheet.
 */
package com.dorvano.market.feature.movebasket

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.BottomSheetLayoutParams
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.BasketDiffEvent
import com.dorvano.market.domain.model.MoveBasketEvent
import com.dorvano.market.domain.usecase.basketdiff.GetMoveBasketItemsUseCase
import com.dorvano.market.domain.usecase.movebasket.MoveBasketUseCase
import com.dorvano.market.feature.common.util.AddProductsUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MoveBasketBottomSheetViewModel @Inject constructor(
    private val getMoveBasketItemsUseCase: GetMoveBasketItemsUseCase,
    private val moveBasketUseCase: MoveBasketUseCase,
    private val addProductsUtil: AddProductsUtil,
    marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * These values hold their defaults until setBottomSheetParams runs, and both use-case calls
     * read them, so a call made earlier sends the defaults.
     */
    private var sourceAddressId: String = ""
    private var sourceDomainType: Int = 0
    private var destinationAddressId: String = ""
    private var destinationDomainType: Int = 0
    private var warehouseId: String = ""
    private var bottomSheetSource: String = ""

    /**
     * Begins as BottomSheetLoading; later replaced by the items-got, items-failed, move-completed
     * or move-failed states.
     */
    private val _bottomSheetState =
        MutableStateFlow<MoveBasketViewState>(MoveBasketViewState.BottomSheetLoading)
    val bottomSheetState get() = _bottomSheetState.asStateFlow()

    private val _isItemsLoading = MutableStateFlow(false)
    val isItemsLoading = _isItemsLoading.asStateFlow()

    private val _isMoving = MutableStateFlow(false)
    val isMoving = _isMoving.asStateFlow()

    private val _products = MutableStateFlow<List<MarketProductBO>>(emptyList())
    val products = _products.asStateFlow()

    private val _isDone = MutableStateFlow(false)
    val isDone: StateFlow<Boolean> = _isDone

    /**
     * Starts true and is only ever switched to false, by the two terminal move-failure paths.
     */
    private val _isEnabled = MutableStateFlow(true)
    val isEnabled = _isEnabled.asStateFlow()

    /**
     * Stays null until updateBottomSheetItems receives non-null meta; the FAILED-with-products
     * branch only edits it once it is set.
     */
    private val _layoutParams = MutableStateFlow<BottomSheetLayoutParams?>(null)
    val layoutParams = _layoutParams.asStateFlow()


    /**
     * Returns the launched Job and collects the diff flow. Loading raises isItemsLoading and
     * Success lowers it before emitting the items state tagged with bottomSheetSource.
     */
    fun getMoveBasketItems() = viewModelScope.launch {
        val params = GetMoveBasketItemsUseCase.Params(
            sourceAddressId = sourceAddressId,
            sourceDomainType = sourceDomainType,
            destinationAddressId = destinationAddressId,
            destinationDomainType = destinationDomainType,
            warehouseId = warehouseId,
        )

        getMoveBasketItemsUseCase.getExecutable(params).collect { event ->
            when (event) {
                is BasketDiffEvent.Success -> {
                    _isItemsLoading.emit(false)
                    _bottomSheetState.emit(
                        MoveBasketViewState.BottomSheetItemsGot(
                            basketDiffResponse = event.basketDiffResponse,
                            sourceTag = bottomSheetSource
                        )
                    )
                }

                BasketDiffEvent.Loading -> {
                    _isItemsLoading.emit(true)
                }

                is BasketDiffEvent.Error -> {
                    // The failure state carries a copy of the current products, which stay empty
                    // unless updateBottomSheetItems has already filled them.
                    _bottomSheetState.emit(
                        MoveBasketViewState.BottomSheetItemsFailed(
                            products = ArrayList(_products.value)
                        )
                    )
                    // The pause keeps the failure state on screen for 3.5 seconds before isDone
                    // tells observers the sheet is finished.
                    delay(3500)
                    _isDone.emit(true)
                }
            }

        }
    }

    /**
     * Keeps the order and membership of updatedProductList, and products present only in the
     * current list are dropped. For a matching id, the incoming object itself is mutated to keep
     * the displayed texts and badge. Example: current holds A with priceText "x", and the update
     * holds A and B; the result is A with priceText "x", followed by B unchanged.
     */
    fun mergeProducts(updatedProductList: List<MarketProductBO>): List<MarketProductBO> {
        val currentProductsMap = _products.value.associateBy { it.id }
        val mergedList = updatedProductList.map { newProduct ->
            currentProductsMap[newProduct.id]?.let { existingProduct ->
                newProduct.apply {
                    priceText = existingProduct.priceText
                    struckPriceText = existingProduct.struckPriceText
                    badgeInfo = existingProduct.badgeInfo
                    countText = existingProduct.countText
                }
            } ?: newProduct
        }

        return mergedList
    }

    /**
     * Returns the launched Job. The move request pairs the selected products with the stored
     * warehouse and the destination address.
     */
    fun moveBasketWithProducts(selectedProducts: List<MarketProductBO>) =
        viewModelScope.launch {
            moveBasketUseCase.getExecutable(
                MoveBasketUseCase.Params(
                    products = selectedProducts,
                    warehouseId = warehouseId,
                    newAddressId = destinationAddressId,
                )
            ).collect { event ->
                when (event) {
                    is MoveBasketEvent.Success -> {
                        // Inside apply, messageType, basket, products, message and meta all read
                        // from the response.
                        event.addProductsResponse.apply {
                            val basketProducts = basket?.products
                            val updatedProducts = products
                            // Other message types leave the sheet unchanged
                            when {
                                (messageType != MoveBasketMessageType.FAILED.type)
                                        && !basketProducts.isNullOrEmpty()
                                        && (messageType == MoveBasketMessageType.SUCCESS.type) -> {
                                    // SUCCESS with a non-empty basket maps the basket items, syncs
                                    // them and stores the basket as the current order. Only then
                                    // does it emit the completed state.
                                    val products =
                                        addProductsUtil.mapToMarketProducts(basketProducts)
                                    addProductsUtil.syncProducts(products)
                                    addProductsUtil.setCurrentOrder(basket)

                                    _isMoving.emit(false)
                                    // _products is not updated in this branch, so originalProducts
                                    // is the list the sheet showed before the move.
                                    _bottomSheetState.emit(
                                        MoveBasketViewState.MoveBasketCompleted(
                                            originalProducts = ArrayList(_products.value),
                                            currentProducts = ArrayList(products),
                                            message = message.orEmpty()
                                        )
                                    )
                                }

                                (messageType == MoveBasketMessageType.FAILED.type)
                                        && !updatedProducts.isNullOrEmpty() -> {
                                    // FAILED with returned products: the merge runs and is emitted
                                    // before the snapshot below, so the failed state shows the
                                    // merged list with the old display texts.
                                    _products.emit(mergeProducts(updatedProducts))
                                    // The subtitle is replaced only when layout params already
                                    // exist. A response with null meta clears the subtitle.
                                    _layoutParams.value?.let { params ->
                                        _layoutParams.emit(
                                            params.copy(
                                                subTitle = meta?.subtitle
                                            )
                                        )
                                    }
                                    _isMoving.emit(false)
                                    _bottomSheetState.emit(
                                        MoveBasketViewState.MoveBasketFailed(
                                            products = ArrayList(_products.value),
                                            message = message
                                        )
                                    )
                                }

                                (messageType == MoveBasketMessageType.FAILED.type)
                                        || (messageType == MoveBasketMessageType.SUCCESS.type) -> {
                                    // Reached for SUCCESS with an empty or null basket, or FAILED
                                    // with no products. Both cases count as a terminal failure:
                                    // the sheet is disabled and closes 3.5 seconds later.
                                    _isMoving.emit(false)
                                    _bottomSheetState.emit(
                                        MoveBasketViewState.MoveBasketFailed(
                                            products = ArrayList(_products.value),
                                            message = message
                                        )
                                    )
                                    _isEnabled.emit(false)
                                    delay(3500)
                                    _isDone.emit(true)
                                }
                            }
                        }
                    }

                    MoveBasketEvent.Loading -> {
                        _isMoving.emit(true)
                    }

                    is MoveBasketEvent.Error -> {
                        // A use-case error gives a failed state with no message, then follows the
                        // same disable, wait and finish steps as the terminal response failure.
                        _isMoving.emit(false)
                        _bottomSheetState.emit(
                            MoveBasketViewState.MoveBasketFailed(ArrayList(_products.value), null)
                        )
                        _isEnabled.emit(false)
                        delay(3500)
                        _isDone.emit(true)
                    }
                }
            }
        }

    /**
     * Each call overwrites every stored value and launches a fresh load. An earlier load's Job is
     * not cancelled, so both can keep emitting.
     */
    fun setBottomSheetParams(
        sourceAddressId: String,
        sourceDomainType: Int,
        destinationAddressId: String,
        destinationDomainType: Int,
        warehouseId: String,
        bottomSheetSource: String
    ) {
        this.sourceAddressId = sourceAddressId
        this.sourceDomainType = sourceDomainType
        this.destinationAddressId = destinationAddressId
        this.destinationDomainType = destinationDomainType
        this.warehouseId = warehouseId
        this.bottomSheetSource = bottomSheetSource
        getMoveBasketItems()
    }

    /**
     * Only non-null parts of the response overwrite the flows; a null products list or null meta
     * leaves the previous value in place.
     */
    fun updateBottomSheetItems(viewState: MoveBasketViewState.BottomSheetItemsGot) =
        viewModelScope.launch {
            viewState.basketDiffResponse.products?.let {
                _products.emit(it)
            }
            viewState.basketDiffResponse.meta?.let {
                _layoutParams.emit(it)
            }
        }

}
