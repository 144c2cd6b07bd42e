/*
 * Declares the requests the shop detail screen can make of its interactor. These cover loading a
 * shop's shelves and products, reading basket and shop state, changing basket item counts, opening
 * detail, category, banner and basket screens, and sending tracking events. It extends
 * BaseInteractorInput and redeclares some of that base's members. Most methods return Unit, so
 * their results are not handed back through these signatures. Only the getters and the
 * isShopClosed, isBasketEmpty, isRestartTimeoutExceeded and filterProducts methods return values
 * directly.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.GetShopDetailShelvesDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.local.common.model.product.ArtisanProductBO

import java.util.ArrayList

interface ShopDetailInteractorInput : BaseInteractorInput {
    /**
     * searchTransactionId and searchRowIndex default to null, but showLoading has no default and
     * comes after them. A caller who omits the two ids must therefore name the argument, for
     * example getShopDetailShelves(id, showLoading = true).
     */
    fun getShopDetailShelves(shopId: String?, searchTransactionId: String? = null, searchRowIndex: String? = null, showLoading: Boolean)
    fun onShopDetailOpened()
    fun onProductClicked(shopId: String, artisanProduct: ArtisanProductUIModel, position: Int, mainCategoryId: String, searchTransactionId: String?, searchSource: String?, isDiscountedProduct: Boolean, productBottomSheetSource: String?)
    fun loadShopProducts(shopId: String)
    /**
     * Takes the same optional search ids and the same required trailing showLoading as
     * getShopDetailShelves, but is keyed by a chain id rather than a shop id.
     */
    fun getNearestChainStore(chainId: String, searchTransactionId: String? = null, searchRowIndex: String? = null, showLoading: Boolean)
    fun retryLoading()
    fun setDeliveryOption(shopId: String, deliveryType: Int, deliveryOption: ArtisanDashboardItemBO.DeliveryOption)
    fun openProductDetail(shopId: String, artisanProduct: ArtisanProductUIModel, isDiscountedProduct: Boolean, position: Int?, mainCategoryId: String?)
    fun getProductCount(): Int
    fun onBannerClicked(bannerId: String?)
    fun isShopClosed(shopId: String?): Boolean
    /**
     * Takes both artisanProductId and artisanProductIdForEditing. updateProductInBasket below has
     * the same parameter list minus artisanProductIdForEditing, so callers must pick the method
     * that matches whether an existing entry is being edited.
     */
    fun addProductToBasket(shopId: String?, artisanProduct: ArtisanProductUIModel, artisanProductId: String?,
                           artisanProductIdForEditing: String?, count: Int, note: String?,
                           selectedAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount?>?,
                           searchTransactionId: String?,
                           searchSource: String?, position: Int,
                           mainCategoryId: String, isDiscountedProduct: Boolean, productBottomSheetSource: String?)

    /**
     * The minBasketAmountShowed flag is passed in by the caller, so the remaining amount returned
     * can depend on what the screen has already shown.
     */
    fun getMinBasketRemaining(minBasketAmountShowed: Boolean, shopId: String?): Int
    fun loadShopInfo(shopId: String)
    fun getShelfCount(): Int
    /**
     * The shelf and prompt may be null, but the shelves DTO must always be supplied.
     */
    fun updateShelves(shopId: String?, shelf: ShelfUIModel?, getShopDetailShelvesDTO: GetShopDetailShelvesDTO, shopDetailPrompt: PromptModel?)
    fun openShopInfo(shopId: String?, shopName: String?)
    fun updateProductInBasket(shopId: String?, artisanProduct: ArtisanProductUIModel, artisanProductId: String?,
                              count: Int, note: String?, selectedAmounts: ArrayList<ArtisanProductBO.ArtisanProductAmount?>?,
                              searchTransactionId: String?, searchSource: String?,
                              position: Int, mainCategoryId: String, isDiscountedProduct: Boolean, productBottomSheetSource: String?)

    fun searchProducts(searchText: String, isCameFromGifting: Boolean)
    fun trackProductAddition(shop: ArtisanDashboardItemBO?, product: ArtisanProductUIModel, isDiscountedProduct: Boolean)
    fun openBasket()
    fun refreshBasket()
    /**
     * Takes the product list and returns an ArrayList; isInitialize lets the caller mark the first
     * filtering pass.
     */
    fun filterProducts(productList: ArrayList<ArtisanProductUIModel>, isInitialize: Boolean): ArrayList<ArtisanProductUIModel>
    /**
     * These four override members are redeclared here without bodies, which makes them abstract in
     * this interface. Every implementer must provide them, even if BaseInteractorInput supplies
     * defaults.
     */
    override fun trackScreen(screenName: String?)
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun followShop(shopId: String)
    fun loadMoreProducts()
    fun trackShopView(shop: ArtisanDashboardItemBO?, funnelStartedFrom: String?, hasDiscountedProducts: Boolean)
    /**
     * Price is a Double and the count is addedItemCount. The shelf, subShelf and
     * isFromDiscountedWidget parameters tell where in the screen the addition happened.
     */
    fun trackAddToBasket(shopId: String?, brand: String?, artisanProductId: String?,
                         artisanProduct: String?, addedItemCount: Int, price: Double,
                         funnelStartedFrom: String?, merchantTypeId: String?,
                         cuisineIds: List<String>?, isDiscountedProduct: Boolean,
                         shelf: String?, subShelf: String?, isFromDiscountedWidget: Boolean)

    fun openCategory(categoryId: String, shop: ArtisanDashboardItemBO?)
    /**
     * Returns null when no shop id is available, so callers must handle the missing case.
     */
    fun getShopId(): String?
    fun trackProductRemoved(shopId: String?, artisanProductId: String?,
                            productName: String?, addedItemCount: Int,
                            price: Double, funnelStartedFrom: String?)

    fun showProductBottomSheet(shopId: String, artisanProduct: ArtisanProductUIModel, searchTransactionId: String?, searchSource: String?, isDiscountedProduct: Boolean, productBottomSheetSource: String?)
    fun onProductAddClicked(shopId: String, artisanProduct: ArtisanProductUIModel, position: Int, mainCategoryId: String, searchTransactionId: String?, searchSource: String?)
    fun onBannerAction(bannerAction: DeeplinkActionBO?, position: Int)
    fun onFavoriteStatusChanged(currentStatus: Boolean)
    fun onBannerDeeplink(bannerAction: DeeplinkActionBO?, position: Int)
    fun onShopSelected(shopId: String?)
    override fun onDestroyed()
    fun isBasketEmpty(): Boolean
    /**
     * Unlike increaseArtisanProductCountOfOrder below, decreasing takes no isDiscountedProduct or
     * productBottomSheetSource arguments.
     */
    fun decreaseArtisanProductCountOfOrder(shopId: String, artisanProduct: ArtisanProductUIModel, position: Int, mainCategoryId: String, searchTransactionId: String?, searchSource: String?)
    fun increaseArtisanProductCountOfOrder(shopId: String, artisanProduct: ArtisanProductUIModel, position: Int, mainCategoryId: String, searchTransactionId: String?, searchSource: String?, isDiscountedProduct: Boolean, productBottomSheetSource: String?)
    fun openSubCategory(subCategoryId: String, shop: ArtisanDashboardItemBO?)
}
