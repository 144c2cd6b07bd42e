/*
 * Defines what the shop detail screen must implement so its presenter can drive it, on top of the
 * base screen contract. Each method is one screen update, called by ShopDetailPresenter after it
 * has checked that the screen still exists. Several are reached through presenter methods of other
 * names, such as resetView when loading starts.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopPromoViewUiModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel

interface ShopDetailPresenterOutput : BasePresenterOutput {
    fun showEmptyState()
    fun setBasketButtonActive(isButtonActive: Boolean)
    fun showShopDetail(shop: ArtisanDashboardItemBO?, categoryDisplayType: String?)
    fun showPromotions(promotions: ShopPromoViewUiModel?)
    /**
     * The banner list may end with its first banner repeated, so the carousel can wrap around.
     */
    fun showBanners(homeViewModel: HomeViewModel?, shouldShowMap: Boolean)
    /**
     * Only ever called with a non-null model; a null model leads to hideBottomSheet instead.
     */
    fun showBottomSheet(bottomSheetBO: ArtisanBottomSheetBO?)
    fun hideBottomSheet()
    /**
     * Called when the presenter's showLoading runs.
     */
    fun resetView()
    fun showArtisanProduct(getShopArtisanProductDTO: GetShopArtisanProductDTO?, artisanProduct: ArtisanProductUIModel, isDiscountedProduct: Boolean, position: Int?, mainCategoryId: String?)
    fun hideLoading()
    /**
     * Receives slots already mapped from DTOs by DeliveryOptionsMapper.
     */
    fun showDeliverySlots(slotsData: List<SlotDeliveryUIModel?>?, deliveryOption: ArtisanDashboardItemBO.DeliveryOption)
    fun showShelfProducts(shelf: ShelfUIModel, allProducts: ArrayList<ArtisanProductUIModel>?)
    /**
     * Called for stock updates as well as additions.
     */
    fun showProductAdded(position: Int, productModel: ArtisanProductUIModel)
    fun showProductBottomSheet(position: Int, count: Int, artisanProduct: ArtisanProductUIModel, mainCategoryId: String, isDiscountedProduct: Boolean, productBottomSheetSource: String?)
    fun showMinBasketAmount(minBasketAmount: MinArtisanBasketActions?)
    fun showBasketAmount(basketAmount: String?, struckPrice: String?)
    /**
     * Called when the presenter refreshes a product item.
     */
    fun showProductDecreased(position: Int, artisanProduct: ArtisanProductUIModel)
    fun showShelves(artisanProductCategory: ArrayList<ShelfUIModel?>?)
    fun showProductCount(position: Int, count: Int, artisanProduct: ArtisanProductUIModel, mainCategoryId: String)
}
