/*
 * ViewModel for the promo shop detail screen. It loads the shop's products in pages of 18,
 * accumulating them across pages, and rewrites each product's count, in-basket flag and amount
 * label from the repository's current order. A quantity change first fetches the product detail;
 * it then either opens a bottom sheet or goes to the basket call, which may itself stop at a
 * shop-switch prompt. When the change pauses, the product is parked in onHoldProduct until revert,
 * retry or apply is called. All results reach the UI as ArtisanUIEvent values on read-only
 * StateFlows, and resetAllStates returns every flow to Idle.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductBottomSheetUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase
import com.dorvano.getirartisan.domain.usecase.ShopSwitchConfirmationUseCase
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.domain.worker.ArtisanProductWorker
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.getirartisan.util.CommonArtisanUtils
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopDetailUseCase
import com.dorvano.local.promoshoplist.ui.adapter.QuantityChangeable
import com.dorvano.local.promoshoplist.ui.model.OnHoldProductData
import com.dorvano.local.promoshoplist.ui.model.PromoShopDetailUIModel
import com.zaltario.extensions.isGreaterThan
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency; the same provider instance is passed to the base class and
 * returned by the repositoryProvider override.
 */
@HiltViewModel
class ArtisanPromoShopDetailViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val getPromoShopDetailUseCase: GetPromoShopDetailUseCase,
    private val artisanAddToBasketUseCase: ArtisanAddToBasketUseCase,
    private val showShopSwitchConfirmationUseCase: ShopSwitchConfirmationUseCase,
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val artisanProductDetailUseCase: ArtisanProductDetailUseCase
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    override val repositoryProvider: ArtisanRepositoryProvider get() {
        return artisanRepositoryProvider
    }

    /**
     * Product change paused behind the bottom sheet or the shop-switch prompt; revert, retry and
     * apply all act on whatever was parked here last.
     */
    private var onHoldProduct: OnHoldProductData? = null
    /**
     * Set when the bottom sheet opens and cleared when the basket call ends, on success or error;
     * while set, handleLoadedProducts ignores incoming lists so the held quantity is not
     * overwritten.
     */
    private var isProductChangeInProgress = false
    private val _shopDetailEvent = MutableStateFlow<ArtisanUIEvent<PromoShopDetailUIModel>>(ArtisanUIEvent.Idle)
    val shopDetailEvent = _shopDetailEvent.asStateFlow()

    private val _basketTotalPriceEvent = MutableStateFlow<ArtisanUIEvent<String>>(ArtisanUIEvent.Idle)
    val basketTotalPriceEvent = _basketTotalPriceEvent.asStateFlow()

    private val _shopSwitchPromptEvent = MutableStateFlow<ArtisanUIEvent<GetirPrompt>>(ArtisanUIEvent.Idle)
    val shopSwitchPromptEvent = _shopSwitchPromptEvent.asStateFlow()

    private val _productsEvent = MutableStateFlow<ArtisanUIEvent<List<ArtisanProductUIModel>>>(ArtisanUIEvent.Idle)
    val productsEvent = _productsEvent.asStateFlow()

    private val _bottomSheetEvent = MutableStateFlow<ArtisanUIEvent<ArtisanProductBottomSheetUIModel>>(ArtisanUIEvent.Idle)
    val bottomSheetEvent = _bottomSheetEvent.asStateFlow()

    /**
     * pageIndex times 18 gives the skip for the next request; loadedProducts collects every page
     * fetched since the last reset.
     */
    private var pageIndex = 0
    private var hasMorePages = false
    private val loadedProducts = mutableListOf<ArtisanProductUIModel>()

    /**
     * Scans the current order for an entry whose getRealId() equals the product's uid; the last
     * match wins, and the result is 0 when there is no order or no match.
     */
    private fun getBasketCountOfProduct(product: ArtisanProductUIModel?): Int {
        var count = 0
        val currentOrder: ArtisanOrderBO? = artisanRepositoryProvider.artisanOrderRepository.currentOrder
        currentOrder?.products?.forEach { current ->
            if (current.getRealId() == product?.uid) {
                count = current.count
            }
        }
        return count
    }

    /**
     * Decides how a quantity tap proceeds. When increasing, it opens the bottom sheet if the
     * detail has at least one spec or its amountType is not "count". A null detail also takes this
     * path, because null != "count". A decrease always goes straight to the basket.
     */
    fun checkIfProductHasAmountOptionsOrSpecs(productData: ArtisanProductUIModel, countableProduct: QuantityChangeable, isIncreasing: Boolean) {
        makeApiCall(
            callApi = {
                artisanProductDetailUseCase.execute(
                    ArtisanProductDetailUseCase.Params(
                        shopId = productData.shop?.id.orEmpty(),
                        artisanMasterProductId = productData.masterProductId ?: 0,
                        productId = productData.id,
                        null,
                        null,
                        null
                    )
                )
            },
            handleError = { prompt ->
                countableProduct.onQuantityCleared()
                _bottomSheetEvent.value = ArtisanUIEvent.Failed(prompt)
            },
            handleSuccess = { productDetailUIModel ->
                if (((productDetailUIModel?.isSpecsExist == true && productDetailUIModel.specs?.size?.isGreaterThan(0) == true)
                    || productDetailUIModel?.amountType != "count") && isIncreasing) {
                    // Blocks list refreshes until the bottom sheet's basket call finishes.
                    isProductChangeInProgress = true
                    val bottomSheetUIModel = ArtisanProductBottomSheetUIModel(
                        artisanProductUIModel = productDetailUIModel,
                        shopId = productDetailUIModel?.shop?.id.orEmpty(),
                        searchRowIndex = productDetailUIModel?.rowIndex
                    )
                    _bottomSheetEvent.value = ArtisanUIEvent.Success(bottomSheetUIModel)
                    // Parks the original list item so applyOnHoldProduct or
                    // revertOnHoldProductChange can finish or undo it after the sheet closes.
                    onHoldProduct = OnHoldProductData(
                        shopId = productData.shop?.id.orEmpty(),
                        productData = productData,
                        product = countableProduct,
                        isIncreasing = isIncreasing
                    )
                    // The sheet decides the final quantity, so the list control drops the tapped
                    // change for now.
                    countableProduct.onQuantityCleared()
                } else {
                    // Copies the id from the fetched detail so the basket body is built with that
                    // product id.
                    productData.id = productDetailUIModel?.id
                    changeProductInBasket(
                        shopId = productData.shop?.id.orEmpty(),
                        productData = productData,
                        countableProduct = countableProduct,
                        isIncreasing = isIncreasing,
                    )
                }
            },
            showLoading = false
        )
    }

    /**
     * A page with fewer than 18 products is taken as the last one: pagination resets and the
     * accumulated list is cleared. Example: 18 products set pageIndex to 1, so the next skip is
     * 18; a following page of 7 resets pageIndex to 0.
     */
    private fun updatePaginationState(pageProducts: List<ArtisanProductUIModel>): Boolean {
        return if (pageProducts.size < 18) {
            hasMorePages = false
            pageIndex = 0
            loadedProducts.clear()
            false
        } else {
            hasMorePages = true
            pageIndex++
            true
        }
    }

    /**
     * Returns an empty string when there is no current order or it has no total price.
     */
    fun getBasketTotalPrice(): String {
        val currentOrder = artisanRepositoryProvider.artisanOrderRepository.currentOrder
        return currentOrder?.totalPrice ?: ""
    }

    /**
     * Coordinates are read once, before the coroutine starts. The page requested comes from the
     * shared pageIndex, which advances only through updatePaginationState.
     */
    fun getShopDetailData(promotionId: String?, shopItem: ShopItemUIModel?, isFirstLoad: Boolean = true) {
        val lat = artisanRepositoryProvider.addressRepository.destinationAddress?.lat
        val lon = artisanRepositoryProvider.addressRepository.destinationAddress?.lon
        viewModelScope.launch {
            makeApiCall(
                callApi = {
                    getPromoShopDetailUseCase.execute(
                        params = GetPromoShopDetailUseCase.Params(
                            lat = lat,
                            lon = lon,
                            promotionId = promotionId,
                            shopId = shopItem?.shopId,
                            skip = pageIndex * 18,
                            productsPaginationLimit = 18,
                            shop = shopItem,
                        )
                    )

                },
                handleError = { errorMessage ->
                    _shopDetailEvent.value = ArtisanUIEvent.Failed(errorMessage)
                },
                handleSuccess = { detailUIModel ->
                    val productsListValue = detailUIModel?.productList ?: emptyList()
                    appendProducts(productsListValue)
                    if (hasMorePages.not()) {
                        // hasMorePages is still the value from before this response. On the first
                        // page it is false, so the response is emitted unchanged; later pages emit
                        // the accumulated list instead.
                        _shopDetailEvent.value = ArtisanUIEvent.Success(detailUIModel)
                    } else {
                        // A snapshot, since the accumulated list is cleared once the last page arrives
                        val updatedDetail = detailUIModel?.copy(
                            productList = ArrayList(loadedProducts),
                            isUpdating = true
                        )
                        // isUpdating marks a page after the first, with productList holding every
                        // page so far, e.g. 36 products after the second full page.
                        _shopDetailEvent.value = ArtisanUIEvent.Success(updatedDetail)
                    }
                    updatePaginationState(detailUIModel?.productList ?: emptyList())
                },
                showLoading = isFirstLoad,
            )
        }
    }

    /**
     * Only clears the held control's quantity; onHoldProduct itself is kept.
     */
    fun revertOnHoldProductChange() {
        onHoldProduct?.product?.onQuantityCleared()
    }

    /**
     * Used after the user confirms the shop switch. isRetry skips the prompt and sends
     * addProductFromAnotherShop as true.
     */
    fun retryOnHoldProduct() {
        onHoldProduct?.let {
            changeProductInBasket(
                shopId = it.shopId.orEmpty(),
                productData = it.productData,
                countableProduct = it.product,
                isIncreasing = it.isIncreasing,
                isRetry = true
            )
        }
    }

    /**
     * Takes the product configured in the bottom sheet but keeps the held control and direction.
     * Because isRetry is false, the shop-switch check runs again.
     */
    fun applyOnHoldProduct(product: ArtisanProductUIModel?) {
        onHoldProduct?.let {
            changeProductInBasket(
                shopId = it.shopId.orEmpty(),
                productData = product,
                countableProduct = it.product,
                isIncreasing = it.isIncreasing
            )
        }
    }

    /**
     * Does nothing once a short page has reset hasMorePages to false.
     */
    fun loadNextShopPage(promotionId: String?, shop: ShopItemUIModel?) {
        if (hasMorePages) {
            getShopDetailData(promotionId, shop, isFirstLoad = false)
        }
    }

    /**
     * Mutates each product in place from the current order, then emits the same list instance.
     * Empty lists are not emitted.
     */
    fun handleLoadedProducts(currentProducts: List<ArtisanProductUIModel>) {
        if (currentProducts.isNotEmpty().and(isProductChangeInProgress.not())) {
            currentProducts.onEach { product ->
                updateProductBasketState(product)
            }
            _productsEvent.value = ArtisanUIEvent.Success(currentProducts)

        }
    }

    fun resetAllStates() {
        _shopSwitchPromptEvent.value = ArtisanUIEvent.Idle
        _productsEvent.value = ArtisanUIEvent.Idle
        _bottomSheetEvent.value = ArtisanUIEvent.Idle
        _shopDetailEvent.value = ArtisanUIEvent.Idle
        _basketTotalPriceEvent.value = ArtisanUIEvent.Idle
    }

    /**
     * Returns false when there is no current order. A null shopId matches an order whose shop id
     * is also null.
     */
    fun isCurrentShop(shopId: String?): Boolean {
        val currentOrder = artisanRepositoryProvider.artisanOrderRepository.currentOrder ?: return false
        return shopId == currentOrder.shop?.id
    }

    private fun appendProducts(pageProducts: List<ArtisanProductUIModel>) {
        loadedProducts.addAll(pageProducts)
    }

    /**
     * Matches order entries on either the product's uid or its id. The count comes from the last
     * match, while the amount total sums count times selected amount over all matches; 2 × 250
     * gives 500. The total is then formatted with the litre, millilitre, kilogram or gram label
     * for the product's amountType.
     */
    private fun updateProductBasketState(product: ArtisanProductUIModel?) {
        var basketCount = 0
        var basketTotalValue = 0
        val currentOrder = artisanRepositoryProvider.artisanOrderRepository.currentOrder
        currentOrder?.products?.forEach { orderProduct ->
            if (orderProduct.product == product?.uid ||
                orderProduct.product == product?.id
            ) {
                basketCount = orderProduct.count
                val totalPriceValue = orderProduct.selectedAmount?.amount?.toInt() ?: 0
                val score = (orderProduct.count * totalPriceValue)
                basketTotalValue += score
            }
        }
        val basketTotalAmount = CommonArtisanUtils.buildAmountLabel(
            artisanRepositoryProvider.resourceHelper.getStringByName(
                "amountLt"
            ),
            artisanRepositoryProvider.resourceHelper.getStringByName(
                "amountMl"
            ),
            artisanRepositoryProvider.resourceHelper.getStringByName(
                "amountKg"
            ),
            artisanRepositoryProvider.resourceHelper.getStringByName(
                "amountGr"
            ),
            basketTotalValue,
            product?.amountType
        )
        product?.count = basketCount
        product?.isInBasket = basketCount > 0
        product?.selectedTotalAmountText = basketTotalAmount
    }

    /**
     * Sends one add, remove or update to the basket for a product, unless a shop switch must be
     * confirmed first.
     */
    private fun changeProductInBasket(
        shopId: String,
        productData: ArtisanProductUIModel?,
        countableProduct: QuantityChangeable,
        isIncreasing: Boolean,
        isRetry: Boolean = false
    ) {
        // On a first attempt, createPrompt returns a prompt when the product's shop needs
        // confirming against the current order.
        if (isRetry.not()) {
            val shopIdParam = ShopSwitchConfirmationUseCase.ShopSwitchConfirmationParams(
                shopId = shopId,
                currentOrder = artisanRepositoryProvider.artisanOrderRepository.currentOrder
            )
            val prompt = showShopSwitchConfirmationUseCase.createPrompt(shopIdParam)
            // With a prompt pending, the change is parked and no request is sent;
            // retryOnHoldProduct resumes it after confirmation.
            if (prompt != null) {
                onHoldProduct = OnHoldProductData(
                    shopId = shopId,
                    productData = productData,
                    product = countableProduct,
                    isIncreasing = isIncreasing,
                )
                _shopSwitchPromptEvent.value = ArtisanUIEvent.Success(prompt)
                return
            }
        }

        // The body is built inside callApi, so it reads the order as it stands when the request is
        // made.
        makeApiCall(
            callApi = {
                val currentOrderShopId = productData?.shop?.id.orEmpty()
                val currentOrder = artisanRepositoryProvider.artisanOrderRepository.currentOrder
                val orderProducts = currentOrder?.products
                val orderShopId = currentOrder?.shop?.id
                val updatedCount = if (productData?.canIncreaseOrDecreaseFromList() == true) {
                    // For products changeable from the list, the new count is the basket count
                    // plus or minus one, e.g. 3 becomes 4 when increasing. It is also written back
                    // to productData. Other products send the count already set on productData,
                    // such as one chosen in the bottom sheet.
                    if (isIncreasing) {
                        getBasketCountOfProduct(productData) + 1
                    } else {
                        // Decreasing from a basket count of 0 gives -1 here; no lower bound is
                        // applied.
                        getBasketCountOfProduct(productData) -1
                    }.also { productData?.count = it }
                } else {
                    productData?.count ?: 0
                }

                val productBody = ArtisanProductWorker.createProductToBasketBody(
                    shopId = currentOrderShopId,
                    product = productData,
                    orderProductList = orderProducts,
                    orderShopId = orderShopId,
                    count = updatedCount,
                    selectedAmounts = productData?.amounts?.amountOptions,
                    addProductFromAnotherShop = isRetry,
                    addressId = artisanRepositoryProvider.addressRepository.destinationAddress?.id
                )
                artisanAddToBasketUseCase.execute(ArtisanAddToBasketUseCase.Params(
                    body = productBody,
                    null,
                    null
                ))
            },
            handleError = { errorMessage ->
                isProductChangeInProgress = false
                countableProduct.onQuantityCleared()
                _basketTotalPriceEvent.value = ArtisanUIEvent.Failed(errorMessage)
            },
            handleSuccess = { orderUIModel ->
                isProductChangeInProgress = false
                artisanOrderWorker.updateOrder(orderUIModel?.orderBO)
                _basketTotalPriceEvent.value = ArtisanUIEvent.Success(getBasketTotalPrice())

                if (productData != null) {
                    // getBasketTotalPrice above and this call both read the repository's
                    // currentOrder, so they run after updateOrder has been given the returned
                    // order. The product's count and label are recomputed before the control is
                    // told of the change.
                    updateProductBasketState(productData)
                    countableProduct.onQuantityChanged(productData)
                }
            },
            showLoading = false
        )
    }
}
