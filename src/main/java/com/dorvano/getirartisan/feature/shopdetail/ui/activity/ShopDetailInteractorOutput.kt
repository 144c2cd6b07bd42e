/*
 * Declares the callbacks an interactor uses to push results back to the shop detail screen. These
 * cover prompts and messages, loading and refresh state, shelves and their products, per-item
 * count and stock changes, banners, promos, delivery slots, basket totals and basket progress. It
 * extends BaseInteractorOutput, and every member marked override is redeclared without a body, so
 * implementers must supply it here. The prompt-style methods return a WaitingThread.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopPromoViewUiModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions

import java.util.ArrayList

interface ShopDetailInteractorOutput : BaseInteractorOutput {
    /**
     * Returns a non-null WaitingThread, while the other prompt variants below return
     * WaitingThread? and may give back null.
     */
    override fun showPrompt(promptModel: PromptModel?): WaitingThread
    fun showEmptyState()
    override fun showPromptWithClick(promptModel: PromptModel?, callback: PromptFactory.PromptClickCallback?): WaitingThread?
    override fun showErrorPrompt(errorCode: Int): WaitingThread?
    override fun showWarning(warningMessage: String?)
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO?)
    override fun openDeeplink(deeplinkAction: DeeplinkActionBO?, source: String?, sourceDetail: String?)
    override fun showDialog(title: String?, message: String?, isCancelable: Boolean)
    override fun showAlertMessage(message: String?)
    override fun showInfoMessage(message: String?)
    override fun showVirtualStamp(virtualStamp: VirtualStamp?, callback: PromptFactory.PromptClickCallback?): WaitingThread?
    override fun showErrorPromptWithCallback(errorCode: Int, callback: PromptFactory.PromptClickCallback?): WaitingThread?
    override fun setBadgeCount(responseCode: Int)
    override fun dismiss()
    override fun showSnackbar(message: String?)
    override fun showPromptWithImage(promptModel: PromptModel?, callback: PromptFactory.PromptClickCallback?, promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?): WaitingThread?
    override fun showPromptWithIcon(promptModel: PromptModel?, iconCode: String?, callback: PromptFactory.PromptClickCallback?): WaitingThread?

    fun showShelves(artisanProductCategory: ArrayList<ShelfUIModel?>?)
    /**
     * The slot list may be null, but the delivery option it belongs to is always supplied.
     */
    fun showDeliverySlots(slotsData: List<ScheduleDeliverySlotsDTO>?, deliveryOption: ArtisanDashboardItemBO.DeliveryOption)

    fun showShopCategories(shop: ArtisanDashboardItemBO, categoryDisplayType: String?)
    /**
     * Carries the position, mainCategoryId, isDiscountedProduct and productBottomSheetSource
     * values that addProductToBasket receives on the input side. This lets the view place the
     * updated count on the right item.
     */
    fun showProductAdded(position: Int, count: Int, artisanProduct: ArtisanProductUIModel, mainCategoryId: String,
                         isDiscountedProduct: Boolean, productBottomSheetSource: String?)
    /**
     * onLoadingStarted, showLoading, onLoadingEnded and hideProgress are separate callbacks. An
     * implementer must handle each one, because the interface does not tie them together.
     */
    override fun onLoadingStarted()
    override fun onStatusChanged(tag: String?, visible: Boolean)
    fun showLoading()
    override fun onLoadingEnded()
    override fun clearState()
    /**
     * The product DTO may be null while the UI model is always present. The position and
     * mainCategoryId may be null, matching openProductDetail on the input side.
     */
    fun showShopProductDetail(getShopArtisanProductDTO: GetShopArtisanProductDTO?, artisanProduct: ArtisanProductUIModel,
                              isDiscountedProduct: Boolean, position: Int?, mainCategoryId: String?)

    fun setBasketButtonVisibility(isBasketButtonVisible: Boolean)

    fun refreshProductItem(position: Int, artisanProduct: ArtisanProductUIModel)
    /**
     * Overloaded with the updateProductCount below. A call taking a single
     * MarketProductCountChangeModel resolves here, while a call with position, count, product and
     * category resolves to the other one.
     */
    override fun updateProductCount(productCountChangeModel: MarketProductCountChangeModel?)

    override fun updateProducts(productList: ArrayList<ProductBO>?)
    override fun showBanner(bannerImage: String?)
    override fun showCount(target: String?, showAddProductToBasket: Int)
    override fun updateMarketCount(marketProductCountChangeModel: MarketProductCountChangeModel?)

    override fun setSelected2(target: String?, selected: Boolean)
    /**
     * Receives a nullable MinArtisanBasketActions, so the view must handle having no
     * minimum-basket state to show.
     */
    fun showMinBasketAmount(minBasketAmount: MinArtisanBasketActions?)
    /**
     * Addresses the item by its list position together with the updated product model. The
     * implementer must keep that position aligned with the list it is displaying.
     */
    fun updateProductStock(position: Int, artisanProduct: ArtisanProductUIModel)

    /**
     * The shelf is required but its product list may be null.
     */
    fun showShelfProducts(shelf: ShelfUIModel, allProducts: ArrayList<ArtisanProductUIModel>?)
    override fun onRefresh()
    /**
     * bannerAutoSwipePeriod is an Int passed straight through. shouldShowMap lets the interactor
     * control the map's visibility alongside the banners.
     */
    fun showBanners(banners: ArrayList<BannerBO>?, bannerAutoSwipePeriod: Int, shouldShowMap: Boolean)
    fun hideProgress()
    fun updateProductCount(position: Int, count: Int, artisanProduct: ArtisanProductUIModel, mainCategoryId: String)
    /**
     * Both amounts arrive as strings, so the view receives text to display rather than numbers.
     * struckPrice may be null.
     */
    fun showBasketAmount(basketAmount: String?, struckPrice: String?)
    fun showShopPromo(promo: ShopPromoViewUiModel?)
    fun showBottomSheet(artisanBottomSheetBO: ArtisanBottomSheetBO?)
    /**
     * The status may be null, so the view must decide what to show when no progress state is
     * given.
     */
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus?)
}
